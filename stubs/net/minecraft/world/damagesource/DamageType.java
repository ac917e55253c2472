// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.damagesource;

public class DamageType {}
