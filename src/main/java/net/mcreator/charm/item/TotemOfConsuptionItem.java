package net.mcreator.charm.item;

import net.mcreator.charm.CharmModElements;
import net.minecraft.item.Item;

/**
 * Worn down by one point per kill by UsedTotem1Procedure, which then drops beef or cooked beef.
 */
@CharmModElements.ModElement.Tag
public class TotemOfConsuptionItem extends CharmModElements.ModElement {
	public static Item block;

	public TotemOfConsuptionItem(CharmModElements instance) {
		super(instance, 30);
		// Max damage 100: a kill that brings damage to 100 breaks it. The name must match
		// "totem_of_consuption".
		elements.items.add(block = new Item(new Item.Properties().func_200918_c(100)).setRegistryName("charm", "totem_of_consuption"));
	}
}
