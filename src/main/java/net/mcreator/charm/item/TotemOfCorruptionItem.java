package net.mcreator.charm.item;

import net.mcreator.charm.CharmModElements;
import net.minecraft.item.Item;

/**
 * Held in either hand, it keeps the Corruption block from poisoning its holder; it is never damaged.
 */
@CharmModElements.ModElement.Tag
public class TotemOfCorruptionItem extends CharmModElements.ModElement {
	public static Item block;

	public TotemOfCorruptionItem(CharmModElements instance) {
		super(instance, 25);
		// No max damage is set, so func_96631_a never adds any damage to this totem.
		elements.items.add(block = new Item(new Item.Properties()).setRegistryName("charm", "totem_of_corruption"));
	}
}
