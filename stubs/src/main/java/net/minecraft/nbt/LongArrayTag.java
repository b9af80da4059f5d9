// Stand-in for Minecraft's LongArrayTag (not the real class): a saved array of longs.
package net.minecraft.nbt;

public record LongArrayTag(long[] values) implements Tag {
}
