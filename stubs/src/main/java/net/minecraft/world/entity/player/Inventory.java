// Stand-in for Minecraft's Inventory (not the real class): a player's 36 slots, hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }
}
