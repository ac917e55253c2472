/*
 * Contract for a per-entity countdown and feed count, each an int, plus a tick hook.
 */
package com.solrilio.catzilla.capabilities;

import net.minecraft.world.entity.Entity;

public interface ICatCapability
{
	void tick(Entity entity);

	int getExplosionTime();

	void setExplosionTime(int time);

	int getFeedAmount();

	void setFeedAmount(int amount);
}
