// Stand-in for the 3D render engine's model-view-projection matrix stack.
package com.render.engine.opengl.matrix;

import android.opengl.Matrix;

import java.util.ArrayDeque;

public class MatrixStack {
    public static float[] matrix = new float[16];
    private static final ArrayDeque<float[]> saved = new ArrayDeque<float[]>();

    static {
        Matrix.setIdentityM(matrix, 0);
    }

    public static void push() {
        saved.push(matrix.clone());
    }

    public static void pop() {
        matrix = saved.pop();
    }

    public static void translate(float x, float y) {
        Matrix.translateM(matrix, 0, x, y, 0);
    }
}
