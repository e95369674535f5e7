/*
 * Client-side proxy that adds screen, camera and registration behaviour on top of the shared
 * proxy. register names each entity, binds its renderer, sets up the toy decoration block renderer
 * and hooks EventHandlerClient onto the Forge event bus; that handler later drains the fear
 * counter which scarePlayer raises. doPanic, getPose, checkIfNoContainerOpen and scarePlayer each
 * first check whether they run on the server or for the client player. Only then do they touch the
 * open screen, the entity's motion or the player's view, and their server branches fall back to
 * the shared proxy or to entity data.
 */
package net.calvetia.fnaf.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.calvetia.EntityArcher;
import net.calvetia.EntityBarbarian;
import net.calvetia.EntityBoar;
import net.calvetia.EntityGiant;
import net.calvetia.EntityGoblin;
import net.calvetia.EntityGolem;
import net.calvetia.EntityHealer;
import net.calvetia.ModelArcher;
import net.calvetia.ModelBarbarian;
import net.calvetia.ModelBoar;
import net.calvetia.ModelGiant;
import net.calvetia.ModelGoblin;
import net.calvetia.ModelGolem;
import net.calvetia.ModelHealer;
import net.calvetia.RenderCoc;
import net.calvetia.RenderFairy;
import net.calvetia.fnaf.FNAFMod;
import net.calvetia.fnaf.client.gui.GuiChatOverride;
import net.calvetia.fnaf.client.rendering.entities.BalloonGuyRender;
import net.calvetia.fnaf.client.rendering.entities.BonnieRender;
import net.calvetia.fnaf.client.rendering.entities.BonnieToyRender;
import net.calvetia.fnaf.client.rendering.entities.ChicaRender;
import net.calvetia.fnaf.client.rendering.entities.ChicaToyRender;
import net.calvetia.fnaf.client.rendering.entities.CodyRender;
import net.calvetia.fnaf.client.rendering.entities.FNAFRender;
import net.calvetia.fnaf.client.rendering.entities.FoxyRender;
import net.calvetia.fnaf.client.rendering.entities.FreddieRender;
import net.calvetia.fnaf.client.rendering.entities.FreddieToyRender;
import net.calvetia.fnaf.client.rendering.entities.JoeRender;
import net.calvetia.fnaf.client.rendering.entities.MangleRender;
import net.calvetia.fnaf.client.rendering.entities.MarionetRender;
import net.calvetia.fnaf.client.rendering.entities.PhantomMarionetRender;
import net.calvetia.fnaf.client.rendering.entities.PurpleGuyRender;
import net.calvetia.fnaf.client.rendering.entities.SpringTrapRender;
import net.calvetia.fnaf.client.rendering.entities.ToyDecorationRenderer;
import net.calvetia.fnaf.client.rendering.entities.WitheredBonnieRender;
import net.calvetia.fnaf.common.CommonProxy;
import net.calvetia.fnaf.common.FNAFToyDecoration;
import net.calvetia.fnaf.common.FNAFToyTileEntity;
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

public class ClientProxy extends CommonProxy {

	@Override
	public void loadConfig() {
		// Shared settings load first; the debug flag is read after them.
		super.loadConfig();
		// Reads renderBoundingBoxes from the Debug category, defaulting to false, into the static
		// flag on FNAFRender, so it applies to every renderer at once.
		FNAFRender.RENDERBOUNDINGBOXES = FNAFMod.config.getBoolean("renderBoundingBoxes", "Debug", false, "Render Bounding Boxes for Debug Purposes.");
	}
	
	/**
	 * Types a random panic line into the chat box when the given player is the client player and
	 * sees the entity. Nothing happens when no screen is open, or when the open screen is neither
	 * a chat screen nor a GuiChatOverride.
	 */
	@Override
	public void doPanic(EntityFNAF entity,EntityPlayer player) {
		// Players are matched by the name from func_70005_c_ rather than by reference; a missing
		// client player, or field_70128_L set on either player, ends the call.
		if(player == null || player.field_70128_L || Minecraft.func_71410_x().field_71439_g == null || Minecraft.func_71410_x().field_71439_g.field_70128_L || !player.func_70005_c_().equals(Minecraft.func_71410_x().field_71439_g.func_70005_c_())) return;
		// Both getFNAFPlayerCanSee and func_70685_l on the entity must pass before any text is
		// shown.
		if(!entity.getFNAFPlayerCanSee(player)) return;
		if(!entity.func_70685_l(player)) return;
		if (Minecraft.func_71410_x().field_71462_r != null) {
			// swap a plain chat screen for the override so the panic text can be typed in
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiChat && !(Minecraft.func_71410_x().field_71462_r instanceof GuiChatOverride)) {
					// func_71053_j is called on the client player before showGuiScreen opens the
					// override in place of the plain chat screen.
					Minecraft.func_71410_x().field_71439_g.func_71053_j();
					FMLCommonHandler.instance().showGuiScreen(new GuiChatOverride());
			}
				// The open screen is read again after the swap, so the text reaches an override
				// that was just opened as well as one that was already showing.
				if (Minecraft.func_71410_x().field_71462_r instanceof GuiChatOverride) {
					GuiChatOverride gui = (GuiChatOverride)Minecraft.func_71410_x().field_71462_r;
					// Picks one of the ten panicList entries; rand.nextInt(10) yields an index
					// from 0 to 9.
					gui.setText(panicList.get(rand.nextInt(panicList.size())));
				}
		}
	}
    
	/**
	 * On the server the pose is read straight from entity watcher slot 28. On the client, while
	 * the client player cannot see the entity, the stored pose is refreshed from that slot; once
	 * seen, the entity is frozen instead and keeps whatever pose it last had.
	 */
	@Override
	public int getPose(EntityFNAF ent) {
		if(FMLCommonHandler.instance().getEffectiveSide().isServer()) return ent.func_70096_w().func_75679_c(28);
		if(!ent.getFNAFPlayerCanSee(Minecraft.func_71410_x().field_71439_g)) ent.pose = ent.func_70096_w().func_75679_c(28);
		else {
			// Stops the entity in place: the calls on func_70661_as, the zeroed horizontal motion
			// and the reset increasingSpeed together keep it from moving while it is watched.
			ent.func_70661_as().func_75489_a(0D);
			ent.func_70661_as().func_75499_g();
			ent.field_70159_w = 0D;
			ent.field_70179_y = 0D;
			ent.increasingSpeed = 0.03F;
			// Vertical motion is cleared only when func_70617_f_ is true; otherwise field_70181_x
			// keeps its value.
			if(ent.func_70617_f_()) {
				ent.field_70181_x = 0.0D;
			}
		}
		return ent.pose;
	}

	/**
	 * Runs the shared registration first, then pairs each entity class with an English name key
	 * and its own renderer, each taking a fresh id from getNextAvailableRenderId.
	 */
	@Override
	public void register() {
		super.register();
		LanguageRegistry.instance().addStringLocalization("entity.FNAFFoxy.name", "Foxy");
		RenderingRegistry.registerEntityRenderingHandler(Foxy.class, new FoxyRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFMarionet.name", "Marionet");
		RenderingRegistry.registerEntityRenderingHandler(Marionet.class, new MarionetRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFPhantomMarionet.name", "PhantomMarionet");
		RenderingRegistry.registerEntityRenderingHandler(PhantomMarionet.class, new PhantomMarionetRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFCody.name", "Cody");
		RenderingRegistry.registerEntityRenderingHandler(Cody.class, new CodyRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFFreddie.name", "Freddie");
		RenderingRegistry.registerEntityRenderingHandler(Freddie.class, new FreddieRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFFreddieToy.name", "FreddieToy");
		RenderingRegistry.registerEntityRenderingHandler(FreddieToy.class, new FreddieToyRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFChica.name", "Chica");
		RenderingRegistry.registerEntityRenderingHandler(Chica.class, new ChicaRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFJoe.name", "Joe");
		RenderingRegistry.registerEntityRenderingHandler(Joe.class, new JoeRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFMangle.name", "Mangle");
		RenderingRegistry.registerEntityRenderingHandler(Mangle.class, new MangleRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFWitheredBonnie.name", "WitheredBonnie");
		RenderingRegistry.registerEntityRenderingHandler(WitheredBonnie.class, new WitheredBonnieRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFBonnie.name", "Bonnie");
		RenderingRegistry.registerEntityRenderingHandler(Bonnie.class, new BonnieRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFBonnieToy.name", "BonnieToy");
		RenderingRegistry.registerEntityRenderingHandler(BonnieToy.class, new BonnieToyRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFBalloonGuy.name", "BalloonGuy");
		RenderingRegistry.registerEntityRenderingHandler(BalloonGuy.class, new BalloonGuyRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFSpringTrap.name", "SpringTrap");
		RenderingRegistry.registerEntityRenderingHandler(SpringTrap.class, new SpringTrapRender(RenderingRegistry.getNextAvailableRenderId()));
		// The hallucination reuses the SpringTrapRender class, so it draws like SpringTrap, but
		// through a separate instance with its own id.
		LanguageRegistry.instance().addStringLocalization("entity.FNAFSpringTrapHallucination.name", "SpringTrap Hallucination");
		RenderingRegistry.registerEntityRenderingHandler(SpringTrapHallucination.class, new SpringTrapRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFPurpleGuy.name", "Purple Guy");
		RenderingRegistry.registerEntityRenderingHandler(PurpleGuy.class, new PurpleGuyRender(RenderingRegistry.getNextAvailableRenderId()));
		LanguageRegistry.instance().addStringLocalization("entity.FNAFChicaToy.name", "Chica Toy");
		RenderingRegistry.registerEntityRenderingHandler(ChicaToy.class, new ChicaToyRender(RenderingRegistry.getNextAvailableRenderId()));
		// One ToyDecorationRenderer serves as both block handler and tile entity special renderer;
		// its id is copied into FNAFToyDecoration.renderType before registerBlockHandler, so the
		// block and the handler share one id.
		ToyDecorationRenderer toyRenderer = new ToyDecorationRenderer(0.4, 5);
		toyRenderer.renderID = RenderingRegistry.getNextAvailableRenderId();
		FNAFToyDecoration.renderType = toyRenderer.renderID;
		RenderingRegistry.registerBlockHandler(toyRenderer);
		ClientRegistry.bindTileEntitySpecialRenderer(FNAFToyTileEntity.class, toyRenderer);
		// These entities are built from a named model, 0.5, 0 and a texture file name; Healer
		// alone uses RenderFairy, the rest use RenderCoc.
		LanguageRegistry.instance().addStringLocalization("entity.CoCHealer.name", "Healer");
		RenderingRegistry.registerEntityRenderingHandler(EntityHealer.class, new RenderFairy(new ModelHealer("Healer"), 0.5, 0, "Healer.png"));
		LanguageRegistry.instance().addStringLocalization("entity.CoCArcher.name", "Archer");
		RenderingRegistry.registerEntityRenderingHandler(EntityArcher.class, new RenderCoc(new ModelArcher("Archer"), 0.5, 0, "Archer.png"));
		LanguageRegistry.instance().addStringLocalization("entity.CoCBarbarian.name", "Barbarian");
		RenderingRegistry.registerEntityRenderingHandler(EntityBarbarian.class, new RenderCoc(new ModelBarbarian("Barbarian"), 0.5, 0, "Barbarian.png"));
		LanguageRegistry.instance().addStringLocalization("entity.CoCBoar.name", "Boar");
		RenderingRegistry.registerEntityRenderingHandler(EntityBoar.class, new RenderCoc(new ModelBoar("Boar"), 0.5, 0, "Boar.png"));
		LanguageRegistry.instance().addStringLocalization("entity.CoCGiant.name", "Giant");
		RenderingRegistry.registerEntityRenderingHandler(EntityGiant.class, new RenderCoc(new ModelGiant("Giant"), 0.5, 0, "Giant.png"));
		LanguageRegistry.instance().addStringLocalization("entity.CoCGoblin.name", "Goblin");
		RenderingRegistry.registerEntityRenderingHandler(EntityGoblin.class, new RenderCoc(new ModelGoblin("Goblin"), 0.5, 0, "Goblin.png"));
		LanguageRegistry.instance().addStringLocalization("entity.CoCGolem.name", "Golem");
		RenderingRegistry.registerEntityRenderingHandler(EntityGolem.class, new RenderCoc(new ModelGolem("Golem"), 0.5, 0, "Golem.png"));
		// The client event handler is registered last; it lowers fear each tick and draws the fear
		// overlay.
		MinecraftForge.EVENT_BUS.register(new EventHandlerClient());
	}
	
	/**
	 * Fixed seed, so the order of picked panic lines starts the same on every run.
	 */
	Random rand = new Random(1051414L);
	/**
	 * Shared by every proxy instance and filled once by the static block below; doPanic draws from
	 * it at random.
	 */
	static List<String> panicList = new ArrayList<String>();
	
	static {
		panicList.add("HELP ME!");
		panicList.add("#$^@*%*#(@");
		panicList.add("SAVE ME!");
		panicList.add("!(@*#$&$^");
		panicList.add("I'M GOING TO DIE!");
		panicList.add("#)(@&#$())@");
		panicList.add("OH GOD!!");
		panicList.add("#*$)@)(&&@*$");
		panicList.add("SOMEONE SAVE ME!!");
		panicList.add("!@#&*(#$(@");
	}

	/**
	 * Returns false only for the client player when field_71075_bZ.field_75098_d is unset and a
	 * screen other than a chat screen is open; any other player, no screen or a chat screen gives
	 * true.
	 */
	@Override
	public boolean checkIfNoContainerOpen(EntityPlayer player) {
		if(!player.field_71075_bZ.field_75098_d && player == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71462_r != null && !(Minecraft.func_71410_x().field_71462_r instanceof GuiChat)) {
			return false;
		}
		return true;
	}

	/**
	 * HIDEANDSEEK ends the call on both sides. On the server the shared proxy handles the scare;
	 * on the client it acts only on the client player, with both sides free of field_70128_L,
	 * entity health above zero and field_75098_d unset, raising fear, playing sounds and turning
	 * the view.
	 */
	@Override
	public void scarePlayer(EntityFNAF fnaf,EntityPlayer player) {
		if(HIDEANDSEEK) return;
		if(FMLCommonHandler.instance().getEffectiveSide().isServer()) super.scarePlayer(fnaf, player);
		else if(player != null && !fnaf.field_70128_L && !player.field_70128_L && fnaf.func_110143_aJ() > 0F && !player.field_71075_bZ.field_75098_d && player == Minecraft.func_71410_x().field_71439_g) {
			// The giggle plays only when this player's name has a fearLevel entry of exactly 10; a
			// missing entry skips it.
			if(!player.field_70128_L && !fnaf.field_70128_L && !player.field_71075_bZ.field_75098_d && fearLevel.containsKey(player.func_70005_c_()) && fearLevel.get(player.func_70005_c_()) == 10) {
				fnaf.field_70170_p.func_72956_a(player, "fnaf:fnaf.Giggle_1", 1.0F, 1.0F);
			}
			// Hallucinations lift fear to at least 100, above the overlay's cap of 60, so the
			// screen darkens at once with alpha 100/300, about 0.33.
			if(fear < 100 && fnaf instanceof IEntityHallucination) {
				fear = 100 ;
			}
			// Sounds key off the value before the +2: starting from 0, calls play static at 0 and
			// 2, then stop at 4. Dying needs exactly 20; each call adds 2 and each client tick
			// subtracts 1, so both even and odd values occur.
			if(fear <= 3) {
				player.func_85030_a("fnaf:fnaf.Static1", 1.0F, 1.0F);
			} else if(fear == 20) {
				player.func_85030_a("fnaf:fnaf.Dying", 1.0F, 1.0F);
			}
			fear += 2;
	        // turn the player's view towards the animatronic's eyes
	        Vec3 myPos = Vec3.func_72443_a(fnaf.field_70165_t, fnaf.field_70163_u+fnaf.eyeHeight, fnaf.field_70161_v);
	        Vec3 theirPos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
	        // dirVec comes from the two positions through func_72444_a and func_72432_b. Pitch is
	        // atan2 of its y over its horizontal length, so a y equal to that length gives 45
	        // degrees.
	        Vec3 dirVec = myPos.func_72444_a(theirPos).func_72432_b();
	        player.field_70125_A = (float) (Math.atan2(dirVec.field_72448_b, Math.sqrt(dirVec.field_72450_a*dirVec.field_72450_a+dirVec.field_72449_c*dirVec.field_72449_c)) * 180/Math.PI);
	        // Yaw is atan2(x, -z) in degrees: a direction of (0,0,-1) gives 0 and (1,0,0) gives
	        // 90.
	        player.field_70177_z = (float) (Math.atan2(dirVec.field_72450_a, -dirVec.field_72449_c) * 180 / Math.PI);
		}
	}

}
