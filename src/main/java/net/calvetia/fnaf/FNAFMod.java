/*
 * The mod's entry point. In pre-initialisation it loads a Configuration from FML's suggested file,
 * has the side's proxy read its settings, then saves the file. In initialisation the proxy
 * registers the mod's content. FML injects the proxy field before either handler runs: ClientProxy
 * on the client, CommonProxy on the server.
 */
package net.calvetia.fnaf;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;
import net.calvetia.fnaf.common.CommonProxy;

@Mod(modid = "fnaf", name = "FNAF", version = "1.0")
public class FNAFMod {
	@SidedProxy(clientSide = "net.calvetia.fnaf.client.ClientProxy", serverSide = "net.calvetia.fnaf.common.CommonProxy")
	public static CommonProxy proxy;
	public static Configuration config;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		proxy.loadConfig();
		config.save();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.register();
	}
}
