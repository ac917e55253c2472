// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
	public final List<ResourceLocation> overlayOrder = new ArrayList<>(List.of(VanillaGuiOverlay.HOTBAR.id()));
	public final Map<ResourceLocation, IGuiOverlay> overlays = new HashMap<>(Map.of(VanillaGuiOverlay.HOTBAR.id(), (gui, graphics, partialTick, width, height) -> graphics.m_280218_(ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/widgets.png"), width / 2 - 91, height - 22, 0, 0, 182, 22)));
	// What the last frame drew.
	public float partialTick;
	public MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
	public GuiGraphics guiGraphics = new GuiGraphics();

	public static Minecraft getInstance() { return INSTANCE; }

	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

	public float getPartialTick() { return partialTick; }

	// Host: one client tick.
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91073_ != null) { f_91073_.tick(); }
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	// Host: a keyboard key or a mouse button goes down or up; the registered mappings on it follow.
	// A key posts InputEvent.Key; a button press with a player (0 attack, 1 use) posts and
	// returns the click event (else null).
	public void pressKey(int key, boolean down) {
		setMappings(InputConstants.Type.KEYSYM.m_84895_(key), down);
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE));
	}

	public InputEvent.InteractionKeyMappingTriggered pressMouse(int button, boolean down) {
		setMappings(InputConstants.Type.MOUSE.m_84895_(button), down);
		InputEvent.InteractionKeyMappingTriggered event = down && f_91074_ != null ? new InputEvent.InteractionKeyMappingTriggered(button) : null;
		if (event != null) { MinecraftForge.EVENT_BUS.post(event); }
		return event;
	}

	private void setMappings(InputConstants.Key key, boolean down) { f_91066_.keyMappings.stream().filter(m -> m.getKey().equals(key)).forEach(m -> m.m_7249_(down)); }

	// Host: puts the camera on the player (detached unless first person) and lets the
	// ComputeCameraAngles listeners change its angles.
	public ViewportEvent.ComputeCameraAngles computeCameraAngles(float partialTick) {
		this.partialTick = partialTick;
		Camera camera = entityRenderDispatcher.f_114358_;
		camera.setup(f_91074_, !f_91066_.m_92176_().m_90612_());
		ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(camera, partialTick, camera.yRot, camera.xRot, 0.0F);
		MinecraftForge.EVENT_BUS.post(event);
		camera.yRot = event.getYaw();
		camera.xRot = event.getPitch();
		camera.roll = event.getRoll();
		return event;
	}

	// Host: one frame: camera, the level's entities (not the player itself in first person),
	// the particles, then the GUI overlays on a 427 x 240 screen. Read buffers and guiGraphics.
	public void renderFrame(float partialTick) {
		this.partialTick = partialTick;
		buffers = new MultiBufferSource.BufferSource();
		guiGraphics = new GuiGraphics();
		if (f_91073_ == null || f_91074_ == null) { return; }
		Camera camera = computeCameraAngles(partialTick).getCamera();
		PoseStack poseStack = new PoseStack();
		for (Entity entity : f_91073_.entities()) {
			if (entity != f_91074_ || camera.detached) { entityRenderDispatcher.render(entity, partialTick, poseStack, buffers); }
		}
		for (Particle particle : f_91073_.particles) { particle.render(buffers, camera, partialTick); }
		ForgeGui gui = new ForgeGui();
		for (ResourceLocation id : overlayOrder) { overlays.get(id).render(gui, guiGraphics, partialTick, 427, 240); }
	}
}
