/*
 * Registers the charm:corruption block with sort id 26 and routes each entity collision with it
 * into CorruptionEntityCollidesInTheBlockProcedure. The colliding entity travels in a new
 * dependency map under the key "entity". The static block field holds the instance created with
 * the element, which is the one the registry returns.
 */
package net.mcreator.charm.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.charm.CharmModElements;
import net.mcreator.charm.procedures.CorruptionEntityCollidesInTheBlockProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that hands each entity inside it to CorruptionEntityCollidesInTheBlockProcedure.
 */
@CharmModElements.ModElement.Tag
public class CorruptionBlock extends CharmModElements.ModElement {
	public static Block block;

	public CorruptionBlock(CharmModElements instance) {
		super(instance, 26);
		// The field is assigned while the element is constructed, so it is null until
		// CharmModElements has created this element.
		elements.blocks.add(block = new CustomBlock().setRegistryName("charm", "corruption"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
		}

		/**
		 * State, world and position are all ignored, which is why callers may pass null for them.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// The procedure looks its inputs up by string key, so the key must stay "entity"; the
			// test shows that a map without it only logs a message.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			CorruptionEntityCollidesInTheBlockProcedure.executeProcedure(dependencies);
		}
	}
}
