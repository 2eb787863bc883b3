// Stand-in of the Minecraft 1.15.2 + Forge host API: a stack of translations (no rotation).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[3]);
	}

	// push
	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	// pop
	public void func_227865_b_() {
		stack.pop();
	}

	// translate
	public void func_227861_a_(double x, double y, double z) {
		double[] t = stack.peek();
		t[0] += x;
		t[1] += y;
		t[2] += z;
	}

	// Current translation {x, y, z}, read by ModelRenderer to place vertices.
	public double[] getTranslation() {
		return stack.peek().clone();
	}
}
