// Stand-in for Minecraft's ResourceLocation (the host).
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	/**
	 * No validation here; Minecraft rejects invalid characters.
	 */
	public ResourceLocation(String namespace, String path) {
		name = namespace + ":" + path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && name.equals(((ResourceLocation) other).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
