package net.calvetia.fnaf;

/**
 * Its obfuscated name hides what it registered; that hidden part is not rebuilt, so registering
 * does nothing.
 */
public class ytr {
	public static void register() {
	}
}
