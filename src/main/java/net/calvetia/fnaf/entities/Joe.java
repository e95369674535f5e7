/*
 * EntityFNAF subclass sized 1.4 wide and 2.6 tall whose creep sound is fnaf:fnaf.Joe with a random
 * suffix 1 to 3.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class Joe extends EntityFNAF {

   
	public Joe(World world) {
        super(world);
        
        this.func_70105_a(1.4F, 2.6F);
        
    }

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.Joe"+ (this.field_70170_p.field_73012_v.nextInt(3) + 1);
	}
}
