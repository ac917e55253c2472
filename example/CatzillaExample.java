import com.solrilio.catzilla.entity.CatzillaEntities;
import com.solrilio.catzilla.entity.living.EntityCatzilla;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part only: loads the mod as Forge would, makes a server level with a player,
 * spawns a Catzilla beside the player and ticks the level, printing what happens.
 */
public class CatzillaExample
{
	public static void main(String[] args)
	{
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(1954L);
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.addPlayer(0.5D, 64.0D, 0.5D);
		EntityCatzilla catzilla = CatzillaEntities.CATZILLA.get().m_20615_(level);
		catzilla.m_6034_(30.5D, 64.0D, 0.5D);
		level.m_7967_(catzilla);
		System.out.println("Spawned " + catzilla.m_7755_().getString() + " (" + catzilla.getVariant().name + ") with " + catzilla.m_21223_() + " health at " + catzilla.m_20182_());
		for(int tick = 1; tick <= 300; tick++)
		{
			server.tick();
			if(tick % 20 == 0)
			{
				System.out.printf("tick %3d: pos %s, animation state %d (tick %d), target %s, player health %.1f%n", tick, catzilla.m_20182_(), catzilla.getAnimationState(), catzilla.getAnimationTick(), catzilla.m_5448_() == null ? "none" : catzilla.m_5448_().getClass().getSimpleName(), player.m_21223_());
			}
		}
		System.out.println("Sounds played: " + level.sounds.size() + ", player alive: " + player.m_6084_());
	}
}
