/*
 * EntityFNAF subclass sized 1.4 wide and 3.2 tall that always uses the single creep sound
 * fnaf:fnaf.Mangle1.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.world.World;

public class Mangle extends EntityFNAF {

   
	public Mangle(World world) {
        super(world);
        
        this.func_70105_a(1.4F, 3.2F);
        
    }

	

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.Mangle1";
	}
}
