// Stand-in for the host (Minecraft 1.7.10), written for this mod: a player; its update posts the player tick events and touches what it meets.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public void func_70071_h_() {
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		field_70759_as = field_70177_z;
		for (Entity e : field_70170_p.<Entity>func_72872_a(Entity.class, field_70121_D.func_72329_c().func_72314_b(1, 0.5, 1)))
			if (e != this && !e.field_70128_L) e.func_70100_b_(this);
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void func_71053_j() {
		Minecraft.func_71410_x().field_71462_r = null;
	}

	/** Attacks with the held item: the event first, damage only when nobody cancelled it. */
	public void func_71059_n(Entity target) {
		if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) target.func_70097_a(DamageSource.func_76358_a(this), 1);
	}
}
