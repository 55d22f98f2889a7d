// Stand-in for Minecraft's BlockState (the host).
package net.minecraft.block;

public class BlockState {
}
