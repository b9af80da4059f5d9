// Stand-in for Minecraft's MapColor (not the real class): the colours the mod's blocks name.
package net.minecraft.world.level.material;

/**
 * Only an RGB value here; Minecraft's MapColor also carries the id that map data stores.
 */
public record MapColor(int rgb) {
    public static final MapColor f_283743_ = new MapColor(0x0000FF);
    public static final MapColor f_283750_ = new MapColor(0x707070);
    public static final MapColor f_283757_ = new MapColor(0xFFD83D);
    public static final MapColor f_283772_ = new MapColor(0xFAEE4D);
    public static final MapColor f_283818_ = new MapColor(0x191919);
    public static final MapColor f_283832_ = new MapColor(0xFFFFFF);
    public static final MapColor f_283869_ = new MapColor(0x4C7F99);
    public static final MapColor f_283889_ = new MapColor(0x993333);
    public static final MapColor f_283906_ = new MapColor(0x999999);
    public static final MapColor f_283931_ = new MapColor(0x7FCC19);
    public static final MapColor f_283947_ = new MapColor(0xD87F33);
}
