// Stand-in for the 3D render engine's vertex positions (x, y, z per vertex).
package com.render.engine.graphics.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VertexBuffer {
    private final FloatBuffer buffer;

    public VertexBuffer(int count) {
        buffer = ByteBuffer.allocateDirect(count * 12).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public int getCount() {
        return buffer.capacity() / 3;
    }

    public FloatBuffer getBuffer() {
        return buffer;
    }

    public void setX(int index, float x) {
        buffer.put(index * 3, x);
    }

    public void setY(int index, float y) {
        buffer.put(index * 3 + 1, y);
    }
}
