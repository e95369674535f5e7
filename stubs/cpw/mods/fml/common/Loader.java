// Stand-in for the host (FML for Minecraft 1.7.10), written for this mod: loads a @Mod class as FML does: fills its @SidedProxy fields
// for the side, then calls its @Mod.EventHandler methods with pre-init, then init.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Loader {
	public static Object load(String modClass, Side side, File configFile) throws Exception {
		Class<?> c = Class.forName(modClass);
		if (!c.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod class");
		for (Field f : c.getDeclaredFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		Object mod = c.newInstance();
		for (Object event : new Object[] { new FMLPreInitializationEvent(configFile), new FMLInitializationEvent() })
			for (Method m : c.getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
		return mod;
	}
}
