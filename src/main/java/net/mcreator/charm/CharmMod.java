/*
 * The entry point Forge constructs to load the mod. Building elements creates every tagged
 * element, and those elements fill its item, block and entity lists. The constructor then
 * subscribes this object to the mod bus, so that each registry event copies the matching list into
 * its registry. The lists are read only when an event is posted, so the events must come after
 * construction.
 */
package net.mcreator.charm;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that Forge constructs to load the mod: creates its elements and registers what they add.
 */
@Mod("charm")
public class CharmMod {
	public final CharmModElements elements = new CharmModElements();

	public CharmMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// toArray with an empty array lets Java size the result; an empty list simply registers
		// nothing.
		event.getRegistry().registerAll(elements.items.toArray(new Item[0]));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.toArray(new Block[0]));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.toArray(new EntityType<?>[0]));
	}
}
