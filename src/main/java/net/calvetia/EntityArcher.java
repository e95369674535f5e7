/*
 * A CoC mob: an EntityMob that passes 0.6 and 1.8 to func_70105_a when built.
 */
package net.calvetia;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityArcher extends EntityMob implements IEntityCoC {
	public EntityArcher(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}
}
