/*
 * Places the rider on Catzilla's neck for RiderLayer. It applies the root, googzilla, body and
 * neck part transforms in that parent-to-child order, then shifts the stack by a fixed offset
 * before the passenger is drawn.
 */
package com.solrilio.catzilla.entity.renderer.layer;

import com.solrilio.catzilla.entity.living.EntityCatzilla;
import com.solrilio.catzilla.entity.model.ModelCatzilla;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.RenderLayerParent;

public class CatzillaRiderLayer extends RiderLayer<EntityCatzilla, ModelCatzilla>
{
	public CatzillaRiderLayer(RenderLayerParent<EntityCatzilla, ModelCatzilla> pRenderer)
	{
		super(pRenderer);
	}
	
	@Override
	public void transform(PoseStack stack)
	{
		this.m_117386_().root.m_104299_(stack);
		this.m_117386_().googzilla.m_104299_(stack);
		this.m_117386_().body.m_104299_(stack);
		this.m_117386_().neck.m_104299_(stack);
		stack.m_252880_(0.0F, -0.75F, -1.0F);
	}
}
