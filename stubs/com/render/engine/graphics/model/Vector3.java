// Stand-in for the 3D render engine's vector; rotate turns it about the y axis.
package com.render.engine.graphics.model;

public class Vector3 {
    public float x, y, z;

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void copyFrom(Vector3 other) {
        set(other.x, other.y, other.z);
    }

    public void rotate(float degrees) {
        double a = Math.toRadians(degrees);
        float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
        set(x * cos + z * sin, y, z * cos - x * sin);
    }
}
