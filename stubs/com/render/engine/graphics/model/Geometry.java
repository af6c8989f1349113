// Stand-in for the 3D render engine's mesh geometry: positions and texture coordinates.
package com.render.engine.graphics.model;

public class Geometry {
    private final VertexBuffer vertices;
    private final TexCoordBuffer texCoords;

    public Geometry(int count) {
        vertices = new VertexBuffer(count);
        texCoords = new TexCoordBuffer(count);
    }

    public VertexBuffer getVertices() {
        return vertices;
    }

    public TexCoordBuffer getTexCoords() {
        return texCoords;
    }
}
