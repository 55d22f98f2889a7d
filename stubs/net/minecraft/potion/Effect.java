// Stand-in for Minecraft's Effect (the host).
package net.minecraft.potion;

public class Effect {
}
