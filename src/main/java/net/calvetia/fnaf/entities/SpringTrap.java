/*
 * SpringTrap and its hallucination subclass share one AI update. A real SpringTrap picks a player
 * to stare at and counts updates while getFNAFPlayerCanSee holds for that player. Past 60 it
 * either spawns a hallucination near the player or replaces itself with a clone near the player.
 * Hallucinations take the other branch, watch their own player, and past 120 spawn siblings for
 * the same parent. Each real SpringTrap owns a capped deque of live hallucinations, which passes
 * to its clone and is emptied, killing them, when it dies.
 */
package net.calvetia.fnaf.entities;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class SpringTrap extends EntityFNAF {
    /**
     * Newest entries are pushed to the front and the oldest is taken with removeLast; a clone is
     * handed this same deque object, so it outlives this entity.
     */
    ArrayDeque<SpringTrapHallucination> hallucinations = new ArrayDeque<SpringTrapHallucination>();
    /**
     * Player being counted toward; null when none has been chosen yet or the last one failed
     * getFNAFPlayerCanSee.
     */
    EntityPlayer staring = null;
    /**
     * Counted updates with staring passing getFNAFPlayerCanSee; clearing staring leaves it
     * unchanged, so the count carries over to the next player.
     */
    int count = 0;

    public SpringTrap(World world) {
        super(world);
        this.func_70105_a(1.4F, 3.2F);
    }

    @Override
    public String getCreepSound() {
        return "fnaf:fnaf.Chica" + (field_70170_p.field_73012_v.nextInt(4)+1);
    }

    //only run when health is gone, not whenever damage is taken
    @Override
    public void func_70645_a(DamageSource source) {
        // A hallucination only unlinks itself from its parent's deque; a real SpringTrap pops
        // every entry and kills those still alive, so none outlive it.
        if(this instanceof SpringTrapHallucination) {
            SpringTrapHallucination sth = (SpringTrapHallucination)this;
            if(sth.parent != null) {
                sth.parent.hallucinations.remove(this);
            }
        }
        else {
            while(!hallucinations.isEmpty()) {
                SpringTrapHallucination sth = hallucinations.pop();
                if(sth != null && !sth.field_70128_L) {
                    sth.func_70106_y();
                }
            }
        }

        super.func_70645_a(source);
    }

    @Override
    public void func_70626_be() {
        super.func_70626_be();
        // Drops hallucinations already marked dead so the size cap further down counts live ones.
        Iterator<SpringTrapHallucination> it = hallucinations.descendingIterator();
        while(it.hasNext()){
            SpringTrapHallucination sph = it.next();
            if(sph != null && sph.field_70128_L) {
                it.remove();
            }
        }
        if(!(this instanceof SpringTrapHallucination)) {
            if(staring == null) {
                // Box is this entity's box grown by 40 horizontally and 8 vertically. Any player
                // passing getFNAFPlayerCanSee clears trackingPlayer and ends the update; the
                // tracked player is taken at once; otherwise the nearest non-creative player wins.
                List<EntityPlayer> nearPlayers = field_70170_p.func_72872_a(EntityPlayer.class, this.getAltBoundingBox().func_72329_c().func_72314_b(40.0D, 8.0D, 40.0D));
                double closestDist = 100000;
                for(EntityPlayer player : nearPlayers) {
                    if(this.getFNAFPlayerCanSee(player)) {
                        trackingPlayer = null;
                        return;
                    } else if(trackingPlayer == player) {
                        staring = trackingPlayer;
                        break;
                    }
                    else {
                        if(!player.field_71075_bZ.field_75098_d && this.func_70032_d(player) < closestDist) {
                            closestDist = this.func_70032_d(player);
                            staring = player;
                        }
                    }
                }
            }
            else {
                if(this.getFNAFPlayerCanSee(staring)) {
                    count++;
                }
                else {
                    staring = null;
                }
            }
            // From a reset to 1, 60 more counted updates are needed. A coin flip picks a
            // hallucination or a clone, and both act only on the server side.
            if(count > 60 && staring != null) {
                if(!field_70170_p.field_73012_v.nextBoolean()) { //Hallucination
                    if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                        SpringTrapHallucination sth = new SpringTrapHallucination(field_70170_p);
                        sth.parent = this;
                        // nextInt(60)-30 gives an offset of -30 to 29 blocks from the player on x
                        // and z.
                        double x = staring.field_70165_t+(field_70170_p.field_73012_v.nextInt(60)-30);
                        double z = staring.field_70161_v+(field_70170_p.field_73012_v.nextInt(60)-30);
                        double y;
                        int bx = MathHelper.func_76128_c(x), bz = MathHelper.func_76128_c(z);
                        // Walks down from the player's height to the first non-air block (not
                        // below 0), climbs while either block above is non-air (not past 255),
                        // then spawns one block higher.
                        for(y = staring.field_70163_u; field_70170_p.func_147437_c(bx, (int)y, bz)&&y>0; --y){}
                        for(;(!field_70170_p.func_147437_c(bx, (int)y+1, bz)||!field_70170_p.func_147437_c(bx, (int)y+2, bz))&&y<255; ++y){}
                        y += 1.0D;
                        sth.func_70012_b(x, y, z, 0, 0);
                        field_70170_p.func_72838_d(sth);
                        count = 1;
                        hallucinations.push(sth);
                        // Pushing the fifth entry evicts and kills the oldest, so at most 4 stay
                        // in the deque.
                        if(hallucinations.size() >= 5) {
                            hallucinations.removeLast().func_70106_y();
                        }
                        return;
                    }
                }
                else { //Clone
                    if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                        count = 1;
                        if(field_70170_p.field_73012_v.nextBoolean()) {
                            Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                            Vec3 theirPos = Vec3.func_72443_a(staring.field_70165_t, staring.field_70163_u, staring.field_70161_v);
                            // Unit vector between this entity and the player; the clone lands 3 to
                            // under 13 blocks from the player along it, at a height found by the
                            // same walk as for hallucinations.
                            Vec3 dirVec = myPos.func_72444_a(theirPos).func_72432_b();
                            double rand = field_70170_p.field_73012_v.nextDouble()*10+3;
                            double x = staring.field_70165_t+dirVec.field_72450_a*rand,
                                    z = staring.field_70161_v+dirVec.field_72449_c*rand;
                            double y;
                            int bx = MathHelper.func_76128_c(x), bz = MathHelper.func_76128_c(z);
                            for(y = staring.field_70163_u; field_70170_p.func_147437_c(bx, (int)y, bz)&&y>0; --y){}
                            for(;(!field_70170_p.func_147437_c(bx, (int)y+1, bz)||!field_70170_p.func_147437_c(bx, (int)y+2, bz))&&y<255; ++y){}
                            y += 1.0D;
                            field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u+0.5D, this.field_70161_v, 1.0D, 0.0D, 0.0D);
                            SpringTrap st = new SpringTrap(field_70170_p);
                            // The clone takes the same deque; live entries are re-parented to it
                            // and dead ones dropped, so they still have a live parent once this
                            // entity is marked dead.
                            st.hallucinations = hallucinations;
                            it = hallucinations.descendingIterator();
                            while(it.hasNext()){
                                SpringTrapHallucination sph = it.next();
                                if(sph != null && sph.field_70128_L) {
                                    it.remove();
                                }
                                else {
                                    sph.parent = st;
                                }
                            }
                            st.staring = staring;
                            this.func_70106_y();
                            st.func_70107_b(x, y, z);
                            field_70170_p.func_72838_d(st);
                            st.func_70012_b(x, y, z, 0, 0);
                        }
                    }
                }
            }
        }
        else { //this is a Hallucination of a SpringTrap
            Iterator it2;
            // A hallucination without a parent is removed on the server and does nothing more on
            // either side.
            if(((SpringTrapHallucination)this).parent == null) {
                if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                    this.func_70106_y();
                }
                return;
            }
            if(staring == null) {
                // Searches a 120-block cube centred on this hallucination through its own world
                // and takes the first player passing getFNAFPlayerCanSee, with count
                // starting at 1.
                it2 = field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_70165_t-60,field_70163_u-60,field_70161_v-60, field_70165_t+60,field_70163_u+60,field_70161_v+60)).iterator();
                EntityPlayer player;
                while(it2.hasNext()) {
                    player = (EntityPlayer)it2.next();
                    if(this.getFNAFPlayerCanSee(player)) {
                        staring = player;
                        count = 1;
                        break;
                    }
                }
            }
            else {
                if(this.getFNAFPlayerCanSee(staring)) {
                    count++;
                }
                else {
                    staring = null;
                }
            }
            // Past 120 a sibling with the same parent appears -30 to 29 blocks from the player, at
            // func_72825_h's height plus 0.5, and counts toward that parent's cap of 4.
            if(count > 120 && staring != null) {
                if(FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                    SpringTrapHallucination sth = new SpringTrapHallucination(field_70170_p);
                    sth.parent = ((SpringTrapHallucination)this).parent;
                    sth.staring = null;
                    sth.count = 0;
                    double x = staring.field_70165_t+(field_70170_p.field_73012_v.nextInt(60)-30);
                    double z = staring.field_70161_v+(field_70170_p.field_73012_v.nextInt(60)-30);
                    double y = field_70170_p.func_72825_h(MathHelper.func_76128_c(x), MathHelper.func_76128_c(z))+0.5D;
                    sth.func_70012_b(x, y, z, 0, 0);
                    field_70170_p.func_72838_d(sth);
                    count = 1;
                    sth.parent.hallucinations.push(sth);
                    if(sth.parent.hallucinations.size() >= 5) {
                        sth.parent.hallucinations.removeLast().func_70106_y();
                    }
                }
            }
        }
    }
}
