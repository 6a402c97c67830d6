// Stand-in for Minecraft (host), see README.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
	/** Translations read from the loaded mods' assets/<modid>/lang/en_us.json. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;
	public ChatFormatting style;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) { return new Component(text, false); }
	public static Component m_237115_(String key) { return new Component(key, true); }

	public Component m_130940_(ChatFormatting style) {
		this.style = style;
		return this;
	}

	public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
