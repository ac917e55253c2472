// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

// Records each draw call in order instead of drawing.
public class GuiGraphics {
	public final List<Call> calls = new ArrayList<>();

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { calls.add(new Call("blit", texture, x, y, u, v, width, height)); }

	public record Call(String kind, Object subject, int... args) {}
}
