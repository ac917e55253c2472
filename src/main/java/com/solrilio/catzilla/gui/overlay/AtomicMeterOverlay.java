package com.solrilio.catzilla.gui.overlay;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaClientUtil;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class AtomicMeterOverlay
{
	/**
	 * 256 by 256 sheet: the empty bar at v 0 and the full bar at v 5, each 182 by 5.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/gui/atomic_meter.png");
	
	/**
	 * While the local player rides a Catzilla, shows the breath charge out of 600 above the
	 * hotbar.
	 */
	public static void draw(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight)
	{
		if(CatzillaClientUtil.MC.f_91074_ != null && CatzillaClientUtil.MC.f_91074_.m_20202_() instanceof EntityCatzilla catzilla)
		{
			drawBar(guiGraphics, TEXTURE, screenWidth / 2 - 91, screenHeight - 56, catzilla.getChargeAmount() / 600.0F);
		}
	}
	
	/**
	 * The empty bar, then the full bar cut to the filled fraction.
	 */
	public static void drawBar(GuiGraphics guiGraphics, ResourceLocation texture, int x, int y, float fill)
	{
		guiGraphics.m_280218_(texture, x, y, 0, 0, 182, 5);
		guiGraphics.m_280218_(texture, x, y, 0, 5, (int) (182 * Math.min(fill, 1.0F)), 5);
	}
}
