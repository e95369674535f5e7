/*
 * A CoC mob: an EntityMob that passes 1.4 and 2.9 to func_70105_a when built.
 */
package net.calvetia;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityGolem extends EntityMob implements IEntityCoC {
	public EntityGolem(World world) {
		super(world);
		this.func_70105_a(1.4F, 2.9F);
	}
}
