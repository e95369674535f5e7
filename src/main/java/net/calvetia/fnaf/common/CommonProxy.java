/*
 * Sets up the shared side of the mod and runs the fear mechanic. register() pairs each animatronic
 * entity with a decoration block of the same name and fills FNAFBlocks.blocks. It then registers
 * several more entities and hooks EventHandlerCommon onto both event buses. scarePlayer() raises a
 * player's count in fearLevel when an attacker reaches them, and uses that count to slow, pin,
 * damage and finally kill them at 300. EventHandlerCommon lowers the same counts by one per server
 * tick and clears them on death. loadConfig() needs FNAFMod.config ready, and once HIDEANDSEEK is
 * true scarePlayer() does nothing.
 */
package net.calvetia.fnaf.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.calvetia.EntityArcher;
import net.calvetia.EntityBarbarian;
import net.calvetia.EntityBoar;
import net.calvetia.EntityGiant;
import net.calvetia.EntityGoblin;
import net.calvetia.EntityGolem;
import net.calvetia.EntityHealer;
import net.calvetia.fnaf.FNAFMod;
import net.calvetia.fnaf.entities.BalloonGuy;
import net.calvetia.fnaf.entities.Bonnie;
import net.calvetia.fnaf.entities.BonnieToy;
import net.calvetia.fnaf.entities.Chica;
import net.calvetia.fnaf.entities.ChicaToy;
import net.calvetia.fnaf.entities.Cody;
import net.calvetia.fnaf.entities.EntityFNAF;
import net.calvetia.fnaf.entities.Foxy;
import net.calvetia.fnaf.entities.Freddie;
import net.calvetia.fnaf.entities.FreddieToy;
import net.calvetia.fnaf.entities.IEntityHallucination;
import net.calvetia.fnaf.entities.Joe;
import net.calvetia.fnaf.entities.Mangle;
import net.calvetia.fnaf.entities.Marionet;
import net.calvetia.fnaf.entities.PhantomMarionet;
import net.calvetia.fnaf.entities.PurpleGuy;
import net.calvetia.fnaf.entities.SpringTrap;
import net.calvetia.fnaf.entities.SpringTrapHallucination;
import net.calvetia.fnaf.entities.WitheredBonnie;
import net.calvetia.fnaf.ytr;

public class CommonProxy {
	/**
	 * Global switch read by scarePlayer(); it stays false until loadConfig() reads the HideAndSeek
	 * entry of the Mode category.
	 */
	public static boolean HIDEANDSEEK = false;
	public void loadConfig(){
		// The current value is passed as the default, so a missing entry leaves it false.
		HIDEANDSEEK = FNAFMod.config.getBoolean("HideAndSeek", "Mode", HIDEANDSEEK, "Harmless mobs for hide and seek mode");	
	}
	/**
	 * Returns the int the entity holds at index 28 of its watched data, which is kept in step
	 * between server and client.
	 */
	public int getPose(EntityFNAF ent){
		return ent.func_70096_w().func_75679_c(28);
	}
	public void register(){
		ytr.register();
		
		// A fixed seed gives every spawn egg the same colors on each launch. Each colored
		// registration draws two numbers in turn, so adding, removing or reordering one shifts the
		// colors of all that follow.
		Random colorGen = new Random(1051414L);
		// The primary egg color is 0x770000 plus 0 to 255, so it runs from 0x770000 to 0x7700FF;
		// the secondary is any 24-bit color. Each decoration block gets the entity name, is
		// registered as FNAF plus that name, and is stored in FNAFBlocks.blocks under the bare
		// name.
		EntityRegistry.registerGlobalEntityID(Foxy.class, "FNAFFoxy", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		FNAFToyDecoration decoration = new FNAFToyDecoration("Foxy");
		decoration.func_149663_c("Foxy");
		GameRegistry.registerBlock(decoration, "FNAFFoxy");
		FNAFBlocks.blocks.put("Foxy", decoration);
		
		EntityRegistry.registerGlobalEntityID(Cody.class, "FNAFCody", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Cody");
		decoration.func_149663_c("Cody");
		GameRegistry.registerBlock(decoration, "FNAFCody");
		FNAFBlocks.blocks.put("Cody", decoration);
		
		EntityRegistry.registerGlobalEntityID(Freddie.class, "FNAFFreddie", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Freddie");
		decoration.func_149663_c("Freddie");
		GameRegistry.registerBlock(decoration, "FNAFFreddie");
		FNAFBlocks.blocks.put("Freddie", decoration);
		
		EntityRegistry.registerGlobalEntityID(FreddieToy.class, "FNAFFreddieToy", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("FreddieToy");
		decoration.func_149663_c("FreddieToy");
		GameRegistry.registerBlock(decoration, "FNAFFreddieToy");
		FNAFBlocks.blocks.put("FreddieToy", decoration);
		
		EntityRegistry.registerGlobalEntityID(Chica.class, "FNAFChica", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Chica");
		decoration.func_149663_c("Chica");
		GameRegistry.registerBlock(decoration, "FNAFChica");
		FNAFBlocks.blocks.put("Chica", decoration);
		
		EntityRegistry.registerGlobalEntityID(Joe.class, "FNAFJoe", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Joe");
		decoration.func_149663_c("Joe");
		GameRegistry.registerBlock(decoration, "FNAFJoe");
		FNAFBlocks.blocks.put("Joe", decoration);
		
		EntityRegistry.registerGlobalEntityID(Mangle.class, "FNAFMangle", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Mangle");
		decoration.func_149663_c("Mangle");
		GameRegistry.registerBlock(decoration, "FNAFMangle");
		FNAFBlocks.blocks.put("Mangle", decoration);
		
		EntityRegistry.registerGlobalEntityID(WitheredBonnie.class, "FNAFWitheredBonnie", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("WitheredBonnie");
		decoration.func_149663_c("WitheredBonnie");
		GameRegistry.registerBlock(decoration, "FNAFWitheredBonnie");
		FNAFBlocks.blocks.put("WitheredBonnie", decoration);
		
		EntityRegistry.registerGlobalEntityID(Bonnie.class, "FNAFBonnie", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Bonnie");
		decoration.func_149663_c("Bonnie");
		GameRegistry.registerBlock(decoration, "FNAFBonnie");
		FNAFBlocks.blocks.put("Bonnie", decoration);
		
		EntityRegistry.registerGlobalEntityID(BonnieToy.class, "FNAFBonnieToy", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("BonnieToy");
		decoration.func_149663_c("BonnieToy");
		GameRegistry.registerBlock(decoration, "FNAFBonnieToy");
		FNAFBlocks.blocks.put("BonnieToy", decoration);
		
		EntityRegistry.registerGlobalEntityID(BalloonGuy.class, "FNAFBalloonGuy", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("BalloonGuy");
		decoration.func_149663_c("BalloonGuy");
		GameRegistry.registerBlock(decoration, "FNAFBalloonGuy");
		FNAFBlocks.blocks.put("BalloonGuy", decoration);
		
		EntityRegistry.registerGlobalEntityID(Marionet.class, "FNAFMarionet", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("Marionet");
		decoration.func_149663_c("Marionet");
		GameRegistry.registerBlock(decoration, "FNAFMarionet");
		FNAFBlocks.blocks.put("Marionet", decoration);

		EntityRegistry.registerGlobalEntityID(PhantomMarionet.class, "FNAFPhantomMarionet", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("PhantomMarionet");
		decoration.func_149663_c("PhantomMarionet");
		GameRegistry.registerBlock(decoration, "FNAFPhantomMarionet");
		FNAFBlocks.blocks.put("PhantomMarionet", decoration);

		EntityRegistry.registerGlobalEntityID(SpringTrap.class, "FNAFSpringTrap", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("SpringTrap");
		decoration.func_149663_c("SpringTrap");
		GameRegistry.registerBlock(decoration, "FNAFSpringTrap");
		FNAFBlocks.blocks.put("SpringTrap", decoration);
		
		// Registered without egg colors, so it draws nothing from colorGen and gets no decoration
		// block.
		EntityRegistry.registerGlobalEntityID(SpringTrapHallucination.class, "FNAFSpringTrapHallucination", EntityRegistry.findGlobalUniqueEntityId());
		
		EntityRegistry.registerGlobalEntityID(PurpleGuy.class, "FNAFPurpleGuy", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("PurpleGuy");
		// The display key has a space here, unlike the registry name and map key; Chica Toy below
		// does the same.
		decoration.func_149663_c("Purple Guy");
		GameRegistry.registerBlock(decoration, "FNAFPurpleGuy");
		FNAFBlocks.blocks.put("PurpleGuy", decoration);
		
		EntityRegistry.registerGlobalEntityID(ChicaToy.class, "FNAFChicaToy", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		decoration = new FNAFToyDecoration("ChicaToy");
		decoration.func_149663_c("Chica Toy");
		GameRegistry.registerBlock(decoration, "FNAFChicaToy");
		FNAFBlocks.blocks.put("ChicaToy", decoration);
		
		// These entities take egg colors from the same sequence but get no decoration blocks.
		EntityRegistry.registerGlobalEntityID(EntityHealer.class, "CoCHealer", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		EntityRegistry.registerGlobalEntityID(EntityArcher.class, "CoCArcher", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		EntityRegistry.registerGlobalEntityID(EntityBarbarian.class, "CoCBarbarian", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		EntityRegistry.registerGlobalEntityID(EntityBoar.class, "CoCBoar", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		EntityRegistry.registerGlobalEntityID(EntityGiant.class, "CoCGiant", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		EntityRegistry.registerGlobalEntityID(EntityGoblin.class, "CoCGoblin", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		EntityRegistry.registerGlobalEntityID(EntityGolem.class, "CoCGolem", EntityRegistry.findGlobalUniqueEntityId(),0x770000+colorGen.nextInt(256),colorGen.nextInt(0x1000000));
		
		// Two separate handler instances are used. The Forge bus delivers the attack and death
		// events and the FML bus delivers the player tick events, and each instance receives only
		// the events of the bus it joined.
		MinecraftForge.EVENT_BUS.register(new EventHandlerCommon());
		FMLCommonHandler.instance().bus().register(new EventHandlerCommon());
	}
	
	/**
	 * Fear count per player name, capped at 300 by scarePlayer() and lowered by one each server
	 * tick in EventHandlerCommon, which drops the entry when it reaches 0.
	 */
	public HashMap<String,Integer> fearLevel = new HashMap<String, Integer>();
	/** Each player's knockback resistance from before it was raised, until it is put back. */
	HashMap<String,Double> savedKnockbackResistance = new HashMap<String, Double>();
	/**
	 * Client-side counter that EventHandlerCommon lowers toward 0 each tick for the local player;
	 * scarePlayer() uses its own local variable of the same name instead.
	 */
	public int fear;
	public void doPanic(EntityFNAF entity, EntityPlayer player) {
		
	}
	
	/**
	 * On this side the answer is always true.
	 */
	public boolean checkIfNoContainerOpen(EntityPlayer player)
    {
        System.out.println("Server");
		return true;
    }
	
	public void scarePlayer(EntityFNAF fnaf, EntityPlayer player) {
		if(HIDEANDSEEK)return;
		// With no player, a dead attacker or player, an attacker with no health left, or a
		// creative-mode player, the player's fear entry is dropped and the scare ends.
		if(player==null||fnaf.field_70128_L||player.field_70128_L||fnaf.func_110143_aJ()<=0||player.field_71075_bZ.field_75098_d){
			if(player!=null)fearLevel.remove(player.func_70005_c_());
			return;
		}
		// Halves horizontal motion and movement input on every call, so repeated scares keep the
		// player slowed.
		player.field_70159_w/=2;
		player.field_70179_y/=2;
		player.field_70701_bs/=2;
		player.field_70702_br/=2;
		
		// The starting level is 2, or 100 for a hallucination, but a stored count always wins, and
		// then 2 is added. A first touch by a normal animatronic gives 4, a first touch by a
		// hallucination gives 102, and a stored 9 gives 11.
		int fear=2;
		if(fnaf instanceof IEntityHallucination)fear =100;
		if(fearLevel.containsKey(player.func_70005_c_()))fear=fearLevel.get(player.func_70005_c_());
		fear+=2;
		// This hallucination strikes once. It screams, turns the player toward it, removes itself,
		// deals 4 damage and stores the raised fear, skipping the knockback, sound and kill steps
		// below.
		if(fnaf instanceof SpringTrapHallucination){
			fnaf.field_70170_p.func_72956_a(player, "fnaf:fnaf.XSCREAM", 1, 1);
			Vec3 myPos = Vec3.func_72443_a(fnaf.field_70165_t, fnaf.field_70163_u+fnaf.eyeHeight, fnaf.field_70161_v);
			Vec3 theirPos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			Vec3 dirVec = myPos.func_72444_a(theirPos).func_72432_b();
			player.field_70125_A=(float) (Math.atan2(dirVec.field_72448_b, Math.sqrt(dirVec.field_72450_a*dirVec.field_72450_a+dirVec.field_72449_c*dirVec.field_72449_c))*180/Math.PI);
			player.field_70177_z=(float) ((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c))*180/Math.PI);
			fnaf.func_70106_y();
			player.func_70097_a(DamageSource.func_76358_a(fnaf), 4);
			fearLevel.put(player.func_70005_c_(), Math.min(300,fear));
			return;
		}
		// Levels divisible by 4 pin the player with knockback resistance 100 and deal 2 damage.
		// The old resistance is saved only the first time, so later pins never overwrite it. On
		// any other level the saved value is put back and removed. Because the count decays by one
		// per tick between calls, whether a call lands on a multiple of 4 depends on timing.
		if(fear%4==0){
			if(!savedKnockbackResistance.containsKey(player.func_70005_c_()))savedKnockbackResistance.put(player.func_70005_c_(), player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b());
			player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100);
			player.func_70097_a(DamageSource.func_76358_a(fnaf), 2);
		}else if(savedKnockbackResistance.containsKey(player.func_70005_c_())){
			player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(savedKnockbackResistance.remove(player.func_70005_c_()));
		}
		// The static sound plays only on a fresh scare (level 4 or less), and the dying sound only
		// when the count is exactly 40.
		if(fear<=4){
			player.func_85030_a("fnaf:fnaf.Static1", 1, 1);
		}else if(fear ==40){
			player.func_85030_a("fnaf:fnaf.Dying", 1, 1);
		}
		// The count is stored before the kill check and capped at 300, so a stored 298 plus 2
		// reaches 300 and triggers the kill.
		fearLevel.put(player.func_70005_c_(), Math.min(300,fear));
		// At 300 the player hears the scream, takes 10000 damage, is set to 0 health and removed,
		// and their fear entry is dropped.
		if(fear>=300){
			fnaf.field_70170_p.func_72956_a(player, "fnaf:fnaf.XSCREAM", 1, 1);
			player.func_70097_a(DamageSource.func_76358_a(fnaf), 10000);
			player.func_70606_j(0);
			player.func_70106_y();
			fearLevel.remove(player.func_70005_c_());
		}
		// The vector runs from the attacker's eye point to the player's feet. Pitch is atan2 of
		// its height over its horizontal length, in degrees, and yaw is atan2(x, -z). For a player
		// straight along +z, x is 0 and -z is -1, which gives yaw 180, facing back along -z toward
		// the attacker.
		Vec3 myPos = Vec3.func_72443_a(fnaf.field_70165_t, fnaf.field_70163_u+fnaf.eyeHeight, fnaf.field_70161_v);
		Vec3 theirPos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		Vec3 dirVec = myPos.func_72444_a(theirPos).func_72432_b();
		player.field_70125_A=(float) (Math.atan2(dirVec.field_72448_b, Math.sqrt(dirVec.field_72450_a*dirVec.field_72450_a+dirVec.field_72449_c*dirVec.field_72449_c))*180/Math.PI);
		player.field_70177_z=(float) ((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c))*180/Math.PI);
		// The reversed vector turns the attacker to face the player in the same way.
		dirVec = theirPos.func_72444_a(myPos).func_72432_b();
		fnaf.field_70125_A=(float) (Math.atan2(dirVec.field_72448_b, Math.sqrt(dirVec.field_72450_a*dirVec.field_72450_a+dirVec.field_72449_c*dirVec.field_72449_c))*180/Math.PI);
		fnaf.field_70177_z=(float) ((Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c))*180/Math.PI);
	}
}
