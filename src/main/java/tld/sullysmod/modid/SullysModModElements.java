/*
 * Builds the mod's shared registration state: a static map of sound events, lists of block, item,
 * biome, entity and enchantment suppliers, and the list of mod elements. The constructor fills the
 * sound map, then reads the mod file's annotation scan and reflectively builds each class tagged
 * with ModElement.Tag whose direct superclass is ModElement, passing this instance in. It then
 * sorts the elements by sortid and calls initElements on each in that order. registerSounds later
 * moves the sound map into a registry event, and addNetworkMessage gives each registered message
 * type the next id.
 */
package tld.sullysmod.modid;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class SullysModModElements {
	/**
	 * Filled by the constructor and kept in ascending sortid order once it finishes.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Holds suppliers rather than built objects, so each object is only made when get is called;
	 * the list starts empty and is reached through this public field or its getter.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so every instance shares one map; a second constructor call puts the same keys again
	 * and replaces their values with new SoundEvent objects.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public SullysModModElements() {
		// The key and the SoundEvent's own name are the same namespace and path, and
		// registerSounds later reuses the key as the registry name.
		sounds.put(new ResourceLocation("sullys_mod", "babywitherhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "babywitherhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "babywithershoot"), new SoundEvent(new ResourceLocation("sullys_mod", "babywithershoot")));
		sounds.put(new ResourceLocation("sullys_mod", "birdambient"), new SoundEvent(new ResourceLocation("sullys_mod", "birdambient")));
		sounds.put(new ResourceLocation("sullys_mod", "birddeath"), new SoundEvent(new ResourceLocation("sullys_mod", "birddeath")));
		sounds.put(new ResourceLocation("sullys_mod", "birdhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "birdhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "boomstickthrow"), new SoundEvent(new ResourceLocation("sullys_mod", "boomstickthrow")));
		sounds.put(new ResourceLocation("sullys_mod", "dwarfambient"), new SoundEvent(new ResourceLocation("sullys_mod", "dwarfambient")));
		sounds.put(new ResourceLocation("sullys_mod", "dwarfdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "dwarfdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "dwarfhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "dwarfhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "goblinambient"), new SoundEvent(new ResourceLocation("sullys_mod", "goblinambient")));
		sounds.put(new ResourceLocation("sullys_mod", "goblindeath"), new SoundEvent(new ResourceLocation("sullys_mod", "goblindeath")));
		sounds.put(new ResourceLocation("sullys_mod", "goblinhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "goblinhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "hermitambient"), new SoundEvent(new ResourceLocation("sullys_mod", "hermitambient")));
		sounds.put(new ResourceLocation("sullys_mod", "hermitdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "hermitdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "hermithurt"), new SoundEvent(new ResourceLocation("sullys_mod", "hermithurt")));
		sounds.put(new ResourceLocation("sullys_mod", "jellyfishdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "jellyfishdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "jellyfishhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "jellyfishhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "nautilusambient"), new SoundEvent(new ResourceLocation("sullys_mod", "nautilusambient")));
		sounds.put(new ResourceLocation("sullys_mod", "nautilusdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "nautilusdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "nautilushurt"), new SoundEvent(new ResourceLocation("sullys_mod", "nautilushurt")));
		sounds.put(new ResourceLocation("sullys_mod", "scarabambient"), new SoundEvent(new ResourceLocation("sullys_mod", "scarabambient")));
		sounds.put(new ResourceLocation("sullys_mod", "scarabdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "scarabdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "scarabhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "scarabhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "sharkhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "sharkhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "snappingturtledeath"), new SoundEvent(new ResourceLocation("sullys_mod", "snappingturtledeath")));
		sounds.put(new ResourceLocation("sullys_mod", "snappingturtlehurt"), new SoundEvent(new ResourceLocation("sullys_mod", "snappingturtlehurt")));
		sounds.put(new ResourceLocation("sullys_mod", "tortoisedeath"), new SoundEvent(new ResourceLocation("sullys_mod", "tortoisedeath")));
		sounds.put(new ResourceLocation("sullys_mod", "tortoisehurt"), new SoundEvent(new ResourceLocation("sullys_mod", "tortoisehurt")));
		sounds.put(new ResourceLocation("sullys_mod", "frogambient"), new SoundEvent(new ResourceLocation("sullys_mod", "frogambient")));
		sounds.put(new ResourceLocation("sullys_mod", "frogdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "frogdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "froghurt"), new SoundEvent(new ResourceLocation("sullys_mod", "froghurt")));
		sounds.put(new ResourceLocation("sullys_mod", "waspambient"), new SoundEvent(new ResourceLocation("sullys_mod", "waspambient")));
		sounds.put(new ResourceLocation("sullys_mod", "waspdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "waspdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "wasphurt"), new SoundEvent(new ResourceLocation("sullys_mod", "wasphurt")));
		sounds.put(new ResourceLocation("sullys_mod", "ghostpirateambient"), new SoundEvent(new ResourceLocation("sullys_mod", "ghostpirateambient")));
		sounds.put(new ResourceLocation("sullys_mod", "ghostpiratedeath"), new SoundEvent(new ResourceLocation("sullys_mod", "ghostpiratedeath")));
		sounds.put(new ResourceLocation("sullys_mod", "ghostpiratehurt"), new SoundEvent(new ResourceLocation("sullys_mod", "ghostpiratehurt")));
		sounds.put(new ResourceLocation("sullys_mod", "mammothambient"), new SoundEvent(new ResourceLocation("sullys_mod", "mammothambient")));
		sounds.put(new ResourceLocation("sullys_mod", "mammothdeath"), new SoundEvent(new ResourceLocation("sullys_mod", "mammothdeath")));
		sounds.put(new ResourceLocation("sullys_mod", "mammothhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "mammothhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "mammothstep"), new SoundEvent(new ResourceLocation("sullys_mod", "mammothstep")));
		sounds.put(new ResourceLocation("sullys_mod", "hermitwalk"), new SoundEvent(new ResourceLocation("sullys_mod", "hermitwalk")));
		sounds.put(new ResourceLocation("sullys_mod", "trollambient"), new SoundEvent(new ResourceLocation("sullys_mod", "trollambient")));
		sounds.put(new ResourceLocation("sullys_mod", "trolldeath"), new SoundEvent(new ResourceLocation("sullys_mod", "trolldeath")));
		sounds.put(new ResourceLocation("sullys_mod", "trollhurt"), new SoundEvent(new ResourceLocation("sullys_mod", "trollhurt")));
		sounds.put(new ResourceLocation("sullys_mod", "trollstep"), new SoundEvent(new ResourceLocation("sullys_mod", "trollstep")));
		sounds.put(new ResourceLocation("sullys_mod", "dodoambient"), new SoundEvent(new ResourceLocation("sullys_mod", "dodoambient")));
		sounds.put(new ResourceLocation("sullys_mod", "dododeath"), new SoundEvent(new ResourceLocation("sullys_mod", "dododeath")));
		sounds.put(new ResourceLocation("sullys_mod", "dodohurt"), new SoundEvent(new ResourceLocation("sullys_mod", "dodohurt")));
		sounds.put(new ResourceLocation("sullys_mod", "platypus"), new SoundEvent(new ResourceLocation("sullys_mod", "platypus")));
		// Instantiate every direct ModElement subclass annotated with @Tag
		try {
			// The scan result holds annotation data found in the mod's classes without loading
			// those classes first.
			ModFileScanData modFileInfo = ModList.get().getModFileById("sullys_mod").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Annotation types in the scan data are held by name, so the match compares class
				// name strings rather than Class objects.
				if (annotationData.getAnnotationType().getClassName().equals(SullysModModElements.ModElement.Tag.class.getName())) {
					// Class.forName loads and initialises the tagged class so it can be
					// instantiated.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass; a tagged class that extends a subclass of
					// ModElement is skipped, and a tagged class needs a public constructor taking
					// this class, or getConstructor throws.
					if (clazz.getSuperclass() == SullysModModElements.ModElement.class)
						elements.add((SullysModModElements.ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception ends the whole scan; elements added before it stay in the list, and
			// sorting and initElements still run on them.
			e.printStackTrace();
		}
		// Sorts with ModElement.compareTo, lowest sortid first; the sort is stable, so elements
		// with equal sortid keep the order the scan produced.
		Collections.sort(elements);
		// Runs only after every element is built and sorted, so an element with a lower sortid
		// initialises before one with a higher sortid.
		elements.forEach(SullysModModElements.ModElement::initElements);
	}

	/**
	 * Must be given the SoundEvent registry event; each SoundEvent gets its map key as registry
	 * name just before it is registered.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Per-instance counter for the next network message id.
	 */
	private int messageID = 0;
	/**
	 * Each call takes the current id and then advances it, so the first call registers id 0 and
	 * the second id 1; the order of calls therefore fixes each message type's id.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		SullysModMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it are seen by every other
	 * holder; the other getters below do the same.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base type for the reflectively built elements: it keeps the owning container and a sort key,
	 * and gives empty hooks for subclasses to override.
	 */
	public static class ModElement implements Comparable<ModElement> {
		protected final SullysModModElements elements;
		protected final int sortid;

		/**
		 * The sortid set here decides the element's place in the container's sorted list and so
		 * when its initElements runs.
		 */
		public ModElement(SullysModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the container's constructor, after all elements are built
		 * and sorted.
		 */
		public void initElements() {
		}

		/**
		 * Empty by default; a subclass overrides it to act on the common setup event.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Empty by default; a subclass overrides it to act when the server starts.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so it is stripped on a dedicated server and must only be reached
		 * from client-side code.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives the order: sortid 5 against 2 yields 3, a positive result, so the
			// first element sorts after the second.
			return this.sortid - other.sortid;
		}

		/**
		 * Runtime retention keeps the tag visible through reflection; the container finds tagged
		 * classes by matching this annotation's class name in the scan data.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
	}
}
