// Stand-in of the Minecraft 1.15.2 + Forge host API: a sink of vertices.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	// add vertex
	IVertexBuilder func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV,
			int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ);
}
