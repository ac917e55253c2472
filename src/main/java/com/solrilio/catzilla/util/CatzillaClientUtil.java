package com.solrilio.catzilla.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CatzillaClientUtil
{
	public static final Minecraft MC = Minecraft.getInstance();
	
	/**
	 * True only for the local player while the camera is in first-person view.
	 */
	public static boolean isFirstPersonPlayer(Entity entity)
	{
		return entity == MC.f_91074_ && MC.f_91066_.m_92176_().m_90612_();
	}
	
	/**
	 * Adds the head yaw and pitch (degrees) to the part's rotation, so it must run after the
	 * pose reset.
	 */
	public static void animateHead(ModelPart part, float netHeadYaw, float headPitch)
	{
		part.f_104204_ += netHeadYaw * ((float) Math.PI / 180F);
		part.f_104203_ += headPitch * ((float) Math.PI / 180F);
	}
}
