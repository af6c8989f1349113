/*
 * A page mesh that turns row by row like a wave as a phase advances. Each frame it is drawn twice:
 * first with the effect's frame texture at the given alpha, then with the page texture at full
 * opacity. setSize runs buildMesh, which lays out a flat grid with fixed-width borders and records
 * the flat points and column offsets. setPhase turns each row's two end points from those flat
 * points and places the inner columns between them. bindTexture picks the frame or page
 * coordinates according to useOwnTexture, which draw sets before each pass.
 */
package com.telbenex.launcher.theme.base.effect.opengl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.render.engine.gl.shader.Shaders;
import com.render.engine.graphics.model.TexCoordBuffer;
import com.render.engine.graphics.model.Vector3;
import com.render.engine.scene.objects.GridMesh;

import java.nio.Buffer;
import java.util.ArrayList;

class WaveGrid extends GridMesh {

    // 屏幕上下角落的点
    private Vector3 topPoint = new Vector3();
    private Vector3 bottomPoint = new Vector3();
    // 是否主动设置了纹理，目前只针对绘制蒙版进行赋值
    private boolean useOwnTexture = false;
    // 透明度
    private float alpha;
    // 屏幕的宽和高
    private float sizeX = 0f, sizeY = 0f;
    // 列的数量
    private int colCount;
    // 行的数量
    private int rowCount;
    // 记录矩阵点的max x，方便波浪形时计算点所在的位置
    private ArrayList xOffsets = new ArrayList();
    // 对应点的数组
    private ArrayList points;
    // 对应点的数组，每个面片点的个数*3（x,y,z）
    private float[] positions;
    // 每个面片点的个数
    private int vertexCount;
    // 每一行之间的距离
    private float rowSpacing;
    // 相位
    private float phase;
    // 绘制用的变换矩阵
    float[] matrix = new float[16];
    private int textureId;
    private TexCoordBuffer texCoords;
    final WaveEffect owner;

    public WaveGrid(WaveEffect effect, int width, int height) {
        super(effect.item, 0.0F, 0.0F, width, height);
        owner = effect;
        // 行列数+1
        rowCount = (height + 1);
        colCount = (width + 1);
        points = new ArrayList();

        for (int i = 0; i < getVertices().getCount(); i++) {
            points.add(new Vector3());
        }

        positions = new float[3 * getVertices().getCount()];
        // Row 50 starts 0.31 of phase after row 0 (0.31 / 50 = 0.0062 per row), and 0.69 is left
        // as each row's own turning window.
        rowSpacing = 0.31f / (rowCount - 1);
        vertexCount = (colCount * rowCount);
        setState(false);
        // This copy holds the frame image mapping; the geometry's own coordinates keep the page
        // mapping.
        texCoords = getGeometry().getTexCoords().copy();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void markDirty() {
        dirty = true;
    }

    public void setSize(float width, float height) {
        // 当尺寸有变化时，重新填充顶点
        if (width != sizeX || height != sizeY) {
            sizeX = width;
            sizeY = height;
            buildMesh(this, texCoords, width, height, true);
            // buildMesh leaves the flat page, which is phase 0, so the next setPhase turns it again.
            phase = 0;
        }
    }

    public void draw(int textureID, float phase, float[] projectionMatrix) {
        this.textureId = textureID;
        // 波浪运动相位
        setPhase(phase);
        // 透明度
        setOpacity(alpha);
        useOwnTexture = true;
        drawMatrix(projectionMatrix);

        // 绘制壳
        setOpacity(255.0F);
        useOwnTexture = false;
        drawMatrix(projectionMatrix);
    }

    private void drawMatrix(float[] projectionMatrix) {
        prepareDraw();
        System.arraycopy(projectionMatrix, 0, matrix, 0, 16);
        // Only x and y are scaled, so WaveEffect's zoom leaves depth unchanged.
        Matrix.scaleM(matrix, 0, getScale().x, getScale().y, 1f);
        GLES20.glUniformMatrix4fv(Shaders.active.mvpMatrixHandle, 1, false, matrix, 0);
        render();
    }

    /**
     * 对滑屏组件中波浪所在的这部分模型以及包含的面片进行适应屏幕大小的重新赋值。
     * 
     * @param target 需要改变的模型
     * @param textureCoords 纹理坐标数组
     * @param width 屏幕宽度
     * @param height 屏幕高度
     */
    public void buildMesh(GridMesh target, TexCoordBuffer textureCoords, float width, float height,
            boolean createTexture) {
        // 每行的高度
        float deltaH = height / (rowCount - 1);
        // 边缘所占的行数
        int topLayer = (int) (owner.borderSize / deltaH);
        // x坐标范围
        float halfW = width / 2.0F;
        // 中间列之间的x偏移
        float deltaX = (width - owner.borderSize * 2.0F) / (colCount - 2 - 1);
        // y坐标范围
        float halfH = height / 2.0F;
        // 中间行之间的y偏移
        float middleRowHeight = (height - owner.borderSize * 2.0F)
                / (rowCount - 2 - 1 - topLayer * 2);
        // 边缘行之间的y偏移
        float edgeRowHeight = owner.borderSize / (topLayer + 1);
        // Example with height 1920 and borderSize 90: deltaH = 38.4 and topLayer = 2.
        // middleDistance = 30 / 182, about 0.165 whatever the scale, which makes middleHeight
        // about 0.670.
        float middleDistance = owner.borderSize / owner.frameWidth;
        float middleHeight = 1.0F - 2.0F * middleDistance;
        float topPixelHeight = middleDistance / (topLayer + 1);

        // In the example centerStart = 3 and centerEnd = 51 - 2 - 2 - 1 = 46. Rows 0 to 2 and 47
        // to 50 form the border bands.
        int centerStart = topLayer + 1;
        int centerEnd = (rowCount - 2 - topLayer - 1);
        float centerPixelHeight = middleHeight / (centerEnd - centerStart + 1);

        float middleOffset = middleHeight / (colCount - 3);

        // 顶部y坐标
        float topY = halfH;

        // In the example y steps down from 960 by 30 to reach 870 at row 3. Forty-four middle
        // steps of 1740 / 44 reach -870 at row 47, and steps of 30 end at -960 on row 50.
        for (int row = 0; row < rowCount; row++) {
            float deltaS = (height - (topY + halfH)) / height;
            float deltaT;
            float deltaY;
            if (row < centerStart) {
                // Frame v covers [0, middleDistance] over the top band, the middle slice over the
                // center rows and [1 - middleDistance, 1] over the bottom band. In the example row
                // 50 gets exactly 1.
                deltaT = row * topPixelHeight;
                deltaY = edgeRowHeight;
            } else if (row > centerEnd) {
                deltaT = (row - centerEnd - 1) * topPixelHeight + (1.0F - middleDistance);
                deltaY = edgeRowHeight;
            } else {
                deltaT = (row - centerStart) * centerPixelHeight + middleDistance;
                deltaY = middleRowHeight;
            }
            for (int col = 0; col < colCount; col++) {
                // Rows are stored from the end: row 0, col 0 is index 560, and row 50, col 10 is
                // index 0. setPhase uses the same mapping.
                int pointIn2DIndex = vertexCount - colCount * row - (col + 1);
                // 二维点数组中存放点的y坐标
                ((Vector3) points.get(pointIn2DIndex)).y = topY;
                // 重新计算模型中每个面片的y坐标
                target.getVertices().setY(pointIn2DIndex, topY);

                // 重新修改模型中每个面片的纹理坐标
                target.getUvs().setV(pointIn2DIndex, 1.0F - deltaS);
                textureCoords.setV(pointIn2DIndex, deltaT);
            }
            topY -= deltaY;
        }
        // 同理计算x的坐标
        xOffsets.clear();
        float nextX = -halfW;
        // Col 0 and the last two columns step by borderSize, and the inner columns by (width - 2 *
        // borderSize) / 8. Col 1 is then at -halfW + borderSize, col 9 at halfW - borderSize and
        // col 10 at halfW.
        for (int col = 0; col < colCount; col++) {
            float deltaS = (nextX + halfW) / width;
            float deltaT;
            float step;
            if (col == 0) {// left column
                step = owner.borderSize;
                deltaT = 0.0F;
            } else if (col == colCount - 2) {// right column - 1
                step = owner.borderSize;
                deltaT = 1.0F - middleDistance;
            } else if (col == colCount - 1) {// right column
                step = owner.borderSize;
                deltaT = 1.0F;
            } else {// other columns
                deltaT = (col - 1) * middleOffset + middleDistance;
                step = deltaX;
            }

            for (int row = 0; row < rowCount; row++) {
                int pointIndex = vertexCount - colCount * row - (col + 1);
                target.getVertices().setX(pointIndex, nextX);
                ((Vector3) points.get(pointIndex)).x = nextX;
                target.getUvs().setU(pointIndex, deltaS);
                textureCoords.setU(pointIndex, deltaT);
            }
            // Each column's distance from the left edge, 0 to width; setPhase divides it by sizeX.
            xOffsets.add(nextX + halfW);
            nextX += step;
        }
    }

    public void setPhase(float phase) {
        if (this.phase == phase) {
            return;
        }
        this.phase = phase;
        // Java's % keeps the sign of phase, and d adds whole half turns. For example, 1.25 gives r
        // = 0.25 and d = 180, and -0.3 gives r = -0.3 and d = 0.
        float r = phase % 1.0F;
        float d = (int) phase * 180;

        for (int i = 0; i < rowCount; i++) {
            float rowPhase = 0;
            if (r < 0) {
                rowPhase = (i * rowSpacing + r) / 0.69F;

                if (rowPhase < -1) {
                    rowPhase = -1;
                } else if (rowPhase > 0) {
                    rowPhase = 0;
                }
            } else {
                // With r = 0.5 the leading row gets 0.5 / 0.69, about 0.72 (130 degrees), and the
                // last row gets 0.19 / 0.69, about 0.28 (50 degrees). Clamping holds rows that
                // have not started or have already finished.
                rowPhase = (r - i * rowSpacing) / 0.69F;
                if (rowPhase < 0) {
                    rowPhase = 0;
                } else if (rowPhase > 1) {
                    rowPhase = 1;
                }
            }
            int index;
            // For positive r the bottom row leads; otherwise the top row leads. At r = 0 every
            // rowPhase is 0.
            if (r > 0) {
                index = (rowCount - i - 1);
            } else {
                index = i;
            }
            // 获取这一行左上角的点
            topPoint.copyFrom((Vector3) points.get(vertexCount - colCount * index - 1));
            // The ends are copied from the flat points, not from the last positions, so each call
            // turns a row from rest by its full angle.
            topPoint.rotate(180.0F * rowPhase + d);
            // 获取这一行右下角的点
            bottomPoint.copyFrom((Vector3) points.get(vertexCount - colCount * index - colCount));
            bottomPoint.rotate(rowPhase * 180.0F + d);
            // Inner columns sit on the straight line between the two turned ends at their xOffsets
            // fraction. A column at half the width lands midway in x and z.
            for (int col = 0; col < colCount; col++) {
                int posIndex = (vertexCount - colCount * index - (col + 1)) * 3;

                if (col == 0) {
                    positions[posIndex] = topPoint.x;
                    positions[(posIndex + 1)] = topPoint.y;
                    positions[(posIndex + 2)] = topPoint.z;
                } else if (col == colCount - 1) {
                    positions[posIndex] = bottomPoint.x;
                    positions[(posIndex + 1)] = bottomPoint.y;
                    positions[(posIndex + 2)] = bottomPoint.z;
                } else {
                    // 计算相对于sizeX的比例,以进行线性转换
                    float offset = (Float) xOffsets.get(col) / sizeX;
                    // 计算x方向上的比例
                    positions[posIndex] = (topPoint.x + offset * (bottomPoint.x - topPoint.x));
                    // 未计算屏幕旋转对y的影响 (这里没作旋转)
                    positions[(posIndex + 1)] = (topPoint.y);
                    positions[(posIndex + 2)] = (topPoint.z + offset
                            * (bottomPoint.z - topPoint.z));
                }
            }
        }
        ((Buffer) getVertices().getBuffer()).position(0);
        getVertices().getBuffer().put(this.positions);
    }

    /**
     * The frame pass binds the effect's frame texture, loaded on first use, with the coordinates
     * buildMesh wrote into texCoords. The page pass binds draw's textureId. Each buffer is rewound
     * because glVertexAttribPointer reads from the buffer's current position.
     */
    @Override
    public void bindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        if (useOwnTexture) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, owner.getTextureId());
            ((Buffer) texCoords.getBuffer()).position(0);
            GLES20.glVertexAttribPointer(Shaders.active.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0,
                    texCoords.getBuffer());
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            ((Buffer) getGeometry().getTexCoords().getBuffer()).position(0);
            GLES20.glVertexAttribPointer(Shaders.active.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0,
                    getGeometry().getTexCoords().getBuffer());
        }
        GLES20.glEnableVertexAttribArray(Shaders.active.texCoordHandle);
    }
}
