/*
 * Renders each mod mob through the factory registered for its type, records one "render-type
 * texture light" string per vertex drawn, and checks the counts per string. render builds a client
 * world, the mob and its renderer, and hands in a buffer source that only logs. counts then folds
 * the log into totals. A glow layer is expected to draw as many vertices as the base pass, but
 * with light 15728640 instead of LIGHT. The scorpion test also checks the angles its model
 * animation sets.
 */
package tld.sullysmod.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import tld.sullysmod.modid.entity.AlligatorSnappingTurtleEntity;
import tld.sullysmod.modid.entity.DodoEntity;
import tld.sullysmod.modid.entity.ElectricEelEntity;
import tld.sullysmod.modid.entity.Flyingscarab2Entity;
import tld.sullysmod.modid.entity.GiantCrabEntity;
import tld.sullysmod.modid.entity.LizardEntity;
import tld.sullysmod.modid.entity.MammothEntity;
import tld.sullysmod.modid.entity.PlatypusEntity;
import tld.sullysmod.modid.entity.PrayingMantisEntity;
import tld.sullysmod.modid.entity.RiverturtleEntity;
import tld.sullysmod.modid.entity.ScarabEntity;
import tld.sullysmod.modid.entity.ScorpionEntity;
import tld.sullysmod.modid.entity.TrollEntity;
import tld.sullysmod.modid.entity.WaspLarveaEntity;

class RenderingTest {
	/**
	 * A distinct light value passed to the renderer, so base-pass vertices can be told apart from
	 * glow-layer ones.
	 */
	private static final int LIGHT = 4321;

	/** Renders the mob through its registered renderer; gives "type texture light" for each vertex drawn. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<String> render(EntityType<?> type) {
		// Runs Host.mod() before the renderer registry is read, as MobsTest does in its static
		// block.
		Host.mod();
		World client = new World(DimensionType.field_223227_a_, true);
		Entity mob = type.func_200721_a(client);
		EntityRenderer renderer = ((IRenderFactory) RenderingRegistry.getEntityRenderers().get(type)).createRenderFor(new EntityRendererManager());
		List<String> vertices = new ArrayList<>();
		// Each buffer request returns a vertex sink that logs the render type's name, its texture
		// and the vertex light, then returns null.
		IRenderTypeBuffer buffers = renderType -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> {
			vertices.add(renderType.getName() + " " + renderType.getTexture() + " " + light);
			return null;
		};
		renderer.func_225623_a_(mob, 0, 0, new MatrixStack(), buffers, LIGHT);
		return vertices;
	}

	private static Map<String, Integer> counts(List<String> vertices) {
		Map<String, Integer> counts = new LinkedHashMap<>();
		// Map equality ignores order, so the LinkedHashMap's first-seen order only affects how a
		// failure message lists entries.
		vertices.forEach(v -> counts.merge(v, 1, Integer::sum));
		return counts;
	}

	@Test
	void scorpionRendererDrawsEveryBoxOnceThenTheGlowLayerAndTheAnimationTurnsItsParts() throws Exception {
		Map<String, Integer> expected = new LinkedHashMap<>();
		// 19 entries in the base pass with LIGHT and 19 more from the glow layer with its own
		// light.
		expected.put("entity_cutout sullys_mod:textures/scorpion.png " + LIGHT, 19);
		expected.put("eyes sullys_mod:textures/scorpion_-_glow.png 15728640", 19);
		assertEquals(expected, counts(render(ScorpionEntity.entity)));
		ScorpionEntity.ModelScorpion model = new ScorpionEntity.ModelScorpion();
		// The expected head angles π/2 and π/4 are the 90 and 45 arguments turned from degrees to
		// radians; the 0.5 argument shows up as a leg swing of ±0.5.
		model.func_225597_a_(null, 0, 0.5f, 0, 90, 45);
		assertEquals((float) Math.PI / 2, part(model, "Head").field_78796_g, 1e-5);
		assertEquals((float) Math.PI / 4, part(model, "Head").field_78795_f, 1e-5);
		assertEquals(0.5f, part(model, "LeftFrontLeg2").field_78796_g, 1e-6);
		assertEquals(-0.5f, part(model, "RightMiddleLeg").field_78796_g, 1e-6);
		assertEquals(0.3054f, part(model, "LeftFrontLeg").field_78808_h, 1e-6, "the child's fixed tilt stays");
	}

	/**
	 * Reads a private model field by its declared name, so renaming a part breaks the test.
	 */
	private static ModelRenderer part(Object model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	@Test
	void everyRendererDrawsItsModelWithItsTextureAndGlowLayersAtFullLight() {
		// Row layout: type, texture base name, vertices expected per pass, and the glow texture,
		// or null when there is no glow layer.
		Object[][] table = {{AlligatorSnappingTurtleEntity.entity, "snappingturtle", 11, null}, {DodoEntity.entity, "dodo", 10, null},
				{ElectricEelEntity.entity, "electriceel", 4, "electriceel_-_kopie"}, {Flyingscarab2Entity.entity, "flyingscarab", 12, "flyingscarab_-_glow"},
				{GiantCrabEntity.entity, "giantcrab", 30, null}, {LizardEntity.entity, "lizard", 7, null}, {MammothEntity.entity, "mammoth", 21, null},
				{PlatypusEntity.entity, "platypus", 7, null}, {PrayingMantisEntity.entity, "praying_mantis", 15, null},
				{RiverturtleEntity.entity, "riverturtle", 7, null}, {ScarabEntity.entity, "scarab", 12, "scarab_-_glow"},
				{TrollEntity.entity, "troll", 11, null}, {WaspLarveaEntity.entity, "wasplarvea", 2, null}};
		for (Object[] row : table) {
			Map<String, Integer> expected = new LinkedHashMap<>();
			expected.put("entity_cutout sullys_mod:textures/" + row[1] + ".png " + LIGHT, (Integer) row[2]);
			if (row[3] != null)
				expected.put("eyes sullys_mod:textures/" + row[3] + ".png 15728640", (Integer) row[2]);
			assertEquals(expected, counts(render((EntityType<?>) row[0])), row[1].toString());
		}
	}
}
