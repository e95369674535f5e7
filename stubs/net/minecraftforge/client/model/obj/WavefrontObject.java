// Stand-in for the host (Forge for Minecraft 1.7.10), written for this mod: a Wavefront OBJ model, read from its v, vt, vn, f and g/o lines.
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class WavefrontObject {
	public final ArrayList<GroupObject> groupObjects = new ArrayList<GroupObject>();
	final List<float[]> vertices = new ArrayList<float[]>(), textureCoordinates = new ArrayList<float[]>(), normals = new ArrayList<float[]>();

	public WavefrontObject(String name, InputStream in) {
		if (in == null) throw new IllegalArgumentException("No model " + name);
		GroupObject group = null;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			for (String line; (line = reader.readLine()) != null;) {
				String[] words = line.trim().split("\\s+");
				if (words[0].equals("v")) vertices.add(numbers(words));
				else if (words[0].equals("vt")) textureCoordinates.add(numbers(words));
				else if (words[0].equals("vn")) normals.add(numbers(words));
				else if (words[0].equals("g") || words[0].equals("o")) groupObjects.add(group = new GroupObject(this, words.length > 1 ? words[1] : ""));
				else if (words[0].equals("f")) {
					if (group == null) groupObjects.add(group = new GroupObject(this, "Default"));
					// Faces of any vertex count are kept; Forge's loader accepts only triangles
					// and quads.
					int[][] face = new int[words.length - 1][];
					for (int i = 1; i < words.length; i++) {
						String[] parts = words[i].split("/");
						face[i - 1] = new int[] { index(parts, 0), index(parts, 1), index(parts, 2) };
					}
					group.faces.add(face);
				}
			}
		} catch (IOException | RuntimeException e) {
			// Forge's loader throws its ModelFormatException; this stub wraps read and parse
			// failures in IllegalArgumentException.
			throw new IllegalArgumentException("Unreadable model " + name, e);
		}
	}

	private static float[] numbers(String[] words) {
		float[] n = new float[words.length - 1];
		for (int i = 1; i < words.length; i++)
			n[i - 1] = Float.parseFloat(words[i]);
		return n;
	}

	private static int index(String[] parts, int i) {
		return parts.length > i && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) - 1 : -1;
	}

	public void renderAll() {
		for (GroupObject group : groupObjects)
			group.render();
	}
}
