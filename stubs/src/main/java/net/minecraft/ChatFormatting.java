// Stand-in for Minecraft's ChatFormatting (not the real class): the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY
}
