/*
 * Runs the mod outside the game and prints what it does. Constructing CharmMod and posting the
 * three registry events on the mod bus fills the Forge registries, so the later lookups by charm:
 * names find the totems and the block. A server player then kills two friendly zombies, each death
 * posted as a LivingDeathEvent on the game bus, with a different totem in its main hand, and the
 * totem's damage and the player's health are printed afterwards. Last, two zombies touch the
 * Corruption block, only one of them holding the Totem of Corruption, and their poison effects are
 * printed.
 */
import net.mcreator.charm.CharmMod;
import net.mcreator.charm.entity.FriendlyZombieEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does Forge's part: loads the mod, posts the registry events, then plays two kills and two
 * collisions with the Corruption block in a server world and prints what the mod did.
 */
public class CharmExample {
	/**
	 * Every entity here lives in this one world; false is the isRemote flag, so it is a
	 * server-side world, and its add-entity hook prints each dropped item instead of keeping it.
	 */
	private static final World WORLD = new World(false) {
		@Override
		public boolean func_217376_c(Entity entity) {
			// The cast is unchecked, so only item entities may be added to this world; any other
			// entity would throw ClassCastException here.
			System.out.printf("  dropped %s at %.1f %.1f %.1f%n", ((ItemEntity) entity).func_92059_d().func_77973_b().getRegistryName(),
					entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			return true;
		}
	};

	public static void main(String[] args) {
		// The elements field is initialized before the constructor body registers the mod on the
		// mod bus, so the item, block and entity lists are full before any event below is posted.
		new CharmMod();
		EventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// All three events must come before the registry lookups below; each one reaches only the
		// CharmMod handler whose Register type argument matches the registry's type.
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));

		ServerPlayerEntity player = new ServerPlayerEntity(WORLD);
		// The path must match the registered spelling totem_of_consuption exactly, or the lookup
		// finds a different entry than intended.
		ItemStack consumption = hold(player, Hand.MAIN_HAND, "totem_of_consuption");
		System.out.println("A server player kills a zombie with the Totem of Consumption:");
		// The victim stands at 4.5 64 -2.5, so the printed drop positions can be compared with it.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob(4.5, 64, -2.5), DamageSource.func_76365_a(player)));
		// The maximum comes from TotemOfConsuptionItem's durability of 100, so after one kill this
		// prints damage 1 of 100 if the kill wore the totem down.
		System.out.println("  totem damage " + consumption.func_77952_i() + " of " + consumption.func_77958_k());

		ItemStack leeching = hold(player, Hand.MAIN_HAND, "totem_of_leeching");
		// Starting from 10 of the maximum 20 leaves room for any heal to show in the printed
		// health.
		player.func_70606_j(10);
		System.out.println("At health 10, it kills another with the Totem of Leeching:");
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob(0, 64, 0), DamageSource.func_76365_a(player)));
		System.out.println("  totem damage " + leeching.func_77952_i() + " of " + leeching.func_77958_k() + ", health " + player.func_110143_aJ());

		Block corruption = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("charm", "corruption"));
		LivingEntity bare = mob(0, 64, 0);
		LivingEntity holder = mob(0, 64, 0);
		// Only the second zombie gets the totem, so the two printed lines compare the two cases.
		hold(holder, Hand.OFF_HAND, "totem_of_corruption");
		// The collision hook is called directly with null state and position, which works because
		// CustomBlock reads only the entity.
		corruption.func_196262_a(null, WORLD, null, bare);
		corruption.func_196262_a(null, WORLD, null, holder);
		System.out.println("In the Corruption block, a zombie without the Totem of Corruption: " + poison(bare));
		System.out.println("one with it in its off hand: " + poison(holder));
	}

	/**
	 * Puts a new one-item stack of the named charm totem into the hand, replacing whatever was
	 * there, and returns it so its damage can be read later.
	 */
	private static ItemStack hold(LivingEntity entity, Hand hand, String totem) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("charm", totem)), 1);
		entity.func_184611_a(hand, stack);
		return stack;
	}

	/**
	 * Builds the zombie straight through the CustomEntity constructor in WORLD rather than through
	 * the entity type, then sets its position.
	 */
	private static LivingEntity mob(double x, double y, double z) {
		LivingEntity mob = new FriendlyZombieEntity.CustomEntity(FriendlyZombieEntity.entity, WORLD);
		mob.func_70107_b(x, y, z);
		return mob;
	}

	/**
	 * A null result means no poison effect was ever added to the entity.
	 */
	private static String poison(LivingEntity entity) {
		EffectInstance poison = entity.func_70660_b(Effects.field_76436_u);
		return poison == null ? "no poison" : "poison, amplifier " + poison.func_76458_c() + ", " + poison.func_76459_b() + " ticks";
	}
}
