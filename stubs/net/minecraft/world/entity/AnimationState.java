// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
	private long last = Long.MAX_VALUE, time;
	public void m_216977_(int tick) { last = tick * 50L; time = 0; }
	public void m_216982_(int tick) { if (!m_216984_()) m_216977_(tick); }
	public void m_246184_(boolean on, int tick) { if (on) m_216982_(tick); else m_216973_(); }
	public void m_216973_() { last = Long.MAX_VALUE; }
	public void m_216975_(Consumer<AnimationState> f) { if (m_216984_()) f.accept(this); }
	public long m_216981_() { return time; }
	public boolean m_216984_() { return last != Long.MAX_VALUE; }

	// Milliseconds pass as ageInTicks (20 a second) goes on, times speed
	public void m_216974_(float ageInTicks, float speed) {
		if (!m_216984_()) return;
		long now = (long) Math.floor(ageInTicks * 50);
		time += (long) ((now - last) * speed);
		last = now;
	}
}
