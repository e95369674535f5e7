/*
 * Holds each decoration block by model name, filled by CommonProxy.register().
 */
package net.calvetia.fnaf.common;

import java.util.HashMap;
import java.util.Map;

public class FNAFBlocks {
	public static Map<String,FNAFToyDecoration> blocks = new HashMap<String, FNAFToyDecoration>();
}
