// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.item;

public class Item {
	public Item(Item.Properties properties) {}
	public static class Properties {}
}
