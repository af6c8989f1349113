// Stand-in for the 3D render engine's screen sizes (ThemeItem sets them from the display).
package com.render.engine.config;

public class Screen {
    public static int width;
    public static int height;
    public static int viewportWidth;
}
