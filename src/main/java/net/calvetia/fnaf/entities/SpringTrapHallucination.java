/*
 * A SpringTrap that runs all of SpringTrap's update, including the hallucination branch, and then,
 * on the server, removes itself once its parent is null, marked dead or at zero health.
 */
package net.calvetia.fnaf.entities;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.world.World;

public class SpringTrapHallucination extends SpringTrap implements IEntityHallucination {
    SpringTrap parent = null;
    public SpringTrapHallucination(World world) {
        super(world);
    }

    @Override
    public void func_70626_be() {
        super.func_70626_be();
        if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
            if(parent == null || parent.field_70128_L || parent.func_110143_aJ() <= 0) {
                this.func_70106_y();
            }
        }
    }
}
