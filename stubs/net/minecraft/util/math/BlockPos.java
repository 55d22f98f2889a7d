// Stand-in for Minecraft's BlockPos (the host).
package net.minecraft.util.math;

public class BlockPos {
}
