/*
 * EntityFNAF subclass sized 1.4 by 3.2 that plays fnaf:fnaf.Music_Box once when a
 * Blocks.field_150421_aI block is near, and uses fnaf:fnaf.Freddy creep sounds 1 to 3.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Freddie extends EntityFNAF {

   
	public Freddie(World world) {
        super(world);
        
        this.func_70105_a(1.4F, 3.2F);
        
    }
/**
 * Set after the first play and never cleared here, so the sound plays at most once per instance.
 */
boolean playedmusic = false;
	
	@Override
	public void func_70626_be() {
		if(!playedmusic)
		{// we haven't played it yet, lets do it.
			
			// Until a match is found, each update scans x and z from -8 to 8 and y from -2 to 2
			// (1445 cells) around floored x and z and truncated y; once the flag is set, further
			// lookups are skipped.
			for(int x = -8; x <9; x++)
			for(int y = -2; y <3; y++)
			for(int z = -8; z <9; z++)
			{
				if(!playedmusic&&this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t)+x, ((int)this.field_70163_u)+y, MathHelper.func_76128_c(this.field_70161_v)+z)==Blocks.field_150421_aI)
				{
					this.field_70170_p.func_72956_a(this, "fnaf:fnaf.Music_Box", 1.0F, 1.0F);
					playedmusic = true;
				}
			}
			
			
		}
		
		super.func_70626_be();
	}

	@Override
	public String getCreepSound() {
		return "fnaf:fnaf.Freddy"+ (this.field_70170_p.field_73012_v.nextInt(3) + 1);
	}
}
