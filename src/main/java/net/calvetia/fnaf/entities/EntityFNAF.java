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

	@Override
	public boolean func_70652_k(Entity par1Entity) {
		if(this instanceof IEntityHallucination) return false;
		if(par1Entity instanceof EntityPlayer)
		{
			
			if (super.func_70652_k(par1Entity) && func_70685_l(par1Entity))
	        {
				Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	 			Vec3 theirPos = Vec3.func_72443_a(par1Entity.field_70165_t, par1Entity.field_70163_u, par1Entity.field_70161_v);
	 			
	 			
	 			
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
   protected void func_70105_a(float p_70105_1_, float p_70105_2_)
    {
        super.func_70105_a(p_70105_1_, p_70105_2_);
        this.eyeHeight = p_70105_2_ * 0.90F;
    }
    @Override
    public void func_70088_a()
    {
    	super.func_70088_a();
    	func_70096_w().func_75682_a(28, (int)0);
    }
    
    
    public void incrementPose()
    {
    	if(FMLCommonHandler.instance().getEffectiveSide().isServer()&&System.currentTimeMillis()-timestamp>1000)
    	{
    		timestamp = System.currentTimeMillis();
    		int pose = func_70096_w().func_75679_c(28)+1;
    		if(pose>=5) pose = 0;// cycle back to the first pose
        	func_70096_w().func_75692_b(28, pose);
        	
    	}
    	
    }
    
    public int pose = 1;
    
    long timestamp = System.currentTimeMillis();
    
    public int getPose()
    {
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
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)this.func_70689_ay());// speed
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(-2);//resist
        this.field_70138_W = 40;
	}
	@Override
	public void func_70653_a(Entity p_70653_1_, float p_70653_2_, double p_70653_3_,
			double p_70653_5_) {
	    if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
			this.field_70160_al = true;
        float f1 = MathHelper.func_76133_a(p_70653_3_ * p_70653_3_ + p_70653_5_ * p_70653_5_);
        float f2 = 0.8F;
        this.field_70159_w /= 2.0D;
        this.field_70179_y /= 2.0D;
        this.field_70159_w = p_70653_3_ / (double)f1 * (double)f2;
        this.field_70179_y = p_70653_5_ / (double)f1 * (double)f2;

        if (this.field_70181_x > 0.20000000596046448D)
        {
            this.field_70181_x = 0.20000000596046448D;
        }
        }
	}
	public AxisAlignedBB getAltBoundingBox()
	{
		
		AxisAlignedBB aabb = super.func_70046_E();
		if(aabb==null)
			aabb =  AxisAlignedBB.func_72330_a(this.field_70165_t - (double)(this.field_70130_N / 2.0F), 
					this.field_70163_u, 
					this.field_70161_v - (double)(this.field_70130_N / 2.0F), 
					this.field_70165_t + (double)(this.field_70130_N / 2.0F), 
					this.field_70163_u + (double)this.field_70131_O, 
					this.field_70161_v + (double)(this.field_70130_N / 2.0F));
		return aabb;
	}
	@Override
	public ItemStack func_71124_b(int p_71124_1_) {
		
		return null;
	}
	@Override
	public ItemStack func_70694_bm() {
		
		return null;
	}

	@Override
    public AxisAlignedBB func_70046_E()
    {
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
        if(trackingPlayer != null){
        	Block block = this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u)-1, (int)Math.floor(this.field_70161_v));
        	
        	
        	if(block==Blocks.field_150350_a)
        	{
        		// nothing below: climbable only if a neighbouring block away from the player is not air
        		Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, 0, this.field_70161_v);
    			Vec3 theirPos = Vec3.func_72443_a(trackingPlayer.field_70165_t, 0, trackingPlayer.field_70161_v);
    			
    			
    			
    			Vec3 dirVec = theirPos.func_72444_a(myPos).func_72432_b();
    			
    			int xDir = (int)Math.signum(-dirVec.field_72450_a);
    			int zDir = (int)Math.signum(-dirVec.field_72449_c);
    			
    			
        		return (this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t)+xDir, (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v))!=Blocks.field_150350_a||
        				(this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v)+zDir)!=Blocks.field_150350_a)||
        						(this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t)+xDir, (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v)+zDir)!=Blocks.field_150350_a));
        		
        		
        	}
        	if(getFNAFPlayerCanSee(trackingPlayer))
        	{
        		return false;
        	} 
        	}
        
        else{
        	EntityPlayer other = getTarget(null);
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

	public float increasingSpeed = 0.04F;
	@Override
	public float func_70689_ay() {
		if(CommonProxy.HIDEANDSEEK)
		return super.func_70689_ay();
		else return increasingSpeed;
	}
	EntityPlayer trackingPlayer;
	
	PathEntity pe;
	
	PathFinder pf;
	public EntityFNAF(World p_i1582_1_) {
		super(p_i1582_1_);
		this.pf = new PathFinder(p_i1582_1_ , false, false, false, false);
	}
	
	
	
	@Override
	public void func_70626_be()
	{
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
				
				
				if(getFNAFPlayerCanSee(player))
				{
					trackingPlayer = null;
					return;
				}
				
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
				
				incrementPose();
			}
			
			super.func_70626_be();
		return;
	}
	
	Block block = this.field_70170_p.func_147439_a((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u)-1, (int)Math.floor(this.field_70161_v));
	if (block instanceof BlockLiquid || block instanceof BlockFluidFinite || block instanceof BlockFluidClassic || (block instanceof BlockFluidBase && this.field_70181_x<0))
	{
		this.field_70181_x=0.08F;
	}
	
	
	
	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)this.func_70689_ay());
	
		
			EntityPlayer closestPlayer = 
					getTarget(trackingPlayer);
				
				
			if (closestPlayer!=null)
	         {
				     
				     this.doPanic(this, closestPlayer);
				
				     // track the target based on the players keeping an eye on me.
				     
				     	incrementPose();
				     
				     	
	      			if(!(trackingPlayer==closestPlayer)||this.func_70661_as().func_75500_f())
	      			{
	      				pe = this.func_70661_as().func_75494_a(closestPlayer);
	      	  			if(pe!=null)
	      	  				this.func_70661_as().func_75484_a(pe, 90D);
	      			}
	      			
	      			
	      			
	      			trackingPlayer = closestPlayer;
	      			
	      			increasingSpeed = Math.min(1.5F, increasingSpeed+0.0025F);
	      			this.func_70661_as().func_75489_a(increasingSpeed);
	      			
	      			
	      			//try to go to the entities destination
		 			
		 			Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		 			Vec3 theirPos = Vec3.func_72443_a(closestPlayer.field_70165_t, closestPlayer.field_70163_u, closestPlayer.field_70161_v);
		 			
		 			
		 			Vec3 dirVec = theirPos.func_72444_a(myPos).func_72432_b();
	 			
	 			    
		 			if(pe!=null)
		 			{
		 				
		 				this.func_70661_as().func_75501_e();//update path
		 				
		 				if(!this.func_70661_as().func_75500_f()){
		 					try{
		 				theirPos = this.func_70661_as().func_75505_d().func_75878_a(this);
		 				dirVec = theirPos.func_72444_a(myPos).func_72432_b();
		 					}catch(Throwable ex)
		 					{
		 						this.func_70661_as().func_75499_g();
		 					}
		 				}
		 			}
		 			this.field_70159_w =  dirVec.field_72450_a * (-func_70689_ay());
			         
					this.field_70179_y =  dirVec.field_72449_c * (-func_70689_ay());
					
			         this.field_70177_z = (float) ((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c)) *180D/Math.PI);
			         
			       	  if(this.func_70617_f_() && this.field_70181_x<0)
			          {
			          this.field_70181_x=Math.min(0,this.field_70181_x+Math.max(0.05,Math.abs(this.field_70181_x/2)));
			          }
			       	 if(trackingPlayer==null || getFNAFPlayerCanSee(trackingPlayer))
		          {
			         this.field_70159_w=Math.min(0, this.field_70159_w+Math.max(0.05,Math.abs(this.field_70159_w/2)));
				      this.field_70179_y=Math.min(0, this.field_70179_y+Math.max(0.05,Math.abs(this.field_70179_y/2)));
		          }
			
			         
	         }else
	         {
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
        return this.field_70131_O + 0.5F;
    }
	
	public EntityPlayer getTarget(EntityPlayer lastPlayer)
	{
		boolean flag = getFNAFPlayerCanSee(lastPlayer);
		
		if (lastPlayer!=null&&!flag&&!lastPlayer.field_70128_L)
        {
         return lastPlayer;
        }
		EntityPlayer closestPlayer = null;
        
        List<EntityPlayer> nearPlayers = field_70170_p.func_72872_a(EntityPlayer.class, 
				getAltBoundingBox().func_72329_c().func_72314_b(40, 8, 40));
		
		
		
		double closestDist = 100000;
		
		for(EntityPlayer player : nearPlayers){
			doPanic(this, player);
			
			// skip players that are looking at me
			
			if(getFNAFPlayerCanSee(player))
			continue;
			
			if(player.field_71075_bZ.field_75098_d)
				continue;
			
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
	public boolean getFNAFPlayerCanSee(EntityPlayer closestPlayer)
	{
		boolean flag = false;
		
		if(closestPlayer!=null&&!closestPlayer.field_71075_bZ.field_75098_d)
		{
			
			Vec3 myPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			
			Vec3 theirPos = Vec3.func_72443_a(closestPlayer.field_70165_t, closestPlayer.field_70163_u, closestPlayer.field_70161_v);
 			
 			
 			
 			Vec3 dirVec = myPos.func_72444_a(theirPos).func_72432_b();
			
 			float yawAwayFromMe = Math.abs(MathHelper.func_76142_g((float)((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c)) *180D/Math.PI) - closestPlayer.field_70759_as));
 			float pitchAwayFromMe =  Math.abs(MathHelper.func_76142_g((float)(dirVec.field_72448_b*180D/Math.PI) - closestPlayer.field_70125_A));
			
			flag = (!(yawAwayFromMe>75||
					pitchAwayFromMe>65));// player is facing me
			
			if(flag){
				flag = FNAFMod.proxy.checkIfNoContainerOpen(closestPlayer);
				
				 if (!flag)
				 closestPlayer.field_70125_A = 90F;
			}
			
			if(flag&&this instanceof SpringTrapHallucination)
			{
				flag = (closestPlayer.func_70068_e(this)<150);// close enough
				
				
			}
			
			
		}
		return flag;
	}
	
	/**Starts panic for mobs*/
	public void doPanic(EntityFNAF entity, EntityPlayer player)
	{
		FNAFMod.proxy.doPanic(entity, player);
	}
	@Override
    public boolean func_70104_M()
    {
        if(!CommonProxy.HIDEANDSEEK)
        	return super.func_70104_M();
        else return false;
    }
	
	@Override
    public void func_70062_b(int p_70062_1_, ItemStack p_70062_2_)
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
		if(!CommonProxy.HIDEANDSEEK)
		FNAFMod.proxy.scarePlayer(this, entityplayer);
	}
	
	@Override
	protected void func_82167_n(Entity p_82167_1_) {
		if(p_82167_1_ instanceof EntityPlayer&&!CommonProxy.HIDEANDSEEK)
			func_70100_b_((EntityPlayer)p_82167_1_);
		else if(p_82167_1_ instanceof EntityLivingBase)
			onCollideWithLiving((EntityLivingBase)p_82167_1_);
		else onCollideWithEntity(p_82167_1_);
		
        this.func_70108_f(p_82167_1_);
	}
	@Override
    public AxisAlignedBB func_70114_g(Entity p_70114_1_)
    {
		if(!CommonProxy.HIDEANDSEEK)
        return super.func_70114_g(p_70114_1_);
		else return getAltBoundingBox();
    }
	public void func_70100_b_(EntityPlayer entityplayer)
	{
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
		
		if (entityplayer.func_110143_aJ()<=0)
			entityplayer.func_70106_y();
		
		if (!entityplayer.field_70128_L)
		{
			entityplayer.field_70159_w = dir1.field_72450_a * -0.02F;
			
			// rabbit like behavior, flying into the air and landing off balance.
			entityplayer.field_70181_x =  dir1.field_72448_b * 0.1F *(this.field_70170_p.field_73012_v.nextBoolean()?-1:1)  ;
			entityplayer.field_70179_y = dir1.field_72449_c * -0.02F;
			
			this.field_70159_w = dir2.field_72450_a * -0.01F;
			this.field_70179_y = dir2.field_72449_c * -0.01F;
			
			
			
			scarePlayer(entityplayer);
		}
	}
	public void onCollideWithLiving(EntityLivingBase par1Entity) {
		onCollideWithEntity(par1Entity);
	}
	public void onCollideWithEntity(Entity p_70100_1_) {
		 super.func_82167_n(p_70100_1_);
	}
	@Override
	public boolean func_98052_bS() {
		return false;
	}
	
	 public abstract String getCreepSound();
	 @Override
	    protected String func_70639_aQ()
	    {
	        return CommonProxy.HIDEANDSEEK?getCreepSound():trackingPlayer==null?null:getCreepSound();
	    }


	    @Override
	    protected String func_70673_aS()
	    {
	        return "fnaf:fnaf.XSCREAM2";
	    }
}
