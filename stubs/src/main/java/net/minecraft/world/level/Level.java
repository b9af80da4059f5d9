// Stand-in for Minecraft's Level (not the real class): blocks and block entities by position (air
// elsewhere), entities, time of day, rain and the recipes of one dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;
    public static final long DAY_LENGTH = 24000;

    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource(0);
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipes = new RecipeManager();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private long gameTime;
    private long dayTime;
    private boolean raining;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    private static ResourceKey<Level> dimension(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "dimension"), new ResourceLocation("minecraft", name));
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public boolean m_46749_(BlockPos pos) {
        // Only height is checked, with -64 to 320 in every dimension, where Minecraft's Level also
        // bounds x and z and uses each dimension's height.
        return pos.m_123342_() >= MIN_Y && pos.m_123342_() < MAX_Y;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Sets the state, then tells the old block (which clears its block entity when the block
     * changes), then makes the block entity of a new entity block.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (!m_46749_(pos) || old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // The flags argument is ignored and no neighbour updates follow, unlike Minecraft's
        // setBlock.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) {
                addBlockEntity(created);
            }
        }
        return true;
    }

    public void addBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setDayTime(long time) {
        this.dayTime = time;
    }

    public boolean m_46461_() {
        // Day is the first 12000 of every 24000 ticks here, where Minecraft's Level decides it
        // from how dark the sky is.
        return Math.floorMod(dayTime, DAY_LENGTH) < DAY_LENGTH / 2;
    }

    public boolean m_46471_() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /** Open sky: no block at this position or above it. */
    public boolean m_45527_(BlockPos pos) {
        // Any stored block counts, even one at pos itself or a see-through one, where Minecraft
        // goes by sky light.
        return blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_()
                && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= pos.m_123342_());
    }

    public RecipeManager m_7465_() {
        return recipes;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> entities() {
        return entities;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Only the entity's position must lie in the area, where Minecraft's Level tests its
            // bounding box.
            if (type.isInstance(entity) && area.contains(entity.m_20185_(), entity.getY(), entity.m_20189_())
                    && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** One game tick: time moves on, then each block entity runs the ticker of its current state. */
    public void tick() {
        gameTime++;
        dayTime++;
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (blockEntities.get(blockEntity.m_58899_()) == blockEntity) {
                tickBlockEntity(blockEntity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        BlockState state = m_8055_(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<T>) blockEntity.type());
            if (ticker != null) {
                ticker.tick(this, pos, state, blockEntity);
            }
        }
    }
}
