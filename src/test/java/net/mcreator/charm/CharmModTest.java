/*
 * Tests the mod end to end. loadMod builds CharmMod once and posts the three registry events, so
 * every test shares the same registered totems, block and entity type. Deaths are posted on
 * MinecraftForge.EVENT_BUS, collisions call the block's hook directly, and each test's world
 * records added entities in drops. JUnit creates a new instance for each test method, so drops and
 * world start fresh for every test, while the registries and the elements' static fields persist
 * across tests.
 */
package net.mcreator.charm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.charm.block.CorruptionBlock;
import net.mcreator.charm.entity.FriendlyZombieEntity;
import net.mcreator.charm.item.TotemOfConsuptionItem;
import net.mcreator.charm.item.TotemOfCorruptionItem;
import net.mcreator.charm.item.TotemOfLeechingItem;
import net.mcreator.charm.procedures.CorruptionEntityCollidesInTheBlockProcedure;
import net.mcreator.charm.procedures.UsedTotem1Procedure;
import net.mcreator.charm.procedures.UsedTotem6Procedure;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

/** The mod loaded once as Forge loads it; deaths posted on the game's bus, collisions called as the game calls them. */
class CharmModTest {
	private static CharmMod mod;
	/**
	 * Filled by the world's add-entity hook; loops clear it for each kill so that a count covers a
	 * single death.
	 */
	private final List<ItemEntity> drops = new ArrayList<>();
	/**
	 * This is a server-side world (isRemote false) that all the entities of one test share.
	 */
	private final World world = world(false);

	@BeforeAll
	static void loadMod() {
		mod = new CharmMod();
		EventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
	}

	/**
	 * The anonymous world casts each added entity to ItemEntity, so only item entities may be
	 * added; true gives the client-side world used by the client test.
	 */
	private World world(boolean isRemote) {
		return new World(isRemote) {
			@Override
			public boolean func_217376_c(Entity entity) {
				return drops.add((ItemEntity) entity);
			}
		};
	}

	/**
	 * Replaces whatever the hand held and returns the new stack, so a test can read that stack's
	 * damage after kills.
	 */
	private static ItemStack hold(LivingEntity entity, Hand hand, String totem) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("charm", totem)), 1);
		entity.func_184611_a(hand, stack);
		return stack;
	}

	/**
	 * The zombie is not placed, so it stays at the default position 0 0 0 unless the caller moves
	 * it.
	 */
	private static LivingEntity zombie(World world) {
		return new FriendlyZombieEntity.CustomEntity(FriendlyZombieEntity.entity, world);
	}

	/** A zombie at 1.5 64 -3 in the given world dies of the given source. */
	private static void die(World world, DamageSource source) {
		LivingEntity victim = zombie(world);
		// A fixed position lets the drop positions be compared with 1.5 64 -3.
		victim.func_70107_b(1.5, 64, -3);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, source));
	}

	/**
	 * Elements must come back sorted by sortid. The ids given in these files are 25 for the
	 * corruption totem, 26 for the block, 30 for the consumption totem, 33 for the zombie and 35
	 * for the leeching totem, so the expected list places each procedure between those by its own
	 * id. assertSame then checks that each static field holds the exact object the registry
	 * returns.
	 */
	@Test
	void startCreatesTheTaggedElementsInSortOrderAndRegistersWhatTheyAdd() {
		assertEquals(Arrays.asList(TotemOfCorruptionItem.class, CorruptionBlock.class, CorruptionEntityCollidesInTheBlockProcedure.class, TotemOfConsuptionItem.class,
				UsedTotem1Procedure.class, FriendlyZombieEntity.class, TotemOfLeechingItem.class, UsedTotem6Procedure.class),
				mod.elements.elements.stream().map(Object::getClass).collect(Collectors.toList()));
		assertSame(TotemOfCorruptionItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("charm", "totem_of_corruption")));
		assertSame(TotemOfConsuptionItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("charm", "totem_of_consuption")));
		assertSame(TotemOfLeechingItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("charm", "totem_of_leeching")));
		assertSame(CorruptionBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("charm", "corruption")));
		assertSame(FriendlyZombieEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("charm", "friendly_zombie")));
	}

	@Test
	void consumptionTotemDropsThreeOfOneKindAtTheVictimAndWearsDownForPlayersAndServerPlayers() {
		for (PlayerEntity player : Arrays.asList(new PlayerEntity(world), new ServerPlayerEntity(world))) {
			ItemStack totem = hold(player, Hand.MAIN_HAND, "totem_of_consuption");
			for (int kill = 1; kill <= 20; kill++) {
				// Cleared before each kill so the size check counts only this death's drops.
				drops.clear();
				die(world, DamageSource.func_76365_a(player));
				assertEquals(3, drops.size());
				Item kind = drops.get(0).func_92059_d().func_77973_b();
				// The kind may change from one kill to the next, so only the first drop's kind is
				// checked against the two options; the loop then requires the others to match it.
				assertTrue(kind == Items.field_151083_be || kind == Items.field_151082_bd);
				for (ItemEntity drop : drops) {
					assertSame(kind, drop.func_92059_d().func_77973_b());
					assertEquals(Arrays.asList(1.5, 64.0, -3.0), Arrays.asList(drop.func_226277_ct_(), drop.func_226278_cu_(), drop.func_226281_cx_()));
				}
				assertEquals(kill, totem.func_77952_i());
			}
		}
	}

	@Test
	void leechingTotemWearsDownAndMayHealThreeAndTheZombieUsesItsOffHand() {
		PlayerEntity player = new PlayerEntity(world);
		ItemStack totem = hold(player, Hand.MAIN_HAND, "totem_of_leeching");
		LivingEntity zombie = zombie(world);
		ItemStack zombieTotem = hold(zombie, Hand.OFF_HAND, "totem_of_leeching");
		PlayerEntity server = new ServerPlayerEntity(world);
		ItemStack serverTotem = hold(server, Hand.MAIN_HAND, "totem_of_leeching");
		for (int kill = 1; kill <= 20; kill++) {
			// Health is reset every round; without the reset, heals would pile up (10, 13, 16) and
			// the check for 10 or 13 would fail.
			player.func_70606_j(10);
			zombie.func_70606_j(10);
			server.func_70606_j(10);
			die(world, DamageSource.func_76365_a(player));
			die(world, DamageSource.func_76358_a(zombie));
			die(world, DamageSource.func_76365_a(server));
			assertTrue(player.func_110143_aJ() == 10 || player.func_110143_aJ() == 13);
			assertTrue(zombie.func_110143_aJ() == 10 || zombie.func_110143_aJ() == 13);
			assertTrue(server.func_110143_aJ() == 10 || server.func_110143_aJ() == 13);
			assertEquals(kill, totem.func_77952_i());
			assertEquals(kill, zombieTotem.func_77952_i());
			assertEquals(kill, serverTotem.func_77952_i());
		}
		// With the off hand emptied and the totem moved to the main hand, the kill must leave the
		// damage at 20.
		zombie.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		zombie.func_184611_a(Hand.MAIN_HAND, zombieTotem);
		die(world, DamageSource.func_76358_a(zombie));
		assertEquals(20, zombieTotem.func_77952_i());
	}

	@Test
	void corruptionBlockPoisonsUnlessTheTotemIsInEitherHand() {
		LivingEntity bare = zombie(world);
		LivingEntity mainHand = zombie(world);
		LivingEntity offHand = zombie(world);
		hold(mainHand, Hand.MAIN_HAND, "totem_of_corruption");
		hold(offHand, Hand.OFF_HAND, "totem_of_corruption");
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("charm", "corruption"));
		// Null state and position work here because CustomBlock reads only the entity.
		for (LivingEntity entity : Arrays.asList(bare, mainHand, offHand))
			block.func_196262_a(null, world, null, entity);
		EffectInstance poison = bare.func_70660_b(Effects.field_76436_u);
		assertEquals(1, poison.func_76458_c());
		assertEquals(60, poison.func_76459_b());
		assertNull(mainHand.func_70660_b(Effects.field_76436_u));
		assertNull(offHand.func_70660_b(Effects.field_76436_u));
	}

	@Test
	void clientWorldDropsNothingButStillWearsTheTotem() {
		World client = world(true);
		PlayerEntity player = new PlayerEntity(client);
		ItemStack totem = hold(player, Hand.MAIN_HAND, "totem_of_consuption");
		die(client, DamageSource.func_76365_a(player));
		assertTrue(drops.isEmpty());
		assertEquals(1, totem.func_77952_i());
	}

	@Test
	void totemAtItsLastPointBreaksAndEmptiesTheHand() {
		PlayerEntity player = new PlayerEntity(world);
		ItemStack totem = hold(player, Hand.MAIN_HAND, "totem_of_leeching");
		// The leeching totem's maximum is 100, so the damage starts at 99 and one more point
		// reaches 100.
		totem.func_196085_b(totem.func_77958_k() - 1);
		die(world, DamageSource.func_76365_a(player));
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	void deathWithoutAttackerDoesNothing() {
		LivingEntity victim = zombie(world);
		ItemStack totem = hold(victim, Hand.OFF_HAND, "totem_of_leeching");
		victim.func_70606_j(10);
		// field_76379_h carries a null true source, so no attacker can be found for this death.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, DamageSource.field_76379_h));
		assertTrue(drops.isEmpty());
		assertEquals(0, totem.func_77952_i());
		assertEquals(10, victim.func_110143_aJ());
	}

	@Test
	void nonLivingEntityInTheBlockIsUntouched() {
		ItemEntity item = new ItemEntity(world, 0, 64, 0, new ItemStack(Items.field_151082_bd, 1));
		assertDoesNotThrow(() -> CorruptionBlock.block.func_196262_a(null, world, null, item));
	}

	@Test
	void missingDependencyIsLoggedAndNothingHappens() {
		PlayerEntity player = new PlayerEntity(world);
		ItemStack totem = hold(player, Hand.MAIN_HAND, "totem_of_consuption");
		// System.err is restored in the finally block, so a failure cannot leave later tests
		// writing into this buffer.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			UsedTotem1Procedure.executeProcedure(Collections.<String, Object>singletonMap("sourceentity", player));
			UsedTotem6Procedure.executeProcedure(new HashMap<>());
			CorruptionEntityCollidesInTheBlockProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		// Splitting on \R accepts any line break, so the check does not depend on the platform's
		// line separator.
		assertEquals(Arrays.asList("Failed to load dependency x for procedure UsedTotem1!", "Failed to load dependency sourceentity for procedure UsedTotem6!",
				"Failed to load dependency entity for procedure CorruptionEntityCollidesInTheBlock!"), Arrays.asList(log.toString().split("\\R")));
		assertEquals(0, totem.func_77952_i());
	}
}
