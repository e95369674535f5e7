/*
 * PhantomMarionet mob, taller than Marionet but with the same update: it scans the blocks around
 * itself for one particular block, plays the music box sound on a hit, then runs EntityFNAF's
 * update.
 */
package net.calvetia.fnaf.entities;

import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class PhantomMarionet extends EntityFNAF {

    public PhantomMarionet(World world) {
        super(world);
        this.func_70105_a(1.2F, 3.0F);
    }
    
    /**
     * Once true, later updates skip the block scan, so the sound fires in a single update at most.
     */
    boolean playedmusic = false;

    @Override
    public void func_70626_be() {
        if(!playedmusic) {
            // Covers x and z offsets -8 to 8 and y -2 to 2, which is 1445 blocks; after the first
            // hit no other match plays again.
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
