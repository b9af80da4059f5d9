// Stand-in for Minecraft's BlockState (not the real class): one combination of a block's property
// values; all of a block's states are made up front, so setValue hands back the shared one.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("No property " + property + " in " + block);
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " in " + block);
        if (!property.values().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + property);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.stateDefinition().state(changed);
    }

    public boolean m_60795_() {
        // Only this one block counts as air in this stub; in Minecraft cave air and void air are
        // air too.
        return block == Blocks.f_50016_;
    }

    /** Every block but the ones without collision is a full cube here. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return !block.properties.noCollision;
    }

    public int lightEmission() {
        return block.properties.lightEmission.applyAsInt(this);
    }

    public boolean m_60823_() {
        return block.isRandomlyTicking(this);
    }

    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        block.randomTick(this, level, pos, random);
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    public BlockState mirror(Mirror mirror) {
        return block.m_6943_(this, mirror);
    }

    @Override
    public String toString() {
        return block + "" + values;
    }
}
