/*
 * EntityFNAF subclass sized 1.4 wide and 3.2 tall whose creep sound is fnaf:fnaf.BalloonBoy plus a
 * random suffix 1 to 3.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class BalloonGuy extends EntityFNAF {

   
	public BalloonGuy(World world) {
        super(world);
        
        this.func_70105_a(1.4F, 3.2F);
        
    }

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.BalloonBoy"+ (this.field_70170_p.field_73012_v.nextInt(3) + 1);
	}
}
