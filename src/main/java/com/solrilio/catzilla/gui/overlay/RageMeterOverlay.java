package com.solrilio.catzilla.gui.overlay;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.util.CatzillaClientUtil;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class RageMeterOverlay
{
	/**
	 * 256 by 256 sheet: the empty bar at v 0 and the full bar at v 5, each 182 by 5.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("catzilla", "textures/gui/rage_meter.png");
	
	/**
	 * While the local player rides a Catzilla, shows the rage out of getRageMeterDecrease(400),
	 * the amount that starts a rampage, above the breath meter.
	 */
	public static void draw(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight)
	{
		if(CatzillaClientUtil.MC.f_91074_ != null && CatzillaClientUtil.MC.f_91074_.m_20202_() instanceof EntityCatzilla catzilla)
		{
			AtomicMeterOverlay.drawBar(guiGraphics, TEXTURE, screenWidth / 2 - 91, screenHeight - 63, (float) catzilla.getRageAmount() / catzilla.getRageMeterDecrease(400));
		}
	}
}
