package net.calvetia;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class SpecialRenderer<T extends EntityLivingBase> extends RenderLiving {

    public SpecialRenderer() {
        super(new ModelBiped(), 0.2f);
    }

    public abstract void func_76986_a(EntityLivingBase entity, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_);

	public void func_76986_a(EntityLiving p_doRender_1_, double p_doRender_2_, double p_doRender_4_, double p_doRender_6_, float p_doRender_8_,
			float p_doRender_9_) {
        func_76986_a((EntityLivingBase) p_doRender_1_, p_doRender_2_, p_doRender_4_, p_doRender_6_, p_doRender_8_, p_doRender_9_);
    }

    public void func_76986_a(Entity entity, double entityYaw, double p_76986_2_, double p_76986_4_, float p_76986_6_, float p_76986_8_) {
    	try {
        func_76986_a((EntityLivingBase) entity, entityYaw, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_);
    	}catch (Throwable ex) {
    		try {
    			GL11.glPopMatrix();
    			Tessellator.field_78398_a.func_78381_a();
    		}catch (Throwable ex2) {
    			
    		}
    	}
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

}
