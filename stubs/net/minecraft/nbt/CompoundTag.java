// Stand-in for Minecraft (host), see README.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128441_(String key) { return values.containsKey(key); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128473_(String key) { values.remove(key); }
	public boolean isEmpty() { return values.isEmpty(); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public void put(String key, CompoundTag value) { values.put(key, value); }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

	/**
	 * Shallow: nested CompoundTag values stay shared with the source in this stub, unlike
	 * Minecraft's CompoundTag.copy, which copies nested tags as well.
	 */
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}
}
