// Stand-in for Minecraft's Block (the host).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	public Block(Block.Properties properties) {
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	public static class Properties {
		/**
		 * The material is dropped here; Minecraft's Properties keeps it.
		 */
		public static Block.Properties func_200945_a(Material material) {
			return new Block.Properties();
		}
	}
}
