package net.mcreator.charm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates every class tagged with {@link ModElement.Tag} in the mod's files, keeps them in sort-id
 * order and collects the items, blocks and entity types that they add.
 */
public class CharmModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Item> items = new ArrayList<>();
	public final List<Block> blocks = new ArrayList<>();
	public final List<EntityType<?>> entities = new ArrayList<>();

	/**
	 * Every tagged class needs a public constructor taking CharmModElements, and adds its items,
	 * blocks or types to the lists there, in scan order.
	 */
	public CharmModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(CharmModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A tagged class that cannot be created stops the whole mod from loading.
			throw new IllegalStateException(e);
		}
		// Only elements is sorted, after construction; ties keep scan order. For the shown
		// classes: 25, 26, 30, 33, 35.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
	}

	public static class ModElement {
		/** Marks an element for CharmModElements to create. */
		public @interface Tag {
		}

		protected final CharmModElements elements;
		protected final int sortid;

		public ModElement(CharmModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}
	}
}
