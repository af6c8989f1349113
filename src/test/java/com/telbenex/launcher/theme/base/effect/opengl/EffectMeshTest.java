package com.telbenex.launcher.theme.base.effect.opengl;

import static org.junit.Assert.assertEquals;

import android.opengl.Matrix;

import com.render.engine.ThemeItem;
import com.render.engine.graphics.model.TexCoordBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.FloatBuffer;

/** The page effects' meshes follow the pager's scroll values. */
@RunWith(RobolectricTestRunner.class)
public class EffectMeshTest {
    private final ThemeItem item = new ThemeItem(RuntimeEnvironment.getApplication());
    private final float[] mvp = new float[16];

    @Test
    public void arcBendsTheFlatPageByTheDragOffset() {
        Matrix.setIdentityM(mvp, 0);
        ArcMesh arc = new ArcMesh(item);
        arc.setSize(1080, 1920);
        // Half way from the flat edge (x 540) to the arc's end at 40° on radius 648.
        arc.draw(7, 0.25f, 0.5f, mvp);
        FloatBuffer v = arc.getVertices().getBuffer();
        assertEquals((540 + 648 * Math.cos(Math.toRadians(40))) / 2, v.get(0), 0.01);
        assertEquals(960, v.get(1), 0.01);
        assertEquals((648 * Math.sin(Math.toRadians(40)) - 648) / 2, v.get(2), 0.01);
    }

    @Test
    public void waveTurnsTheRowsOneAfterAnotherWithTheScroll() {
        Matrix.setIdentityM(mvp, 0);
        WaveGrid grid = new WaveGrid(new WaveEffect(item), 10, 50);
        grid.setSize(1080, 1920);
        grid.draw(7, 0.25f, mvp);
        FloatBuffer v = grid.getVertices().getBuffer();
        // The bottom row leads: it has turned 0.25/0.69 of 180° about y, the top row not yet.
        assertEquals(-540 * Math.cos(Math.PI * 0.25 / 0.69), v.get(10 * 3), 0.01);
        assertEquals(-960, v.get(10 * 3 + 1), 0.01);
        assertEquals(-540, v.get(560 * 3), 0.01);
        assertEquals(960, v.get(560 * 3 + 1), 0.01);

        // A new size keeps the turn of an unchanged scroll.
        grid.setSize(720, 1280);
        grid.draw(7, 0.25f, mvp);
        assertEquals(-360 * Math.cos(Math.PI * 0.25 / 0.69), v.get(10 * 3), 0.01);
    }

    @Test
    public void waveBorderTextureStepsEvenlyAcrossTheMiddleColumns() throws Exception {
        WaveGrid grid = new WaveGrid(new WaveEffect(item), 10, 50);
        grid.setSize(1080, 1920);
        java.lang.reflect.Field field = WaveGrid.class.getDeclaredField("texCoords");
        field.setAccessible(true);
        FloatBuffer uv = ((TexCoordBuffer) field.get(grid)).getBuffer();
        // Top row, column c is vertex 560 - c; columns 1 to 9 span the middle of the texture.
        float step = uv.get((560 - 2) * 2) - uv.get((560 - 1) * 2);
        assertEquals(step, uv.get((560 - 9) * 2) - uv.get((560 - 8) * 2), 0.0001);
    }
}
