/*
 * A CoC mob: an EntityMob that passes 0.9 and 0.9 to func_70105_a when built.
 */
package net.calvetia;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityBoar extends EntityMob implements IEntityCoC {
	public EntityBoar(World world) {
		super(world);
		this.func_70105_a(0.9F, 0.9F);
	}
}
