// Stand-in for Minecraft (host), see README.
package net.minecraft.world;

/**
 * This is a bare flag, where Minecraft keeps an InteractionResult that tells pass from fail and
 * consume.
 */
public record InteractionResultHolder<T>(boolean success, T object) {
	public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(true, object); }
	public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(false, object); }
}
