// Stand-in for Minecraft's ListTag (not the real class): a saved list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
