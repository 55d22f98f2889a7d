// Stand-in for Minecraft's ItemStack (the host).
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return count > 0 ? item : Items.field_190931_a;
	}

	public boolean func_190926_b() {
		return func_77973_b() == Items.field_190931_a;
	}

	public int func_77952_i() {
		return damage;
	}

	public int func_77958_k() {
		return func_77973_b().maxDamage;
	}

	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	/** Adds the damage and tells whether the stack is broken; an item without durability takes none. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (func_77958_k() <= 0)
			return false;
		damage += amount;
		return damage >= func_77958_k();
	}
}
