// Stand-in for Minecraft's CompoundTag (not the real class): named values that store and return
// what was put; a missing or mistyped key reads as zero or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128365_(String key, Tag value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public float m_128457_(String key) {
        return values.get(key) instanceof Float f ? f : 0F;
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public long[] m_128467_(String key) {
        return values.get(key) instanceof LongArrayTag t ? t.values() : new long[0];
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public ListTag getList(String key) {
        return values.get(key) instanceof ListTag t ? t : new ListTag();
    }
}
