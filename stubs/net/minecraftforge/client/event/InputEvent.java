// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
		private final int key, action;

		public Key(int key, int action) { this.key = key; this.action = action; }

		public int getKey() { return key; }

		public int getAction() { return action; }
	}

	// Canceled: the click does nothing more.
	public static class InteractionKeyMappingTriggered extends InputEvent {
		private final int button;
		private boolean swingHand = true;

		public InteractionKeyMappingTriggered(int button) { this.button = button; }

		public boolean isAttack() { return button == 0; }

		public boolean shouldSwingHand() { return swingHand; }

		public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }
	}
}
