// Stand-in for Minecraft's EntityClassification (the host).
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE
}
