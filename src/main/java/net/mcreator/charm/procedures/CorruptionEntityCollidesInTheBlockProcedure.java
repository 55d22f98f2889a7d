/*
 * Puts a short status effect on a living entity passed under the "entity" key, unless it holds
 * TotemOfCorruptionItem in either hand.
 */
package net.mcreator.charm.procedures;

import java.util.Map;

import net.mcreator.charm.CharmModElements;
import net.mcreator.charm.item.TotemOfCorruptionItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@CharmModElements.ModElement.Tag
public class CorruptionEntityCollidesInTheBlockProcedure extends CharmModElements.ModElement {
	public CorruptionEntityCollidesInTheBlockProcedure(CharmModElements instance) {
		super(instance, 27);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints to stderr, but a key mapped to null returns with no message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CorruptionEntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Items are compared by identity, so stack size and damage don't matter. A non-living
		// entity reads as holding the empty stack, so only the living check below stops it.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() != new ItemStack(TotemOfCorruptionItem.block, (int) (1)).func_77973_b())) {
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() != new ItemStack(TotemOfCorruptionItem.block, (int) (1)).func_77973_b())) {
				// The effect lasts 60 ticks (three seconds) at amplifier 1, which is the second
				// level, with the ambient and particle flags both off.
				if ((entity instanceof LivingEntity)) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 60, (int) 1, (false), (false)));
				}
			}
		}
	}
}
