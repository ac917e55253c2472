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
			int x = screenWidth / 2 - 91;
			int y = screenHeight - 56;
			int width = (int) (182 * Math.min(catzilla.getChargeAmount() / 600.0F, 1.0F));
			guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, 182, 5);
			guiGraphics.m_280218_(TEXTURE, x, y, 0, 5, width, 5);
		}
	}
}
