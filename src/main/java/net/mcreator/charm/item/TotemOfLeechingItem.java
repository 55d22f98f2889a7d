package net.mcreator.charm.item;

import net.mcreator.charm.CharmModElements;
import net.minecraft.item.Item;

/**
 * Worn down by one point per kill by UsedTotem6Procedure, which may then heal the killer.
 */
@CharmModElements.ModElement.Tag
public class TotemOfLeechingItem extends CharmModElements.ModElement {
	public static Item block;

	public TotemOfLeechingItem(CharmModElements instance) {
		super(instance, 35);
		// Max damage 100: a kill that brings damage to 100 empties the hand, as the last-point
		// test shows.
		elements.items.add(block = new Item(new Item.Properties().func_200918_c(100)).setRegistryName("charm", "totem_of_leeching"));
	}
}
