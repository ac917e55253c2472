// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
}
