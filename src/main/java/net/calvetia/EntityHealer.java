/*
 * Defines a hostile mob that wanders, picks targets, and uses potions in its ranged attacks. The
 * constructor registers the AI tasks. func_82196_d is the ranged-attack callback, and it only acts
 * when field_72995_K is false. It picks a potion damage value from the target's kind, health,
 * active effects and local readings, then either throws an EntityPotion at the target or strips
 * the target's effects. func_70612_e replaces the movement step with velocity damping and updates
 * the limb-swing fields. func_70636_d strips the healer's own effects on each call before the
 * inherited update runs.
 */
package net.calvetia;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionHelper;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityHealer extends EntityMob implements
		IMob, IRangedAttackMob, IEntitySelector, IEntityCoC {
	
	/**
	 * Static, so one value is shared by every EntityHealer instance rather than stored per mob.
	 */
	public static int pose = 4;
	/**
	 * Built in the constructor for every instance, but registered as a task only by setCombatTask.
	 */
	private EntityAIArrowAttack aiArrowAttack;

    public boolean floatUp;
    public double floatYOff;
    public double startFloat;
    public double floatTick;
    public double lastTick;
    


	/**
	 * Empty body: the inherited handling of this float argument is replaced by nothing, so calls
	 * with any distance have no effect.
	 */
	protected void func_70069_a(float fallDistance) {

	}

	protected void func_70064_a(double y, boolean onGround) {

	}

	/**
	 * Chooses one of three cases: func_70090_H, then func_70058_J, then neither. Each case applies
	 * func_70060_a, moves by the three velocity fields through func_70091_d, and only then damps
	 * them, so the damping acts on the velocity left after the move.
	 */
	public void func_70612_e(float strafe, float forward) {
		if (this.func_70090_H()) {
			this.func_70060_a(strafe, forward, 0.02f);
			this.func_70091_d(this.field_70159_w, this.field_70181_x,
					this.field_70179_y);
			// Keeps 80% of each velocity component per call, e.g. 1.0 becomes 0.8, then 0.64 on
			// the next call.
			this.field_70159_w *= 0.800000011920929;
			this.field_70181_x *= 0.800000011920929;
			this.field_70179_y *= 0.800000011920929;
		} else if (this.func_70058_J()) {
			this.func_70060_a(strafe, forward, 0.02f);
			this.func_70091_d(this.field_70159_w, this.field_70181_x,
					this.field_70179_y);
			// Halves each component per call, a stronger damping than the 0.8 branch.
			this.field_70159_w *= 0.5;
			this.field_70181_x *= 0.5;
			this.field_70179_y *= 0.5;
		} else {
			// Stays at 0.91 when field_70122_E is false. Otherwise it becomes field_149765_K of
			// the object the world returns at the floored position one below
			// field_70121_D.field_72338_b, times 0.91.
			float friction = 0.91f;

			if (this.field_70122_E) {
				friction = this.field_70170_p.func_147439_a(
						MathHelper.func_76128_c(this.field_70165_t),
						MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1,
						MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91f;
			}

			// The acceleration scale grows as friction falls: with friction 0.91, 0.91³ ≈ 0.7536
			// and 0.16277136 / 0.7536 ≈ 0.216, so the grounded factor below is 0.1 × 0.216 ≈
			// 0.0216.
			float speedFactor = 0.16277136f / (friction * friction * friction);

			this.func_70060_a(strafe, forward,
					this.field_70122_E ? 0.1f * speedFactor : 0.02f);
			// Friction is reset and read again after func_70060_a, and this second value is the
			// one that multiplies all three velocity components after the move.
			friction = 0.91f;

			if (this.field_70122_E) {
				friction = this.field_70170_p.func_147439_a(
						MathHelper.func_76128_c(this.field_70165_t),
						MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1,
						MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91f;
			}



			this.func_70091_d(this.field_70159_w, this.field_70181_x,
					this.field_70179_y);
			
			this.field_70159_w *= friction;
			this.field_70181_x *= friction;
			this.field_70179_y *= friction;
		}

		// Runs after every branch. field_70722_aY keeps the previous amount. The new target is the
		// horizontal distance moved since field_70169_q/field_70166_s, times 4 and capped at 1.
		this.field_70722_aY = this.field_70721_aZ;
		double dx = this.field_70165_t - this.field_70169_q;
		double dz = this.field_70161_v - this.field_70166_s;
		float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0f;

		if (limbSpeed > 1.0f) {
			limbSpeed = 1.0f;
		}

		// Eases 40% of the way toward the target each call: from 0 with a move of 0.1 (target 0.4)
		// it becomes 0.16, and field_70754_ba accumulates the running total.
		this.field_70721_aZ += (limbSpeed - this.field_70721_aZ) * 0.4f;
		this.field_70754_ba += this.field_70721_aZ;
	}

	@Override
	public boolean func_70617_f_() {
		return false;
	}
	
	/**
	 * Adds four tasks to field_70714_bg and two to field_70715_bh. The second targeting task gets
	 * this object as its selector, so func_82704_a rejects candidates that implement IEntityCoC.
	 */
	public EntityHealer(World world) {
        super(world);
        super.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        super.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        super.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        super.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        super.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        super.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true, false, this));
        // The arrow-attack task calls back func_82196_d at least 20 and at most 60 ticks apart
        // within range 15.
        this.aiArrowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);

        
        // Skipped when world is null or field_72995_K is true, so only other instances get the
        // priority-4 attack task.
        if (world != null && !world.field_72995_K) {
            setCombatTask();
        }

        this.field_70129_M = 1.0F;
        this.func_70105_a(0.85F, 1.85F);
        
        floatUp = false;
        floatYOff = 0;
        startFloat = 0;
        floatTick = 0;
        lastTick = 0;
    }

    /**
     * Cosine ease from start (at tick 0) to start + max (at tick = maxTick). For example, start 1,
     * max 4, maxTick 10, tick 5 gives -2 × (cos(π/2) − 1) + 1 = 3. Ticks past maxTick swing back
     * down because cosine is periodic.
     */
    public double sinEasingInOut(double tick, double start, double max, double maxTick) {
        return -max/2f * (Math.cos(Math.PI * tick/maxTick) - 1) + start;
        
    }

    @Override
    public void func_70636_d()
    {
        // Clears the healer's own effects on every call, using an ItemStack of
        // Items.field_151117_aB as the cure item, before the inherited update runs. field_70129_M
        // is also forced back to 1 each time.
        curePotionEffects(new ItemStack(Items.field_151117_aB, 1, 0));
        this.field_70129_M = 1F;
        super.func_70636_d();
        
    }
    
    @Override
	protected void func_110147_ax() {
		// Super runs first, so the 0.3 base set on field_111263_d overrides whatever super
		// assigned.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
	}
    
    /**
     * Adds the aiArrowAttack built in the constructor at priority 4, between the swimming (1) and
     * wander (5) tasks.
     */
    public void setCombatTask() {
    	this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
    }
    
    public boolean func_70650_aV()
    {
        return true;
    }
    
    protected float func_70647_i() {
        return 2.0f;
    }
    
    protected String func_70639_aQ() {
        return "coc:coc.Wings";
    }
    
	@Override
	public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }
	
	protected String func_70621_aR()
    {
        return null;
    }
	
	@Override
	protected void func_82164_bB()
    {
        // Sets slot 0 after super, so this ItemStack of Items.field_151031_f replaces whatever
        // super placed there.
        super.func_82164_bB();
        this.func_70062_b(0, new ItemStack(Items.field_151031_f));
    }
	
	/**
	 * Caches the value of PotionHelper's private static field_77925_n, read by reflection on the
	 * first attack. If reflection throws, the error is swallowed and check stays null, so the
	 * lookup runs again on the next call.
	 */
	HashMap check = null;
	int timeRemaining = 0;
	
	
	public boolean func_70085_c(EntityPlayer player)
    {
        // Plays the sound only when field_72995_K is false; the return value comes from super
        // either way.
        if(!field_70170_p.field_72995_K)
        {
            func_85030_a("coc:coc.Tinkle", 1.0F, 1.0F);
        }
        return super.func_70085_c(player);
    }

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// Targets that fail func_82704_a (any IEntityCoC) get no potion; func_70784_b(null) is
		// called instead.
		if (this.func_82704_a(target)) {
            if(!field_70170_p.field_72995_K)
            {
                if(check == null)
                {
                    try
                    {
                        Field f = PotionHelper.class.getDeclaredField("field_77925_n");
                        f.setAccessible(true);
                        check = (HashMap)f.get(null);
                    } catch(Throwable ex) { }
                }
                
                // One coin flip gates the whole potion choice, so half of the calls do nothing.
                if(field_70170_p.field_73012_v.nextBoolean())
                {
                    boolean shouldAct = false;
                    // Starts with damage value 8193 and no action; later steps may change both. A
                    // value of -1 selects the effect-stripping path instead of a throw.
                    int potion = 8193;
                    double strength = 1.0;
                    // IMob targets act only if they are undead, and then get 8197. Other IMob
                    // targets fall through to the !shouldAct checks below.
                    if (target instanceof IMob)
                    {
                        shouldAct = target.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
                        potion = 8197;
                    }
                    else if (target instanceof EntityPlayer)
                    {
                        if(((EntityPlayer)target).func_110143_aJ() < ((EntityPlayer)target).func_110138_aP())
                        {
                            shouldAct = true;
                            // roll is uniform in [0, missing health), and rollUpper halves only
                            // the current health. Example: max 20 and health 10 give roll in [0,
                            // 10) and rollUpper 20 − 5 = 15. A roll of 3 yields 15 − 6 = 9 > 1, so
                            // strength becomes 9, and since roll ≥ 2, potion becomes 8197.
                            double roll = Math.abs(field_70170_p.field_73012_v.nextDouble()*(((EntityPlayer)target).func_110138_aP() - ((EntityPlayer)target).func_110143_aJ()));
                            double rollUpper = ((EntityPlayer)target).func_110138_aP() - ((EntityPlayer)target).func_110143_aJ()/2f;
                            if(rollUpper - roll*2 > 1)
                            {
                                strength = rollUpper - roll*2;
                            }
                            if(roll >= 2 && rollUpper - roll*2 > 1)
                            {
                                potion = 8197;
                            }
                            
                        }
    
                        // Player targets only. An active Potion.field_76428_l effect with duration
                        // above 0 cancels the default 8193 throw. An effect whose lower-cased
                        // func_76453_d contains poison, wither or weak switches to the stripping
                        // path (-1) and ends the scan.
                        if(((EntityPlayer)target).func_70651_bq() != null && ((EntityPlayer)target).func_70651_bq().size() > 0)
                        {
                            for(PotionEffect pe : (Collection<PotionEffect>)((EntityPlayer)target).func_70651_bq())
                            {
                                if(potion != -1 && pe != null)
                                {
                                    System.out.println(pe.func_76456_a());
                                    if(pe.func_76456_a() == Potion.field_76428_l.field_76415_H && potion == 8193 && pe.func_76459_b() > 0)
                                    {
                                        shouldAct = false;
                                    }
                                    if(pe.func_76453_d().toLowerCase().contains("poison") || pe.func_76453_d().toLowerCase().contains("wither") || pe.func_76453_d().toLowerCase().contains("weak"))
                                    {
                                        shouldAct = true;
                                        potion = -1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    
                    if(!shouldAct)
                    {
                        // Runs when nothing has set shouldAct. If func_72801_o at the target's
                        // truncated coordinates is below 0.51 and the target lacks
                        // Potion.field_76439_r, the potion is 8198. Otherwise there is a 20%
                        // chance (nextDouble > 0.8) to throw something.
                        if(this.field_70170_p.func_72801_o((int)target.field_70165_t, (int)target.field_70163_u, (int)target.field_70161_v) < 0.51 && target.func_70660_b(Potion.field_76439_r) == null)
                        {
                        	System.out.println(target.func_70651_bq());
                            shouldAct = true;
                            potion = 8198;
                        }
                        else
                        {
                            System.out.println("Second Chance");
                            if(this.field_70170_p.field_73012_v.nextDouble() > 0.8)
                            {
                                shouldAct = true;
                                // Four independent coin flips, each allowed only if the target
                                // lacks that effect. A later success overwrites an earlier one: if
                                // flips 1 and 3 pass, the result is 8194. If none pass, the
                                // earlier value (8193, or 8197 for IMob targets) is thrown.
                                if(this.field_70170_p.field_73012_v.nextBoolean() && target.func_70660_b(Potion.field_76420_g) == null)
                                    potion = 8201;
                                if(this.field_70170_p.field_73012_v.nextBoolean() && target.func_70660_b(Potion.field_76441_p) == null)
                                    potion = 8206;
                                if(this.field_70170_p.field_73012_v.nextBoolean() && target.func_70660_b(Potion.field_76424_c) == null)
                                    potion = 8194;
                                if(this.field_70170_p.field_73012_v.nextBoolean() && target.func_70660_b(Potion.field_76426_n) == null)
                                    potion = 8195;
                            }
                        }
                    }
                    if(shouldAct)
                    {
    
                        if(potion != -1)
                        {
                            
    
                            ItemStack stack = new ItemStack(Items.field_151068_bn, 1, potion);
                             
                            EntityPotion potionEntity = new EntityPotion(field_70170_p, this, stack);
                            
                            // The first effect of the potion decides the throw, so get(0) needs at
                            // least one entry in the list. Nothing is thrown if
                            // target.func_70687_e rejects that effect.
                            PotionEffect effect = (PotionEffect)PotionHelper.func_77917_b(potionEntity.func_70196_i(), true).get(0);
                            
                            
                            if (target.func_70687_e(effect))
                            {
                                // Subtracting -20 adds 20 to field_70125_A before the heading is
                                // set.
                                potionEntity.field_70125_A -= -20.0f;
                                // Aims at the target's position plus one tick of its
                                // field_70159_w/field_70179_y velocity. dy is raised by 0.2 per
                                // unit of horizontal distance, so a distance of 10 adds 2.
                                double dx = target.field_70165_t + target.field_70159_w - this.field_70165_t;
                                double dy = target.field_70163_u + target.func_70047_e() - 1.400000023841858D - this.field_70163_u;
                                double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v;
                                
                                float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
                                potionEntity.func_70186_c(dx, dy + horizontalDistance * 0.2f, dz, 0.75f, 8.0f);
                                this.field_70170_p.func_72838_d(potionEntity);
                            }
                            
                        }
                        else
                        {
                            // Stripping path: 20 reddust particles at offsets in [-1, 0.25) on x
                            // and z and [-1.5, -0.25) minus field_70129_M on y. Then the same cure
                            // item the healer uses on itself clears the target's effects.
                            for(int i = 0; i < 20; i++)
                            {
                                field_70170_p.func_72869_a("reddust", target.field_70165_t + (field_70170_p.field_73012_v.nextDouble()*1.25 - 1), target.field_70163_u + (field_70170_p.field_73012_v.nextDouble()*1.25 - 1.5) - target.field_70129_M, target.field_70161_v + (field_70170_p.field_73012_v.nextDouble()*1.25 - 1), 0, 1, 1);
                            }
                            target.curePotionEffects(new ItemStack(Items.field_151117_aB, 1, 0));
                        }
                    }
                }
            }
        } else {
            this.func_70784_b(null);
        }
	}
	
	
	/**
	 * Used by the targeting task and by the attack guard. Returns true for any entity that does
	 * not implement IEntityCoC, including null, since null instanceof is false.
	 */
	public boolean func_82704_a(Entity entity)
    {
        if(!(entity instanceof IEntityCoC)) {
        	return true;
        }
        return false;
    }

}
