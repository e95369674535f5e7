// Stand-in for the host (Minecraft 1.7.10), written for this mod: loads assets/<domain>/<path> from the classpath into GL textures.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class TextureManager {
	/** Each texture asked for, with its GL name; 0 where it was missing. */
	public final Map<String, Integer> textures = new HashMap<String, Integer>();

	public void func_110577_a(ResourceLocation location) {
		// With no current GL context this binds and caches nothing.
		if (GLFW.glfwGetCurrentContext() == 0) return;
		String path = "/assets/" + location.domain + "/" + location.path;
		Integer id = textures.get(path);
		if (id == null) {
			id = load(path);
			textures.put(path, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	private int load(String path) {
		try {
			InputStream in = TextureManager.class.getResourceAsStream(path);
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null) {
				// The 0 is cached and bound, so the texture stays blank, where Minecraft binds its
				// missing-texture image.
				System.err.println("Missing texture " + path);
				return 0;
			}
			int w = image.getWidth(), h = image.getHeight();
			ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++) {
					int argb = image.getRGB(x, y);
					pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
				}
			pixels.flip();
			int id = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
			return id;
		} catch (java.io.IOException e) {
			System.err.println("Unreadable texture " + path + ": " + e);
			return 0;
		}
	}
}
