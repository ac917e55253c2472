/*
 * Declares the mod's particle types in the catzilla namespace through a Forge DeferredRegister.
 * Each type is created by its supplier only when the register's registration runs; until then the
 * RegistryObject fields hold no value. Every entry is a plain SimpleParticleType built with false.
 * The string given to register is the registry path.
 */
package com.solrilio.catzilla.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CatzillaParticles 
{
	/**
	 * Must stay above the fields below, because static initializers run in source order and each
	 * field calls PARTICLES.register.
	 */
	public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "catzilla");
	
	/**
	 * Renaming a string changes the id, for example catzilla:atomic_breath, under which the type
	 * is stored.
	 */
	public static final RegistryObject<SimpleParticleType> ATOMIC_BREATH = PARTICLES.register("atomic_breath", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ATOMIC_BREATH_1954 = PARTICLES.register("atomic_breath_1954", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ATOMIC_BREATH_2000 = PARTICLES.register("atomic_breath_2000", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ATOMIC_BREATH_BURNING = PARTICLES.register("atomic_breath_burning", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ATOMIC_BREATH_SHIN = PARTICLES.register("atomic_breath_shin", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ATOMIC_BREATH_TREMOR = PARTICLES.register("atomic_breath_tremor", () -> new SimpleParticleType(false));
	
	/**
	 * Registered the same way as the breath entries; they are grouped separately only by name.
	 */
	public static final RegistryObject<SimpleParticleType> SHIN_SMOKE = PARTICLES.register("shin_smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHIN_FIRE = PARTICLES.register("shin_fire", () -> new SimpleParticleType(false));
}
