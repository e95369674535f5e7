/*
 * Chases the nearest player who is not looking at it, and slows or stops while it is watched. Each
 * func_70626_be call picks a target through getTarget, which calls doPanic on nearby players and
 * skips anyone getFNAFPlayerCanSee reports as watching or whose field_71075_bZ.field_75098_d is
 * set. It keeps trackingPlayer until that player is seen or its field_70128_L is set, while the
 * navigator path and the increasingSpeed ramp drive motion. The static CommonProxy.HIDEANDSEEK
 * flag switches bounding boxes, speed, pushing, sounds and the update logic to a
 * freeze-while-watched mode. Touching a player outside that mode shoves both entities and calls
 * the proxy's scarePlayer.
 */
package net.calvetia.fnaf.entities;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.BlockFluidFinite;
import net.calvetia.fnaf.FNAFMod;
import net.calvetia.fnaf.common.CommonProxy;

/**
 * Base class for the animatronic mobs. Shared tracking and movement logic lives here.
 */
public abstract class EntityFNAF extends EntityCreature implements IMob {

	/**
	 * Hallucinations and non-players get false and every player gets true; motion is only set when
	 * super.func_70652_k and func_70685_l both pass, as dirVec times increasingSpeed*5, e.g.
	 * 0.04*5 = 0.2 per unit component.
	 */
	@Override
	public boolean func_70652_k(Entity entity) {
		if(this instanceof IEntityHallucination) return false;
		if(entity instanceof EntityPlayer)
		{
			
			if (super.func_70652_k(entity) && func_70685_l(entity))
	        {
				Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	 			Vec3 theirPos = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	 			
	 			
	 			
	 			Vec3 dirVec = theirPos.func_72444_a(myPos).func_72432_b();
	 			
	 			this.field_70159_w =  dirVec.field_72450_a * (increasingSpeed*5);
		         this.field_70181_x =  dirVec.field_72448_b * (increasingSpeed*5) ;
				this.field_70179_y =  dirVec.field_72449_c * (increasingSpeed*5);
				
	        }
			return true;
		}
		return false;
	}
	

    
    public float eyeHeight = 0.75F;
    
   @Override
   protected void func_70105_a(float width, float height)
    {
        super.func_70105_a(width, height);
        // A height of 3.2 gives an eyeHeight of 2.88.
        this.eyeHeight = height * 0.90F;
    }
    @Override
    public void func_70088_a()
    {
    	super.func_70088_a();
    	// Index 28 holds the pose; incrementPose reads and writes this same index, so it must be
    	// registered here before any pose change.
    	func_70096_w().func_75682_a(28, 0);
    }
    
    
    public void incrementPose()
    {
    	// Runs only on the server side and at most once per 1000 ms; the value steps 0 to 4 and
    	// then wraps, e.g. 4+1 = 5 becomes 0.
    	if(FMLCommonHandler.instance().getEffectiveSide().isServer()&&System.currentTimeMillis()-timestamp>1000)
    	{
    		timestamp = System.currentTimeMillis();
    		int pose = func_70096_w().func_75679_c(28)+1;
    		if(pose>=5) pose = 0;// cycle back to the first pose
        	func_70096_w().func_75692_b(28, pose);
        	
    	}
    	
    }
    
    public int pose = 1;
    
    /**
     * Set at construction, so the first pose change comes at least a second after the entity is
     * created.
     */
    long timestamp = System.currentTimeMillis();
    
    public int getPose()
    {
    	// The proxy supplies the value; the field only caches the last result.
    	pose = FNAFMod.proxy.getPose(this);
    	
    	
    	return pose;
    }
	@Override
    public void func_70030_z()
    {
		getPose();
    	
		super.func_70030_z();
    }
	
	

	@Override
	public void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.func_70689_ay());// speed
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(-2);//resist
        this.field_70138_W = 40;
	}
	@Override
	public void func_70653_a(Entity attacker, float strength, double xRatio,
			double zRatio) {
	    // nextDouble() lies between 0 and just under 1, so with the -2 set in func_110147_ax this
	    // test always passes and knockback is never resisted.
	    if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
			this.field_70160_al = true;
        float f1 = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
        float f2 = 0.8F;
        this.field_70159_w /= 2.0D;
        this.field_70179_y /= 2.0D;
        // The new horizontal values are xRatio and zRatio scaled by 0.8/f1; field_70181_x is then
        // capped at about 0.2.
        this.field_70159_w = xRatio / f1 * f2;
        this.field_70179_y = zRatio / f1 * f2;

        if (this.field_70181_x > 0.20000000596046448D)
        {
            this.field_70181_x = 0.20000000596046448D;
        }
        }
	}
	public AxisAlignedBB getAltBoundingBox()
	{
		
		// Calls super directly so it never re-enters the overridden func_70046_E, which returns
		// this method's result in hide-and-seek mode. If super gives null, builds a box centred on
		// the position: half of field_70130_N to each side (0.7 for width 1.4) and field_70131_O
		// tall.
		AxisAlignedBB aabb = super.func_70046_E();
		if(aabb==null)
			aabb =  AxisAlignedBB.func_72330_a(this.field_70165_t - this.field_70130_N / 2.0F, 
					this.field_70163_u, 
					this.field_70161_v - this.field_70130_N / 2.0F, 
					this.field_70165_t + this.field_70130_N / 2.0F, 
					this.field_70163_u + this.field_70131_O, 
					this.field_70161_v + this.field_70130_N / 2.0F);
		return aabb;
	}
	@Override
	public ItemStack func_71124_b(int slot) {
		
		return null;
	}
	@Override
	public ItemStack func_70694_bm() {
		
		return null;
	}

	@Override
    public AxisAlignedBB func_70046_E()
    {
		// In hide-and-seek the box comes from getAltBoundingBox, which never returns null;
		// otherwise the superclass result is returned as is.
		if(!CommonProxy.HIDEANDSEEK)
			return super.func_70046_E();
		else return getAltBoundingBox();
    }

	
	@Override
    public ItemStack[] func_70035_c()
    {
        return new ItemStack[0];
    }
	@Override
    public boolean func_70617_f_(){
        // The block below is only checked when a player is tracked; otherwise getTarget(null) is
        // called, which also fires doPanic for every nearby player.
        if(trackingPlayer != null){
        	Block block = this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u)-1, (int)Math.floor(this.field_70161_v));
        	
        	
        	if(block==Blocks.field_150350_a)
        	{
        		// nothing below: climbable only if a neighbouring block away from the player is not air
        		Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, 0, this.field_70161_v);
    			Vec3 theirPos = Vec3.func_72443_a(trackingPlayer.field_70165_t, 0, trackingPlayer.field_70161_v);
    			
    			
    			
    			Vec3 dirVec = theirPos.func_72444_a(myPos).func_72432_b();
    			
    			// The signs of the negated direction give -1, 0 or 1 per axis, e.g. dirVec (0.6,
    			// 0, -0.8) gives xDir -1 and zDir 1. The x neighbour, the z neighbour and the
    			// diagonal at the entity's own level are then tested.
    			int xDir = (int)Math.signum(-dirVec.field_72450_a);
    			int zDir = (int)Math.signum(-dirVec.field_72449_c);
    			
    			
        		return (this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t)+xDir, (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v))!=Blocks.field_150350_a||
        				(this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v)+zDir)!=Blocks.field_150350_a)||
        						(this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t)+xDir, (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v)+zDir)!=Blocks.field_150350_a));
        		
        		
        	}
        	// With a block below, a watching tracked player makes this return false; otherwise it
        	// returns true.
        	if(getFNAFPlayerCanSee(trackingPlayer))
        	{
        		return false;
        	} 
        	}
        
        else{
        	EntityPlayer other = getTarget(null);
        	// getTarget(null) returns a player that getFNAFPlayerCanSee has just rejected, or
        	// null, which counts as not watching, so this usually falls through to true.
        	if(getFNAFPlayerCanSee(other))
        			return false;
        }
        return true;
    }
	
	@Override
    public boolean func_70648_aU()
    {
        return true;
    }

	/**
	 * Grows by 0.0025 each update that has a target, up to 1.5, and resets to 0.03 when there is
	 * none; starting from 0.04 it takes 584 updates to reach the cap.
	 */
	public float increasingSpeed = 0.04F;
	@Override
	public float func_70689_ay() {
		// Hide-and-seek keeps the superclass speed, so the ramp is ignored there.
		if(CommonProxy.HIDEANDSEEK)
		return super.func_70689_ay();
		else return increasingSpeed;
	}
	/**
	 * The current chase target. Outside hide-and-seek, a non-null value also turns on the creep
	 * sound.
	 */
	EntityPlayer trackingPlayer;
	
	PathEntity path;
	
	PathFinder pathFinder;
	public EntityFNAF(World world) {
		super(world);
		this.pathFinder = new PathFinder(world , false, false, false, false);
	}
	
	
	
	@Override
	public void func_70626_be()
	{
		// Drops a target whose field_71075_bZ.field_75098_d is set, the same flag that getTarget
		// and getFNAFPlayerCanSee use to ignore a player.
		if(trackingPlayer!=null)
			if(trackingPlayer.field_71075_bZ.field_75098_d)
			{
				trackingPlayer = null;
			}
		
		if(CommonProxy.HIDEANDSEEK){
			
			List<EntityPlayer> nearPlayers = field_70170_p.func_72872_a(EntityPlayer.class, 
					getAltBoundingBox().func_72329_c().func_72314_b(40, 8, 40));
			
			
			
			double closestDist = 100000;
			EntityPlayer closestPlayer = null;
			for(EntityPlayer player : nearPlayers){
				
				
				// Any watching player clears the target and returns before super.func_70626_be,
				// freezing the entity for this update.
				if(getFNAFPlayerCanSee(player))
				{
					trackingPlayer = null;
					return;
				}
				
				// Reaching the current target ends the scan, so players listed after it are
				// neither compared nor checked for watching.
				if(this.trackingPlayer == player)
				{
					closestPlayer = trackingPlayer;
					break;
				}
				
				
				
				if(player.field_71075_bZ.field_75098_d)
					continue;
				
				if(this.func_70032_d(player)<closestDist)
				{
					closestDist = this.func_70032_d(player);
					closestPlayer = player;
				}
			}
			
			if(closestPlayer!=null)
			{
				if(getFNAFPlayerCanSee(closestPlayer))
				{
					return;// you can't move while being seen.
				}
				
				// The pose only advances when an unwatched player was found, but
				// super.func_70626_be below runs either way.
				incrementPose();
			}
			
			super.func_70626_be();
		return;
	}
	
	Block block = this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u)-1, (int)Math.floor(this.field_70161_v));
	// In Forge, BlockFluidClassic and BlockFluidFinite both extend BlockFluidBase, so those two
	// set field_70181_x to 0.08 whatever its sign; other BlockFluidBase blocks only do so while it
	// is negative.
	if (block instanceof BlockLiquid || block instanceof BlockFluidFinite || block instanceof BlockFluidClassic || (block instanceof BlockFluidBase && this.field_70181_x<0))
	{
		this.field_70181_x=0.08F;
	}
	
	
	
	// Refreshed on every update because increasingSpeed changes further down.
	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.func_70689_ay());
	
		
			// Keeps trackingPlayer while it is not watching and its field_70128_L is false, even
			// outside the 40-block box; otherwise gives the nearest qualifying player or null.
			EntityPlayer closestPlayer = 
					getTarget(trackingPlayer);
				
				
			if (closestPlayer!=null)
	         {
				     
				     this.doPanic(this, closestPlayer);
				
				     // track the target based on the players keeping an eye on me.
				     
				     	incrementPose();
				     
				     	
	      			// A new path is only built when the target changed or func_75500_f() returns
	      			// true, so an existing path to the same player is kept between updates.
	      			if(!(trackingPlayer==closestPlayer)||this.func_70661_as().func_75500_f())
	      			{
	      				path = this.func_70661_as().func_75494_a(closestPlayer);
	      	  			if(path!=null)
	      	  				this.func_70661_as().func_75484_a(path, 90D);
	      			}
	      			
	      			
	      			
	      			trackingPlayer = closestPlayer;
	      			
	      			// Example: 0.04 becomes 0.0425 on this update.
	      			increasingSpeed = Math.min(1.5F, increasingSpeed+0.0025F);
	      			this.func_70661_as().func_75489_a(increasingSpeed);
	      			
	      			
	      			//try to go to the entities destination
		 			
		 			Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		 			Vec3 theirPos = Vec3.func_72443_a(closestPlayer.field_70165_t, closestPlayer.field_70163_u, closestPlayer.field_70161_v);
		 			
		 			
		 			Vec3 dirVec = theirPos.func_72444_a(myPos).func_72432_b();
	 			
	 			    
		 			if(path!=null)
		 			{
		 				
		 				this.func_70661_as().func_75501_e();//update path
		 				
		 				if(!this.func_70661_as().func_75500_f()){
		 					try{
		 				// Any failure while reading the path point clears the navigator and leaves
		 				// dirVec aimed at the player.
		 				theirPos = this.func_70661_as().func_75505_d().func_75878_a(this);
		 				dirVec = theirPos.func_72444_a(myPos).func_72432_b();
		 					}catch(Throwable ex)
		 					{
		 						this.func_70661_as().func_75499_g();
		 					}
		 				}
		 			}
		 			// Example: an x of 0.6 at speed 0.04 gives -0.024; field_70181_x is left to
		 			// the damping below.
		 			this.field_70159_w =  dirVec.field_72450_a * (-func_70689_ay());
			         
					this.field_70179_y =  dirVec.field_72449_c * (-func_70689_ay());
					
			         // Uses the same atan2(x, -z) degree formula that getFNAFPlayerCanSee compares
			         // against the player's field_70759_as.
			         this.field_70177_z = (float) ((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c)) *180D/Math.PI);
			         
			       	  if(this.func_70617_f_() && this.field_70181_x<0)
			          {
			          // Moves a negative value toward zero by at least 0.05 or half its size,
			          // never past zero: -0.3 becomes -0.15 and -0.04 becomes 0.
			          this.field_70181_x=Math.min(0,this.field_70181_x+Math.max(0.05,Math.abs(this.field_70181_x/2)));
			          }
			       	 if(trackingPlayer==null || getFNAFPlayerCanSee(trackingPlayer))
		          {
			         // Math.min(0, ...) clamps positive motion to 0 and halves larger negative
			         // motion, e.g. 0.024 becomes 0 and -0.2 becomes -0.1.
			         this.field_70159_w=Math.min(0, this.field_70159_w+Math.max(0.05,Math.abs(this.field_70159_w/2)));
				      this.field_70179_y=Math.min(0, this.field_70179_y+Math.max(0.05,Math.abs(this.field_70179_y/2)));
		          }
			
			         
	         }else
	         {
	         	 // With no target the path is cleared and the speed resets to 0.03; the damping
	         	 // below only runs while field_70737_aN is 0 or less.
	         	 this.func_70661_as().func_75499_g();
	         	
	         	increasingSpeed = 0.03F;
	         
	         	 if(this.func_70617_f_() && this.field_70181_x<0 && this.field_70737_aN<=0)
		          {
		          this.field_70181_x=Math.min(0,this.field_70181_x+Math.max(0.05,Math.abs(this.field_70181_x/2)));
		          }
	         	if((trackingPlayer==null || getFNAFPlayerCanSee(trackingPlayer))&& this.field_70737_aN<=0)
		          {
			         this.field_70159_w=Math.min(0, this.field_70159_w+Math.max(0.05,Math.abs(this.field_70159_w/2)));
				      this.field_70179_y=Math.min(0, this.field_70179_y+Math.max(0.05,Math.abs(this.field_70179_y/2)));
		          }
	         	
	         }
	         
		 
		}
	
	@Override
    public float func_70047_e()
    {
        // Independent of eyeHeight: a height of 3.2 gives 3.7 here but 2.88 there.
        return this.field_70131_O + 0.5F;
    }
	
	public EntityPlayer getTarget(EntityPlayer lastPlayer)
	{
		boolean lastPlayerSees = getFNAFPlayerCanSee(lastPlayer);
		
		// A last target that still qualifies is returned without a scan, so doPanic is not called
		// for anyone on this path.
		if (lastPlayer!=null&&!lastPlayerSees&&!lastPlayer.field_70128_L)
        {
         return lastPlayer;
        }
		EntityPlayer closestPlayer = null;
        
        List<EntityPlayer> nearPlayers = field_70170_p.func_72872_a(EntityPlayer.class, 
				getAltBoundingBox().func_72329_c().func_72314_b(40, 8, 40));
		
		
		
		double closestDist = 100000;
		
		for(EntityPlayer player : nearPlayers){
			// doPanic runs for each player in the box before any filtering, watchers included.
			doPanic(this, player);
			
			// skip players that are looking at me
			
			if(getFNAFPlayerCanSee(player))
			continue;
			
			if(player.field_71075_bZ.field_75098_d)
				continue;
			
			// The strict < keeps the earlier player when two are at equal distance.
			if(this.func_70032_d(player)<closestDist)
			{
				closestDist = this.func_70032_d(player);
				closestPlayer = player;
			}
		}
	
		return closestPlayer;
	}
	
	/**
	 *  Whether the given player is currently looking at this animatronic.
	 * */
	public boolean getFNAFPlayerCanSee(EntityPlayer player)
	{
		// A null player, or one with field_71075_bZ.field_75098_d set, is never counted as
		// watching.
		boolean canSee = false;
		
		if(player!=null&&!player.field_71075_bZ.field_75098_d)
		{
			
			Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			
			Vec3 theirPos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
 			
 			
 			
 			Vec3 dirVec = myPos.func_72444_a(theirPos).func_72432_b();
			
 			// Both differences pass through MathHelper.func_76142_g before abs. The limits are
 			// inclusive, so a yaw difference of exactly 75 still counts as facing.
 			float yawAwayFromMe = Math.abs(MathHelper.func_76142_g((float)((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c)) *180D/Math.PI) - player.field_70759_as));
 			// Pitch compares the y component of dirVec times 180/PI, e.g. 0.5 gives about 28.6,
 			// against field_70125_A.
 			float pitchAwayFromMe =  Math.abs(MathHelper.func_76142_g((float)(dirVec.field_72448_b*180D/Math.PI) - player.field_70125_A));
			
			canSee = (!(yawAwayFromMe>75||
					pitchAwayFromMe>65));// player is facing me
			
			if(canSee){
				canSee = FNAFMod.proxy.checkIfNoContainerOpen(player);
				
				 // A player the proxy rejects here also has field_70125_A set to 90, the value
				 // this pitch test reads on later calls.
				 if (!canSee)
				 player.field_70125_A = 90F;
			}
			
			if(canSee&&this instanceof SpringTrapHallucination)
			{
				// A SpringTrapHallucination only counts as watched while func_70068_e to the
				// player is below 150.
				canSee = (player.func_70068_e(this)<150);// close enough
				
				
			}
			
			
		}
		return canSee;
	}
	
	/**Starts panic for mobs*/
	public void doPanic(EntityFNAF entity, EntityPlayer player)
	{
		FNAFMod.proxy.doPanic(entity, player);
	}
	@Override
    public boolean func_70104_M()
    {
        // Hide-and-seek always returns false; otherwise the superclass decides.
        if(!CommonProxy.HIDEANDSEEK)
        	return super.func_70104_M();
        else return false;
    }
	
	@Override
    public void func_70062_b(int slot, ItemStack stack)
    {

    }

	
	@Override
	public float func_70111_Y() {
		return 0.1F;
	}
	
	/**
	 * Triggers the scare for the given player.
	 * */
	public void scarePlayer(EntityPlayer entityplayer) 
	{
		// In hide-and-seek mode no scare is triggered.
		if(!CommonProxy.HIDEANDSEEK)
		FNAFMod.proxy.scarePlayer(this, entityplayer);
	}
	
	@Override
	protected void func_82167_n(Entity entity) {
		// In hide-and-seek a player falls through to onCollideWithLiving, since EntityPlayer is an
		// EntityLivingBase; func_70108_f on the entity runs after every branch.
		if(entity instanceof EntityPlayer&&!CommonProxy.HIDEANDSEEK)
			func_70100_b_((EntityPlayer)entity);
		else if(entity instanceof EntityLivingBase)
			onCollideWithLiving((EntityLivingBase)entity);
		else onCollideWithEntity(entity);
		
        this.func_70108_f(entity);
	}
	@Override
    public AxisAlignedBB func_70114_g(Entity entity)
    {
		if(!CommonProxy.HIDEANDSEEK)
        return super.func_70114_g(entity);
		else return getAltBoundingBox();
    }
	public void func_70100_b_(EntityPlayer entityplayer)
	{
		// A player with the field_75098_d flag, or any player in hide-and-seek, gets the plain
		// collision only and is neither shoved nor scared.
		if(entityplayer.field_71075_bZ.field_75098_d||CommonProxy.HIDEANDSEEK)
        {
			onCollideWithLiving(entityplayer);
            entityplayer.func_70108_f(this);
            return;
        }
		Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 theirPos = Vec3.func_72443_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v);
		
		
		Vec3 dir1 = myPos.func_72444_a(theirPos).func_72432_b();
		Vec3 dir2 = theirPos.func_72444_a(myPos).func_72432_b();
		
		// A player whose func_110143_aJ() is 0 or less is passed to func_70106_y before the
		// field_70128_L check below.
		if (entityplayer.func_110143_aJ()<=0)
			entityplayer.func_70106_y();
		
		if (!entityplayer.field_70128_L)
		{
			// Example: a dir1 x of 0.6 sets the player's field_70159_w to -0.012; this entity
			// takes dir2 times -0.01 on x and z.
			entityplayer.field_70159_w = dir1.field_72450_a * -0.02F;
			
			// rabbit like behavior, flying into the air and landing off balance.
			entityplayer.field_70181_x =  dir1.field_72448_b * 0.1F *(this.field_70170_p.field_73012_v.nextBoolean()?-1:1)  ;
			entityplayer.field_70179_y = dir1.field_72449_c * -0.02F;
			
			this.field_70159_w = dir2.field_72450_a * -0.01F;
			this.field_70179_y = dir2.field_72449_c * -0.01F;
			
			
			
			// Runs on each such contact while the player's field_70128_L stays false.
			scarePlayer(entityplayer);
		}
	}
	public void onCollideWithLiving(EntityLivingBase entity) {
		onCollideWithEntity(entity);
	}
	public void onCollideWithEntity(Entity entity) {
		 // Calls the superclass version directly, because going through this class's func_82167_n
		 // would loop back here forever.
		 super.func_82167_n(entity);
	}
	@Override
	public boolean func_98052_bS() {
		return false;
	}
	
	 public abstract String getCreepSound();
	 @Override
	    protected String func_70639_aQ()
	    {
	        // Hide-and-seek always picks a creep sound; otherwise the result is null until a
	        // player is tracked.
	        return CommonProxy.HIDEANDSEEK?getCreepSound():trackingPlayer==null?null:getCreepSound();
	    }


	    @Override
	    protected String func_70673_aS()
	    {
	        return "fnaf:fnaf.XSCREAM2";
	    }
}
