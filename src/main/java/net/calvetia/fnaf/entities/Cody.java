/*
 * EntityFNAF subclass sized 1.2 wide and 2.3 tall whose creep sound is fnaf:fnaf.Cody with a
 * random suffix 1 to 3.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class Cody extends EntityFNAF {

	
	
	public Cody(World world) {
        super(world);
        
        this.func_70105_a(1.2F, 2.3F);
        
    }

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.Cody"+ (this.field_70170_p.field_73012_v.nextInt(3) + 1);
	}
}
