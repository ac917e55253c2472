/*
 * Registers the mod's sound events in the catzilla namespace via a Forge DeferredRegister. Every
 * field goes through registerSound, which queues a supplier that builds the SoundEvent from a
 * ResourceLocation whose path equals the registry name. As a result, the event's location and its
 * registry entry always share one name. The suppliers run only when the register's own
 * registration takes place, so the RegistryObject fields cannot be used before that.
 */
package com.solrilio.catzilla.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CatzillaSounds 
{
	/**
	 * Declared before the fields because static initializers run top to bottom; registerSound
	 * would otherwise reach a SOUNDS that is still null.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "catzilla");

	public static final RegistryObject<SoundEvent> CATZILLA_ROAR = registerSound("catzilla_roar");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_TREMOR = registerSound("catzilla_roar_tremor");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_SHIN = registerSound("catzilla_roar_shin");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_LEGENDARY = registerSound("catzilla_roar_legendary");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_LEGENDARY_KISS = registerSound("catzilla_roar_legendary_kiss");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_HEISEI = registerSound("catzilla_roar_heisei");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_2000 = registerSound("catzilla_roar_2000");
	public static final RegistryObject<SoundEvent> CATZILLA_ROAR_1954 = registerSound("catzilla_roar_1954");
	public static final RegistryObject<SoundEvent> CATZILLA_CHARGE = registerSound("catzilla_charge");
	public static final RegistryObject<SoundEvent> CATZILLA_CHARGE_LEGENDARY = registerSound("catzilla_charge_legendary");
	public static final RegistryObject<SoundEvent> CATZILLA_CHARGE_LEGENDARY_KISS = registerSound("catzilla_charge_legendary_kiss");
	public static final RegistryObject<SoundEvent> CATZILLA_STEP = registerSound("catzilla_step");
	public static final RegistryObject<SoundEvent> CATZILLA_ATOMIC_BREATH_LOOP = registerSound("catzilla_atomic_breath_loop");
	public static final RegistryObject<SoundEvent> CATZILLA_ATOMIC_BREATH_LOOP_LEGENDARY = registerSound("catzilla_atomic_breath_loop_legendary");
	public static final RegistryObject<SoundEvent> CATZILLA_SWIPE = registerSound("catzilla_swipe");
	public static final RegistryObject<SoundEvent> CATZILLA_SLIDE = registerSound("catzilla_slide");
	public static final RegistryObject<SoundEvent> CATZILLA_AMBIENT = registerSound("catzilla_ambient");
	public static final RegistryObject<SoundEvent> CATZILLA_DEATH = registerSound("catzilla_death");
	public static final RegistryObject<SoundEvent> CATZILLA_HURT = registerSound("catzilla_hurt");

	/**
	 * The single name argument serves both as the registry path and as the sound's location path,
	 * so the two cannot drift apart.
	 */
	public static RegistryObject<SoundEvent> registerSound(String name) 
	{
		// The lambda captures name, so the location is built only when the supplier runs;
		// "catzilla_step", for example, becomes catzilla:catzilla_step.
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("catzilla", name)));
	}
}
