/*
 * Drives the client side of the fear effect. At the end of each client tick for the client player,
 * the shared FNAFMod.proxy.fear counter drops by one. After the chat overlay is drawn with no
 * screen open, the counter is turned into a dark wash and random noise. The proxy's scarePlayer
 * raises the same counter, so the overlay fades as ticks pass without new scares.
 */
package net.calvetia.fnaf.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Deque;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.calvetia.fnaf.FNAFMod;

import org.lwjgl.opengl.GL11;

public class EventHandlerClient {
	
	/**
	 * Fixed seed; the noise still changes every frame because the generator keeps advancing.
	 */
	Random rnd = new Random(1051414);
	int findLargest = 0;
	int tmp = -1;
	
   @SubscribeEvent
    public void worldTick(TickEvent.PlayerTickEvent evt) {
        // Only the END phase on the client counts, and only for the player whose name matches the
        // client player, so fear drops by one per tick and this decrement stops at 0.
        if(evt.phase == TickEvent.Phase.END && FMLCommonHandler.instance().getEffectiveSide().isClient()) {
        	if(Minecraft.func_71410_x().field_71439_g != null && evt.player.func_70005_c_().equals(Minecraft.func_71410_x().field_71439_g.func_70005_c_())) {
        		if(FNAFMod.proxy.fear > 0)
        			FNAFMod.proxy.fear--;
        	}
		}
    }
   	
   	HashMap<Integer,Deque> cached  = new HashMap<Integer,Deque>();
	
    @SubscribeEvent
    public void renderScreenEvent(RenderGameOverlayEvent.Post evt) {
        if (Minecraft.func_71410_x().field_71462_r != null) return;
        if (evt.type != RenderGameOverlayEvent.ElementType.CHAT || Minecraft.func_71410_x().field_71439_g == null) return;
		if(FNAFMod.proxy.fear > 0) {
        		// The noise density caps fear at 60, but the darkening uses the full value. Fear
        		// 150 gives 15000 points and alpha 150/300 = 0.5; fear 30 gives 7500 points and no
        		// darkening.
        		int shownFear = Math.min(60, FNAFMod.proxy.fear);
        		if(shownFear > 0) {
	   		    	// Texturing and depth testing are turned off and blending on, so flat
	   		    	// translucent colour draws over everything.
	   		    	GL11.glDisable(GL11.GL_TEXTURE_2D);
	   		    	GL11.glEnable(GL11.GL_BLEND);
	   		    	GL11.glDisable(GL11.GL_DEPTH_TEST);
	   		    	GL11.glDepthFunc(GL11.GL_ALWAYS);
	   		    	ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
        			int dieFactor = 0;
        			if(shownFear >= 60) 
        				dieFactor = FNAFMod.proxy.fear;
        			// darken the whole screen once fear is at its peak
        			if(dieFactor!=0) {
        				GL11.glColor4f(0.0F, 0.0F, 0.0F, dieFactor/300.0F);
            			GL11.glBegin(GL11.GL_QUADS);
            			GL11.glVertex2d(0, 0);
            			GL11.glVertex2d(0, scaledresolution.func_78328_b());
            			GL11.glVertex2d(scaledresolution.func_78326_a(),scaledresolution.func_78328_b());
            			GL11.glVertex2d(scaledresolution.func_78326_a(),0);
            			GL11.glEnd();
        			}
        			// static noise, denser the more scared the player is
        			GL11.glPointSize((6-scaledresolution.func_78325_e())/2F);
	   		    	GL11.glBegin(GL11.GL_POINTS);
        			for(int i = 0;i<15000F*(shownFear/60F);i++) {
        				float saturation = rnd.nextFloat();
        				GL11.glColor4f(saturation, saturation, saturation, rnd.nextFloat());
        				GL11.glVertex2d(rnd.nextInt(scaledresolution.func_78326_a()),rnd.nextInt(scaledresolution.func_78328_b()));
        			}
        			
	   		    	GL11.glEnd();
	   		    	// Puts back the white colour, texturing, depth testing and LEQUAL depth
	   		    	// function changed above.
	   		    	GL11.glColor3f(1.0F, 1.0F, 1.0F);
	   		    	GL11.glEnable(GL11.GL_TEXTURE_2D);
	   		    	GL11.glEnable(GL11.GL_DEPTH_TEST);
	   		        GL11.glDepthFunc(GL11.GL_LEQUAL);
        		}
        	}
    }
}
