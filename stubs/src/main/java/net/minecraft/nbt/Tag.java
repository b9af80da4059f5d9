// Stand-in for Minecraft's Tag (not the real class): a value that can be saved.
package net.minecraft.nbt;

public interface Tag {
}
