/*
 * Abstract renderer base built on a ModelBiped. It routes Entity and EntityLiving calls into one
 * abstract EntityLivingBase overload, and wraps the Entity path in recovery from failures.
 */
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

    public abstract void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float tick);

	/**
	 * Casts and delegates without the recovery that the Entity overload adds.
	 */
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw,
			float tick) {
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, tick);
    }

    /**
     * Any throwable from the subclass is swallowed. The recovery pops one matrix level and calls
     * Tessellator.field_78398_a.func_78381_a, and any failure of that cleanup is ignored too.
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float tick) {
    	try {
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, tick);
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
