// Stand-in for Minecraft's BlockEntity with Forge's capability methods (not the real class).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private boolean removed;

    /**
     * The state argument is dropped in this stub, unlike Minecraft, where the block entity keeps
     * it and returns it from getBlockState.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    public BlockEntityType<?> type() {
        return type;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    /** Marks the chunk for saving in the game; the stand-in saves only when asked. */
    public void m_6596_() {
    }

    public void m_7651_() {
        removed = true;
        invalidateCaps();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public final CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
    }
}
