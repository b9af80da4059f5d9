// Stand-in for Minecraft's Mth (not the real class): the math helper the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }
}
