/*
 * EntityFNAF subclass sized 1.4 wide and 3.2 tall that picks fnaf:fnaf.Chica sounds with a random
 * suffix 1 to 4.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class Bonnie extends EntityFNAF {

	
	
	public Bonnie(World world) {
        super(world);
        
        this.func_70105_a(1.4F, 3.2F);
        
    }

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.Chica"+ (this.field_70170_p.field_73012_v.nextInt(4) + 1);
	}
}
