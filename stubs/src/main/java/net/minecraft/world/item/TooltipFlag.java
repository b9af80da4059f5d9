// Stand-in for Minecraft's TooltipFlag (not the real class): plain or advanced tooltips.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL, ADVANCED
}
