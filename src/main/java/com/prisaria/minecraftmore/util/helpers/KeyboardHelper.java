package com.prisaria.minecraftmore.util.helpers;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.lwjgl.glfw.GLFW;

public class KeyboardHelper {

  /**
   * Cached once for the life of the class.
   */
  private static final long WINDOW;

  static {
    // Runs when the class is first loaded, so loading it needs the client game instance to exist.
    WINDOW = Minecraft.func_71410_x().func_228018_at_().func_198092_i();
  }

  // Checks whether the right mouse button is currently held down in the game window.
  @OnlyIn(Dist.CLIENT)
  public static boolean isHoldingRightClick() {
    // Only GLFW_PRESS counts as held; GLFW_RELEASE gives false.
    return GLFW.glfwGetMouseButton(WINDOW, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
  }
}
