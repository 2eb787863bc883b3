// Stand-in of the Minecraft 1.15.2 + Forge host API: the launcher, doing Forge's part of loading a mod: it finds META-INF/mods.toml, scans the mod's classes with ASM
// into the annotation index, constructs the @Mod class, posts the registry events (filling @ObjectHolder fields after each),
// common setup, client setup with the model registry, and server starting.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class FMLLauncher {
	/**
	 * Register events go to these six registries only, in this order, whereas Forge fires one for
	 * each of its registries.
	 */
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BIOMES, ForgeRegistries.ENCHANTMENTS);
	private static Object mod;

	public static void main(String[] args) throws Exception {
		Object loaded = launch();
		String modId = FMLJavaModLoadingContext.get().getModId();
		System.out.println("Loaded mod " + modId + " (" + loaded.getClass().getName() + ")");
		for (IForgeRegistry<?> registry : REGISTRIES) {
			List<String> names = registry.getValues().stream().map(v -> v.getRegistryName()).filter(n -> n.func_110624_b().equals(modId))
					.map(ResourceLocation::func_110623_a).collect(Collectors.toList());
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " registry: " + names.size() + " " + names);
		}
		int spawns = 0, features = 0;
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			for (EntityClassification classification : EntityClassification.values())
				spawns += biome.func_76747_a(classification).size();
			for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
				features += biome.func_203607_a(stage).size();
		}
		System.out.println("Biome spawn entries added: " + spawns);
		System.out.println("Biome features added: " + features);
		System.out.println("Entity renderers registered: " + RenderingRegistry.getEntityRenderers().size());
	}

	/** Loads the mod found on the class path, once; later calls return the same mod instance. */
	public static synchronized Object launch() throws Exception {
		if (mod != null)
			return mod;
		URL toml = FMLLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Matcher modIdMatch = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		if (!modIdMatch.find())
			throw new IllegalStateException("mods.toml names no modId");
		String modId = modIdMatch.group(1);
		ModFileScanData scan = scan(Paths.get(toml.toURI()).getParent().getParent());
		ModList.get().add(new ModFileInfo(modId, new ModFile(scan)));
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
		FMLJavaModLoadingContext.setCurrent(context);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getValue()))
				mod = Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		if (mod == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		IEventBus modBus = context.getModEventBus();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(scan, registry);
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		return mod;
	}

	/** Reads the class and field annotations of every class under the root, with their "value" element. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes)
			try (InputStream in = Files.newInputStream(file)) {
				new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type classType;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						classType = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(scan, descriptor, classType, classType.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(scan, annotation, classType, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
		return scan;
	}

	private static AnnotationVisitor record(ModFileScanData scan, String descriptor, Type classType, String memberName) {
		return new AnnotationVisitor(Opcodes.ASM9) {
			private Object value;

			@Override
			public void visit(String name, Object value) {
				if ("value".equals(name))
					this.value = value;
			}

			@Override
			public void visitEnd() {
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, memberName, value));
			}
		};
	}

	/** Puts each registered entry that an @ObjectHolder field of the registry's type names into that static final field. */
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Class-level @ObjectHolder entries are skipped and a field's value is read as a full
			// name, whereas Forge uses a class-level value as the namespace for field names that
			// have none.
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || data.getMemberName().equals(data.getClassType().getClassName()))
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) data.getValue()));
			if (value != null && registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
		}
	}

	private static final sun.misc.Unsafe UNSAFE;
	static {
		try {
			Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			UNSAFE = (sun.misc.Unsafe) theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
