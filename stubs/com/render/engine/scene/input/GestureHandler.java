// Stand-in for the 3D render engine's gesture handler: a node's touches (Node.dispatchTouchEvent)
// go through Android's GestureDetector to onDown, onScroll with onDrag, onFling (velocities), and
// onUp on release; onTouch sees every event.
package com.render.engine.scene.input;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.render.engine.scene.node.Node;

public class GestureHandler {
    protected Node node;
    private GestureDetector detector;

    public GestureHandler(Node node) {
        this.node = node;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(node.getThemeItem().getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            GestureHandler.this.onDown(e);
                            return true;
                        }

                        @Override
                        public boolean onScroll(MotionEvent start, MotionEvent end, float dx, float dy) {
                            GestureHandler.this.onScroll(start, end, dx, dy);
                            onDrag(start, end);
                            return true;
                        }

                        @Override
                        public boolean onFling(MotionEvent start, MotionEvent end, float vx, float vy) {
                            GestureHandler.this.onFling(start, end, vx, vy);
                            return true;
                        }
                    });
        }
        onTouch(event);
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onUp(event);
        }
        return true;
    }

    public void onTouch(MotionEvent event) {
    }

    public void onDown(MotionEvent down) {
    }

    public void onUp(MotionEvent up) {
    }

    public void onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
    }

    public void onDrag(MotionEvent start, MotionEvent end) {
    }

    public void onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
    }
}
