// Stand-in for Minecraft's World (the host); whoever runs the game says what adding an entity does.
package net.minecraft.world;

public abstract class World implements IWorld {
	public final boolean field_72995_K;

	protected World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	@Override
	public World func_201672_e() {
		return this;
	}
}
