/*
 * Heals a killer that holds TotemOfLeechingItem. On every living death, the killer taken from the
 * damage source is checked for the item in certain hands. Each matching check costs that stack one
 * point of durability and has a 40% chance to add 3 to the killer's health. Which hands count
 * depends on the killer's class: non-server players use the main hand,
 * FriendlyZombieEntity.CustomEntity uses the off hand, and server players use both. Each hand is
 * checked and rolled on its own. The death handler passes values through a string-keyed map, and
 * executeProcedure reads only "sourceentity" from it.
 */
package net.mcreator.charm.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.charm.CharmModElements;
import net.mcreator.charm.entity.FriendlyZombieEntity;
import net.mcreator.charm.item.TotemOfLeechingItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@CharmModElements.ModElement.Tag
public class UsedTotem6Procedure extends CharmModElements.ModElement {
	public UsedTotem6Procedure(CharmModElements instance) {
		super(instance, 36);
		// Registering on the Forge event bus is what routes LivingDeathEvent to onEntityDeath.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The killer may be null when no entity caused the death. The key is still present, so
			// executeProcedure then returns without printing.
			Entity sourceentity = event.getSource().func_76346_g();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure UsedTotem6!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// For players other than server players, the main hand is checked.
		if ((sourceentity instanceof PlayerEntity) && !(sourceentity instanceof ServerPlayerEntity)) {
			if (((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(TotemOfLeechingItem.block, (int) (1)).func_77973_b()))) {
				{
					ItemStack _ist = ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
					// One point of damage. If the stack breaks, one item is removed and damage is
					// reset to zero, so a single totem disappears.
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				// Math.random() < 0.4 gives a 40% chance. The health written is the current value
				// plus 3, so 12 becomes 15.
				if ((Math.random() < 0.4)) {
					if ((sourceentity instanceof LivingEntity)) {
						{
							((LivingEntity) sourceentity).func_70606_j(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 3);
						}
					}
				}
			}
		}
		// This test is separate from the player tests above, so it runs whatever they found. It
		// reads only the off hand.
		if ((sourceentity instanceof FriendlyZombieEntity.CustomEntity)) {
			if (((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(TotemOfLeechingItem.block, (int) (1)).func_77973_b()))) {
				{
					ItemStack _ist = ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a);
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if ((Math.random() < 0.4)) {
					if ((sourceentity instanceof LivingEntity)) {
						{
							((LivingEntity) sourceentity).func_70606_j(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 3);
						}
					}
				}
			}
		}
		// Server players are also PlayerEntity; the block above skips them, so their main hand is
		// checked here once.
		if ((sourceentity instanceof ServerPlayerEntity)) {
			if (((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(TotemOfLeechingItem.block, (int) (1)).func_77973_b()))) {
				{
					ItemStack _ist = ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if ((Math.random() < 0.4)) {
					if ((sourceentity instanceof LivingEntity)) {
						{
							((LivingEntity) sourceentity).func_70606_j(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 3);
						}
					}
				}
			}
		}
		// A second, independent check for server players, this time on the off hand. With the
		// totem in both hands, a server player loses durability on both and rolls twice, so the
		// requested health gain from one kill can be 0, 3 or 6.
		if ((sourceentity instanceof ServerPlayerEntity)) {
			if (((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(TotemOfLeechingItem.block, (int) (1)).func_77973_b()))) {
				{
					ItemStack _ist = ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a);
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if ((Math.random() < 0.4)) {
					if ((sourceentity instanceof LivingEntity)) {
						{
							((LivingEntity) sourceentity).func_70606_j(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 3);
						}
					}
				}
			}
		}
	}
}
