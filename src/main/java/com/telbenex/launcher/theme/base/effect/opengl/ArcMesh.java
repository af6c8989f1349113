/*
 * Keeps two layouts of the same vertices: a flat strip as wide as the viewport, and an arc whose
 * middle sits at z = 0 and whose ends lie deeper along negative z. Each draw writes a linear blend
 * of the two into the vertex buffer, fades the mesh by the scroll offset and turns it about the y
 * axis. setSize fills both layouts, so draw relies on it having run first, as ArcEffect does.
 */
package com.telbenex.launcher.theme.base.effect.opengl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.render.engine.ThemeItem;
import com.render.engine.gl.shader.MatrixOps;
import com.render.engine.gl.shader.Shaders;
import com.render.engine.graphics.model.Texture;
import com.render.engine.graphics.model.Vector3;
import com.render.engine.scene.objects.GridMesh;

import java.nio.Buffer;
import java.util.ArrayList;

public class ArcMesh extends GridMesh {
    /**
     * The top points sweep from 40 to 140 degrees in 14 steps of angleStep, which is about 7.14
     * degrees.
     */
    public static double startAngle = Math.toRadians(40);
    public final static double angleStep = (Math.PI - 2 * startAngle) / 14;

    // 弧形结构的深度
    private float depth;
    // 屏幕的宽和高
    private float curWidth, curHeight;
    // 对应点的数组
    private ArrayList topPoints, bottomPoints;
    // 对应点的数组，每个面片点的个数*3（x,y,z）
    private float[] positions;
    // 绘制用的变换矩阵
    private float[] matrix = new float[16];
    // 进度
    private float progress = -1;

    private Texture texture;

    public ArcMesh(ThemeItem item) {
        super(item, 0.0F, 0.0F, 14, 1);
        setState(false);
        setFlag(true);
        texture = new Texture(0, true);
        getMaterial().addTexture(texture);

        topPoints = new ArrayList();
        bottomPoints = new ArrayList();
        for (int i = 0; i < getVertices().getCount(); i++) {
            topPoints.add(new Vector3());
            bottomPoints.add(new Vector3());
        }
        positions = new float[getVertices().getCount() * 3];
    }

    public void setSize(int width, int height) {
        if (curWidth != width || curHeight != height) {
            curWidth = width;
            curHeight = height;
            // Integer division runs before the multiply: width 1080 gives 1080 / 5 = 216, then
            // 648.
            depth = width / 5 * 3;
            // 两个弧形的深度
            float arcDepth = width / 5 * 3;
            float deltaY = height / 1f;
            float startX = -width / 2f;
            float deltaX = width / 14f;
            float startY = height / 2f;
            // 计算两个平面的坐标
            for (int i = 0; i < 2; i++) {
                double angle = startAngle;
                for (int j = 0; j < 15; j++) {
                    // 弧形部分用角度计算x和z的坐标，y都一样
                    Vector3 pointTop = (Vector3) topPoints.get(i * 15 + j);
                    pointTop.y = startY;
                    pointTop.x = ((float) (arcDepth * Math.cos(angle)));
                    // The middle point, at 90 degrees, lands at z = 0, and the ends land at about
                    // -0.36 * arcDepth, with x running from about 0.77 * arcDepth to -0.77 *
                    // arcDepth.
                    pointTop.z = ((float) (arcDepth * Math.sin(angle)) - arcDepth);
                    angle += angleStep;
                    // 平面部分按颠倒的顺序存放
                    Vector3 pointBottom = (Vector3) bottomPoints.get(i * 15 + (15 - j - 1));
                    pointBottom.x = (startX + j * deltaX);
                    pointBottom.y = startY;
                }
                startY -= deltaY;
            }
            // 初始状态
            setProgress(0);
        }
    }

    public void draw(int textureId, float offset, float rotationProgress, float[] projectionMatrix) {
        setProgress(rotationProgress);
        texture.textureId = textureId;
        // Offset 0 draws at 255, offset 0.5 at 127.5 and offset ±1 at 0.
        setOpacity((1 - Math.abs(offset)) * 255.0F);

        prepareDraw();
        System.arraycopy(projectionMatrix, 0, matrix, 0, 16);
        // Translating by -depth, rotating and translating back turns the mesh about a pivot at z =
        // -depth. Offset 0.5 gives a 90 degree turn.
        Matrix.translateM(matrix, 0, 0, 0, -depth);
        Matrix.scaleM(matrix, 0, getScale().x, getScale().y, 1.0f);
        // 按滚屏偏移绕y轴旋转
        MatrixOps.rotate(matrix, offset * 180.0f, 0, 1, 0);
        // 还原
        Matrix.translateM(matrix, 0, 0, 0, depth);
        GLES20.glUniformMatrix4fv(Shaders.active.mvpMatrixHandle, 1, false, matrix, 0);
        render();
    }

    /**
     * A progress of 0 gives the flat strip and 1 gives the arc; at 0.5 each coordinate lies
     * halfway between the two. The buffer is rewound so put overwrites from the first vertex.
     */
    private void setProgress(float rotationProgress) {
        // 初始化位置
        progress = rotationProgress;
        int size = getVertices().getCount();
        for (int i = 0; i < size; i++) {
            Vector3 fromPoint = (Vector3) bottomPoints.get(i);
            Vector3 toPoint = (Vector3) topPoints.get(i);
            int off = i * 3;
            // 计算这部分面片点的xyz座标
            positions[off] = fromPoint.x
                    + (toPoint.x - fromPoint.x) * rotationProgress;
            positions[off + 1] = fromPoint.y
                    + (toPoint.y - fromPoint.y) * rotationProgress;
            positions[off + 2] = fromPoint.z + (toPoint.z - fromPoint.z)
                    * rotationProgress;
        }
        ((Buffer) getVertices().getBuffer()).position(0);
        getVertices().getBuffer().put(this.positions);
    }
}
