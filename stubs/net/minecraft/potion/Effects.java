// Stand-in for Minecraft's Effects (the host).
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76436_u = new Effect();
}
