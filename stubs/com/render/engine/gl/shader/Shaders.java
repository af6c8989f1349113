// Stand-in for the 3D render engine's shader registry: the active program's attribute and uniform
// handles (no GL program here, so they stay 0).
package com.render.engine.gl.shader;

public class Shaders {
    public static Shaders active = new Shaders();

    public int mvpMatrixHandle;
    public int texCoordHandle;
}
