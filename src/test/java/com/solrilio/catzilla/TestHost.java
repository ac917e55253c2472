package com.solrilio.catzilla;

import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.living.EntityCatzilla;

import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The host's part for the tests: the mod loaded once for a client, and per test a new server with
 * its level and a player at (0.5, 64, 0.5) on the flat ground; the client side on demand.
 */
public class TestHost
{
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final Minecraft mc = Minecraft.getInstance();

	public TestHost()
	{
		ModLoader.load(Dist.CLIENT);
		this.server = new MinecraftServer(7L);
		this.level = this.server.m_129783_();
		this.player = this.server.addPlayer(0.5D, 64.0D, 0.5D);
		this.mc.f_91073_ = null;
		this.mc.f_91074_ = null;
	}

	public EntityCatzilla catzilla(double x, double z)
	{
		return this.spawn(CatzillaEntities.CATZILLA.get(), x, z);
	}

	/**
	 * A Catzilla of the variant at (0.5, 0.5), tamed and ridden by the player who holds the breath
	 * key with a full charge, its mouth one block up and 2.5 ahead, looking along +z.
	 */
	public EntityCatzilla riddenBreathing(EntityCatzilla.CatzillaVariant variant)
	{
		EntityCatzilla catzilla = this.catzilla(0.5D, 0.5D);
		catzilla.m_21828_(this.player);
		catzilla.setVariant(variant);
		catzilla.setChargeAmount(600);
		this.player.m_20329_(catzilla);
		catzilla.posArray[0] = new Vec3(0.5D, 65.0D, 3.0D);
		catzilla.setBreath(true);
		return catzilla;
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double z)
	{
		T entity = type.m_20615_(this.level);
		entity.m_6034_(x, 64.0D, z);
		this.level.m_7967_(entity);
		return entity;
	}

	public void tick(int ticks)
	{
		for(int i = 0; i < ticks; i++)
		{
			this.server.tick();
		}
	}

	/**
	 * A client level with the local player (the server player's UUID), in first person, no key held.
	 */
	public LocalPlayer client()
	{
		ClientLevel clientLevel = new ClientLevel();
		LocalPlayer local = new LocalPlayer(clientLevel);
		local.m_20084_(this.player.m_20148_());
		clientLevel.m_7967_(local);
		this.mc.f_91073_ = clientLevel;
		this.mc.f_91074_ = local;
		this.mc.f_91066_.cameraType = CameraType.FIRST_PERSON;
		this.mc.f_91066_.keyMappings.forEach(key -> key.m_7249_(false));
		return local;
	}

	/**
	 * The client's copy of a server entity: same type and UUID, in the client level.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T copy(T entity)
	{
		T copy = (T) entity.m_6095_().m_20615_(this.mc.f_91073_);
		copy.m_20084_(entity.m_20148_());
		copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		this.mc.f_91073_.m_7967_(copy);
		return copy;
	}
}
