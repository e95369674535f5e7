// Stand-in for the host (Forge for Minecraft 1.7.10), written for this mod: one named group of an OBJ model's faces, drawn in GL immediate mode.
package net.minecraftforge.client.model.obj;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class GroupObject {
	public final String name;
	final List<int[][]> faces = new ArrayList<int[][]>();
	private final WavefrontObject model;

	GroupObject(WavefrontObject model, String name) {
		this.model = model;
		this.name = name;
	}

	public void render() {
		for (int[][] face : faces) {
			GL11.glBegin(GL11.GL_POLYGON);
			for (int[] v : face) {
				if (v[1] >= 0) {
					float[] t = model.textureCoordinates.get(v[1]);
					GL11.glTexCoord2f(t[0], t.length > 1 ? 1 - t[1] : 0);
				}
				if (v[2] >= 0) {
					float[] n = model.normals.get(v[2]);
					GL11.glNormal3f(n[0], n[1], n[2]);
				}
				float[] p = model.vertices.get(v[0]);
				GL11.glVertex3f(p[0], p[1], p[2]);
			}
			GL11.glEnd();
		}
	}
}
