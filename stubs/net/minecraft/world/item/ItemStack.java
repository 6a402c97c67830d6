// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	public CompoundTag tag;
	public int damage;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/**
	 * Gives null for the empty stack, where Minecraft gives the air item.
	 */
	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public void m_41751_(CompoundTag tag) { this.tag = tag; }
	public void m_41764_(int count) { this.count = count; }
	public int m_41613_() { return count; }
	public void m_41774_(int amount) { count -= amount; }
	/**
	 * Kept in a map apart from the tag, replacing any existing level; Minecraft appends the
	 * enchantment to the stack's NBT list.
	 */
	public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public void m_41721_(int damage) { this.damage = damage; }

	public void m_41749_(String key) {
		if (tag != null) {
			tag.m_128473_(key);
			if (tag.isEmpty())
				tag = null;
		}
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (m_41619_() || item.maxDamage <= 0)
			return;
		// Damage comes off in full, while Minecraft lets Unbreaking skip points and skips creative
		// players and Unbreakable stacks.
		damage += amount;
		if (damage >= item.maxDamage) {
			onBroken.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	public List<Component> getTooltipLines(Level level, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
		lines.add(Component.m_237115_("item." + id.namespace() + "." + id.path()));
		item.m_7373_(this, level, lines, flag);
		return lines;
	}
}
