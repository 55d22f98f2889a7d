// Stand-in for Forge's Event (the host).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
	/** The type argument that a generic event is posted for, as Item for the item registry's event; null for others. */
	public Type getGenericType() {
		return null;
	}
}
