// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

// Goals in the order added; a flag is held by one running goal at a time, and a goal with a smaller
// priority number may take it from an interruptable one
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);
	public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

	// Host: a full pass stops and starts goals and ticks all running ones; otherwise only the every-tick ones tick
	public void tick(boolean full) {
		for (Entry e : full ? goals : List.<Entry>of()) { if (e.running && !e.goal.m_8045_()) e.stop(); }
		locks.values().removeIf(e -> !e.running);
		for (Entry e : full ? goals : List.<Entry>of()) {
			if (!e.running && e.goal.m_7684_().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).goal.m_6767_() && e.priority < locks.get(f).priority) && e.goal.m_8036_()) {
				for (Goal.Flag f : e.goal.m_7684_()) {
					Entry old = locks.put(f, e);
					if (old != null && old.running) old.stop();
				}
				e.running = true;
				e.goal.m_8056_();
			}
		}
		for (Entry e : goals) if (e.running && (full || e.goal.m_183429_())) e.goal.m_8037_();
	}

	// Host: the goals running now
	public List<Goal> running() { return goals.stream().filter(e -> e.running).map(e -> e.goal).toList(); }

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;
		Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
		void stop() { running = false; goal.m_8041_(); }
	}
}
