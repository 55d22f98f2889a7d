// Stand-in for Forge's Mod (the host).
package net.minecraftforge.fml.common;

/**
 * Class retention here, unlike Forge's runtime one; the ASM scan still records it.
 */
public @interface Mod {
	String value();
}
