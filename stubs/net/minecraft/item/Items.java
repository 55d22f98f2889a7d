// Stand-in for Minecraft's Items (the host).
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft", "air");
	/**
	 * Plain items, unlike Minecraft's edible beef.
	 */
	public static final Item field_151082_bd = new Item(new Item.Properties()).setRegistryName("minecraft", "beef");
	public static final Item field_151083_be = new Item(new Item.Properties()).setRegistryName("minecraft", "cooked_beef");
}
