/*
 * A CoC mob: an EntityMob that passes 1.4 and 3.5 to func_70105_a when built.
 */
package net.calvetia;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityGiant extends EntityMob implements IEntityCoC {
	public EntityGiant(World world) {
		super(world);
		this.func_70105_a(1.4F, 3.5F);
	}
}
