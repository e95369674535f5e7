/*
 * A CoC mob: an EntityMob that passes 0.5 and 1.2 to func_70105_a when built.
 */
package net.calvetia;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityGoblin extends EntityMob implements IEntityCoC {
	public EntityGoblin(World world) {
		super(world);
		this.func_70105_a(0.5F, 1.2F);
	}
}
