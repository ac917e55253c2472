// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class Options {
	public final KeyMapping f_92089_ = new KeyMapping("key.jump", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_SPACE, "key.categories.movement");
	public final KeyMapping f_92091_ = new KeyMapping("key.sprint", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.movement");
	public final KeyMapping f_92096_ = new KeyMapping("key.attack", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay");
	// Only the mappings in this list receive input (the mod's are added by RegisterKeyMappingsEvent).
	public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92089_, f_92091_, f_92096_));
	public CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType m_92176_() { return cameraType; }
}
