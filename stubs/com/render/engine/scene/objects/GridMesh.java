// Stand-in for the 3D render engine's grid mesh: (cols+1)x(rows+1) vertices laid row by row over
// width x height, centred, with texture coordinates 0..1.
package com.render.engine.scene.objects;

import com.render.engine.ThemeItem;
import com.render.engine.graphics.model.Geometry;
import com.render.engine.graphics.model.TexCoordBuffer;
import com.render.engine.graphics.model.VertexBuffer;

public class GridMesh extends SceneObject {
    private final Geometry geometry;

    public GridMesh(ThemeItem themeItem, float width, float height, int cols, int rows) {
        super(themeItem);
        setSize(width, height);
        geometry = new Geometry((cols + 1) * (rows + 1));
        for (int row = 0, i = 0; row <= rows; row++) {
            for (int col = 0; col <= cols; col++, i++) {
                getVertices().setX(i, width * col / cols - width / 2);
                getVertices().setY(i, height / 2 - height * row / rows);
                getUvs().setU(i, (float) col / cols);
                getUvs().setV(i, (float) row / rows);
            }
        }
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public VertexBuffer getVertices() {
        return geometry.getVertices();
    }

    public TexCoordBuffer getUvs() {
        return geometry.getTexCoords();
    }
}
