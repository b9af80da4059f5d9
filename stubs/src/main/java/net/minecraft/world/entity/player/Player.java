// Stand-in for Minecraft's Player (not the real class): an inventory, a facing, the open menu and
// the last message shown; the host places and right-clicks blocks through it.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private Direction facing = Direction.NORTH;
    private Component lastMessage;
    private boolean lastMessageOnActionBar;
    public AbstractContainerMenu containerMenu;

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setFacing(Direction facing) {
        this.facing = facing;
    }

    public Direction facing() {
        return facing;
    }

    /**
     * Only records the message; Minecraft's ServerPlayer sends it to the client to show in chat or
     * on the action bar.
     */
    public void m_5661_(Component message, boolean actionBar) {
        this.lastMessage = message;
        this.lastMessageOnActionBar = actionBar;
    }

    public Component lastMessage() {
        return lastMessage;
    }

    public boolean lastMessageOnActionBar() {
        return lastMessageOnActionBar;
    }

    public InteractionResult place(BlockItem item, BlockPos pos) {
        return item.place(new BlockPlaceContext(m_9236_(), this, pos));
    }

    public InteractionResult use(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        return state.m_60734_().m_6227_(state, m_9236_(), pos, this, InteractionHand.MAIN_HAND,
                new BlockHitResult(pos, Direction.UP));
    }
}
