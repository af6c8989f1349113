// Stand-in for the 3D render engine's texture coordinates (u, v per vertex).
package com.render.engine.graphics.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TexCoordBuffer {
    private final FloatBuffer buffer;

    public TexCoordBuffer(int count) {
        buffer = ByteBuffer.allocateDirect(count * 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public TexCoordBuffer copy() {
        TexCoordBuffer copy = new TexCoordBuffer(buffer.capacity() / 2);
        for (int i = 0; i < buffer.capacity(); i++) {
            copy.buffer.put(i, buffer.get(i));
        }
        return copy;
    }

    public FloatBuffer getBuffer() {
        return buffer;
    }

    public void setU(int index, float u) {
        buffer.put(index * 2, u);
    }

    public void setV(int index, float v) {
        buffer.put(index * 2 + 1, v);
    }
}
