/*
 * Marionet mob: on each AI update, until the flag is set, it scans the blocks around itself for
 * one particular block and plays the Marionet music box sound when it finds it, then runs
 * EntityFNAF's update.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Marionet extends EntityFNAF {

    public Marionet(World world) {
        super(world);
        this.func_70105_a(1.2F, 2.0F);
    }
    
    /**
     * Set after the first pass that finds the block, so the scan and the sound happen only once
     * per entity.
     */
    boolean playedmusic = false;

    @Override
    public void func_70626_be() {
        if(!playedmusic) {
            // Box spans -8..8 on x and z and -2..2 on y around the block the mob stands in: 17×5×17 =
            // 1445 lookups, and only the first match plays the sound.
            for(int x = -8; x < 9; ++x) {
                for(int y = -2; y < 3; ++y) {
                    for(int z = -8; z < 9; ++z) {
                        if(!playedmusic && field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t)+x, (int)field_70163_u+y, MathHelper.func_76128_c(field_70161_v)+z) == Blocks.field_150421_aI) {
                            field_70170_p.func_72956_a(this, "fnaf:fnaf.Music_Box_Marionet", 1F, 1.0F);
                            playedmusic = true;
                        }
                    }
                }
            }
        }
        
        super.func_70626_be();
    }

    @Override
    public String getCreepSound() {
        return "fnaf:fnaf.Marionet1";
    }
}
