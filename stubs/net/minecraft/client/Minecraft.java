// Stand-in for the host (Minecraft 1.7.10), written for this mod: the client. Its display is a hidden GLFW window whose GL
// context is made current on the calling thread; Mesa draws it under Xvfb.
package net.minecraft.client;

import java.nio.ByteBuffer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public final TextureManager field_71446_o = new TextureManager();
	public int field_71443_c = 854, field_71440_d = 480;
	private long window;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) screen.func_73866_w_();
	}

	/** Opens the hidden window once, at the given size, and makes its context current. */
	public void createDisplay(int width, int height) {
		if (window == 0) {
			if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display (xvfb-run)?");
			GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
			window = GLFW.glfwCreateWindow(width, height, "fnaf", 0, 0);
			if (window == 0) throw new IllegalStateException("no GL window");
			field_71443_c = width;
			field_71440_d = height;
		}
		GLFW.glfwMakeContextCurrent(window);
		GL.createCapabilities();
		GL11.glViewport(0, 0, field_71443_c, field_71440_d);
	}

	/** The frame drawn so far, as RGBA bytes from the bottom row up. */
	public ByteBuffer readPixels() {
		ByteBuffer pixels = BufferUtils.createByteBuffer(field_71443_c * field_71440_d * 4);
		GL11.glFinish();
		GL11.glReadPixels(0, 0, field_71443_c, field_71440_d, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return pixels;
	}
}
