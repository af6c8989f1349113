// Stand-in for the 3D render engine's display facts (ThemeItem sets them from the display).
package com.render.engine.config;

public class DisplayInfo {
    public static float scale;
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
}
