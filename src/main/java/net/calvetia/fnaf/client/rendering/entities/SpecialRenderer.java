/*
 * Abstract living-entity renderer built on a biped model with a 0.2 shadow size. Subclasses
 * implement the one render method that takes EntityLivingBase. The EntityLiving and Entity
 * overloads cast their argument and forward to it, so every entry point reaches the same code.
 */
package net.calvetia.fnaf.client.rendering.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public abstract class SpecialRenderer<T extends EntityLivingBase> extends RenderLiving
{
    public SpecialRenderer()
    {
        super(new ModelBiped(), 0.2F);
    }

    @Override
    public abstract void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float tick);

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float tick)
    {
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, tick);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float tick)
    {
        // The cast throws ClassCastException for any entity that is not an EntityLivingBase.
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, tick);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
