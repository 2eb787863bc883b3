// Stand-in of the Minecraft 1.15.2 + Forge host API: a model part: boxes, pivot, rotation and children.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	// rotation x, y, z
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	// pivot x, y, z
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;

	private int texU;
	private int texV;
	// each box: x, y, z, texU, texV
	private final List<float[]> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	// texture offset
	public ModelRenderer func_78784_a(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	// add box
	public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float inflate, boolean mirror) {
		boxes.add(new float[] {x, y, z, texU, texV});
		return this;
	}

	// pivot
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	// add child
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	// render: one vertex per box at its origin, then the children
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(field_78800_c / 16.0, field_78797_d / 16.0, field_78798_e / 16.0);
		double[] t = matrixStack.getTranslation();
		for (float[] b : boxes)
			buffer.func_225588_a_((float) (t[0] + b[0] / 16.0), (float) (t[1] + b[1] / 16.0), (float) (t[2] + b[2] / 16.0), 1, 1, 1, 1, b[3], b[4],
					packedOverlay, packedLight, 0, 1, 0);
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}
}
