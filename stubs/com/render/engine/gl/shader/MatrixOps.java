// Stand-in for the 3D render engine's matrix helpers.
package com.render.engine.gl.shader;

import android.opengl.Matrix;

public class MatrixOps {
    public static void rotate(float[] m, float degrees, float x, float y, float z) {
        Matrix.rotateM(m, 0, degrees, x, y, z);
    }
}
