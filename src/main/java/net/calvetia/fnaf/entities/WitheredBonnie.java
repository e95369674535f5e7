/*
 * EntityFNAF mob whose creep sound is picked at random on each call from Chica1 to Chica4, using
 * the world's random generator.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class WitheredBonnie extends EntityFNAF {

    public WitheredBonnie(World world) {
        super(world);
        this.func_70105_a(1.4F, 3.2F);
    }

    @Override
    public String getCreepSound() {
        return "fnaf:fnaf.Chica" + (field_70170_p.field_73012_v.nextInt(4)+1);
    }
}
