/*
 * EntityFNAF subclass sized 1.0 wide and 3 tall whose creep sound is fnaf:fnaf.Foxy with a random
 * suffix 1 to 3.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class Foxy extends EntityFNAF {

	
	
	public Foxy(World world) {
        super(world);
        
        this.func_70105_a(1.0F, 3F);
        
    }

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.Foxy"+ (this.field_70170_p.field_73012_v.nextInt(3) + 1);
	}
}
