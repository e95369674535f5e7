/*
 * EntityFNAF mob whose creep sound is picked at random on each call, BalloonBoy1 to BalloonBoy3,
 * from the world's random generator.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class PurpleGuy extends EntityFNAF {

    public PurpleGuy(World world) {
        super(world);
        this.func_70105_a(1.4F, 3.2F);
    }

    @Override
    public String getCreepSound() {
        return "fnaf:fnaf.BalloonBoy" + (field_70170_p.field_73012_v.nextInt(3)+1);
    }
}
