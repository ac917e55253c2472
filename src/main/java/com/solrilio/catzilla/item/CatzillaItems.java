/*
 * Declares the mod's items in a deferred register under the "catzilla" namespace. Each supplier
 * runs only when the item registry fires, so nothing exists until ITEMS is attached to the mod
 * event bus.
 */
package com.solrilio.catzilla.item;

import com.solrilio.catzilla.block.CatzillaBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CatzillaItems
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "catzilla");

	/**
	 * These are plain items with default properties and no behaviour of their own.
	 */
	public static final RegistryObject<Item> URANIUM = ITEMS.register("uranium", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> OXYGEN_TANK = ITEMS.register("oxygen_tank", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> FREEZE_BOMB = ITEMS.register("freeze_bomb", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> NOOBFISH = ITEMS.register("noobfish", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> POCKET_WATCH = ITEMS.register("pocket_watch", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EVOLUTION_CANDY = ITEMS.register("evolution_candy", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ALERT_SIGN = ITEMS.register("alert_sign", () -> new Item(new Item.Properties()));

	/**
	 * The supplier calls CatzillaBlocks.URANIUM_ORE.get() lazily, which works because blocks are
	 * registered before items.
	 */
	public static final RegistryObject<Item> URANIUM_ORE = ITEMS.register("uranium_ore", () -> new BlockItem(CatzillaBlocks.URANIUM_ORE.get(), new Item.Properties()));
}
