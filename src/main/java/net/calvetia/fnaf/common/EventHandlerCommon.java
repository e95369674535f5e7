/*
 * Lets fear counts decay and shields hallucinations. At the end of each player tick the server
 * lowers that player's fearLevel count by one, while the client lowers the proxy's fear counter
 * for the local player. Attacks on hallucinations are cancelled. A player killed by an animatronic
 * hears a scream and loses their fear entry.
 */
package net.calvetia.fnaf.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.calvetia.fnaf.FNAFMod;
import net.calvetia.fnaf.entities.EntityFNAF;
import net.calvetia.fnaf.entities.IEntityHallucination;

public class EventHandlerCommon {

	@SubscribeEvent
	public void worldTick(TickEvent.PlayerTickEvent evt) {
		if (evt.phase == TickEvent.Phase.END)
			if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
				String playerName = evt.player.func_70005_c_();
				if (FNAFMod.proxy.fearLevel.containsKey(playerName)) {
					// A count of 102 clears after 102 ticks, about five seconds at the standard 20
					// ticks per second; reaching 0 removes the entry instead of storing it.
					int fear = FNAFMod.proxy.fearLevel.get(playerName) - 1;
					if(fear<=0){
						FNAFMod.proxy.fearLevel.remove(playerName);
					}else{
						FNAFMod.proxy.fearLevel.put(playerName, fear);
					}
				}
			} else {
				if(evt.player==Minecraft.func_71410_x().field_71439_g&&FNAFMod.proxy.fear>0)FNAFMod.proxy.fear--;
			}
    }
	
	
	@SubscribeEvent
	public void hitEntity(AttackEntityEvent event) {
		if(event.target instanceof IEntityHallucination)
		if (event.isCancelable())
			event.setCanceled(true);
	}
	
	@SubscribeEvent
	public void playerDeath(LivingDeathEvent event) {
		if(event.entityLiving instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			// Only deaths caused by an animatronic play the scream and clear fear.
			if(event.source.func_76346_g() instanceof EntityFNAF){
				event.source.func_76346_g().field_70170_p.func_72956_a(player, "fnaf:fnaf.XSCREAM", 1, 1);
				FNAFMod.proxy.fearLevel.remove(player.func_70005_c_());
			}
				
				
		}	
	}

}
