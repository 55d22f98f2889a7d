/*
 * Builds the charm:friendly_zombie entity type with sort id 33 and adds it to the entity list for
 * registration. The static entity field holds that type so code can construct CustomEntity
 * directly; CustomEntity adds nothing to LivingEntity.
 */
package net.mcreator.charm.entity;

import net.mcreator.charm.CharmModElements;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * The friendly zombie, whose off hand UsedTotem6Procedure checks for the Totem of Leeching.
 */
@CharmModElements.ModElement.Tag
public class FriendlyZombieEntity extends CharmModElements.ModElement {
	public static EntityType<CustomEntity> entity;

	public FriendlyZombieEntity(CharmModElements instance) {
		super(instance, 33);
		// The type exists only once the element has been constructed, so entity stays null until
		// CharmModElements runs.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_206830_a("friendly_zombie");
		elements.entities.add(entity.setRegistryName("charm", "friendly_zombie"));
	}

	public static class CustomEntity extends LivingEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
