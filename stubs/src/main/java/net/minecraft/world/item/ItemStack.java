// Stand-in for Minecraft's ItemStack (not the real class): an item and a count.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return m_41619_() ? null : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.count += amount;
    }

    public int m_41741_() {
        return item == null ? 64 : item.maxStackSize();
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    /** Takes up to amount off this stack and returns them as a new stack. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = taken > 0 ? new ItemStack(item, taken) : f_41583_;
        count -= taken;
        return part;
    }

    /** The stand-in's stacks carry no tags, so the same item is enough. */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.get(ResourceLocation.parse(tag.getString("id")));
        return item == null ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
    }

    @Override
    public String toString() {
        return m_41613_() + " " + item;
    }
}
