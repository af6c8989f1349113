/*
 * Runs a full-screen GL image pager: setDrawables uploads each bitmap as a flipped texture on the
 * scheduler, and initPages adds a render-to-texture snapshot of a ThirdPage scene at centerIndex.
 * Each draw calls update, which advances the PageScroller. While the scroller has settled on
 * centerIndex, the live scene is drawn; otherwise the current and next textures are drawn through
 * renderCache at the scroll fraction. PageGestureListener and PageScroller read and write the
 * package-private fields such as textures, pageWidth, the listeners and renderCache, so these form
 * the state they share.
 */
package com.telbenex.launcher.theme.base.imagepage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.Matrix;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.render.engine.ThemeItem;
import com.render.engine.config.Screen;
import com.render.engine.graphics.texture.Texture;
import com.render.engine.opengl.matrix.MatrixStack;
import com.render.engine.scene.node.GroupNode;
import com.render.engine.util.GlLog;
import com.telbenex.launcher.theme.base.opengl.page.GlFlipNode;
import com.telbenex.launcher.theme.base.opengl.page.GlImageNode;
import com.telbenex.launcher.theme.base.opengl.page.GlNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen GL pager. Index centerIndex of textures holds a snapshot of a live ThirdPage scene,
 * which is drawn directly only while the scroller rests on that page.
 */
public class ImagePage extends GroupNode {
	private String TAG = "ImagePage";

	private ThirdPage pageRenderer;
	private GroupNode pageContainer;

	/**
	 * Slot 0 holds the lazily built GlImageNode and slot 1 the GlFlipNode, so swapping renderers
	 * reuses the same two instances.
	 */
	private GlNode[] pageCache = new GlNode[2];
	/**
	 * Node that draws every texture page; PageScroller may swap it for the other cached node.
	 */
	GlNode renderCache;
	private float[] matrix = new float[16];

	PageScroller scroller;
	ArrayList textures = new ArrayList();
	// OnClickListener for user to click the page
	View.OnClickListener clickListener;
	float pageWidth;
	private float pageHeight;
	OnPageChangeListener pageChangeListener;
	View view;
	int swipeCount = 0;

	/**
	 * True while the snapshot texture is current and the live scene is not entered; draw toggles
	 * it on entering or leaving the center page.
	 */
	private boolean cacheReady = true;
	boolean cycleEnabled = false;

	/**
	 * Index in textures where the ThirdPage snapshot is inserted.
	 */
	private int centerIndex = 2;


	/**
	 * A null fromPage or a GlFlipNode gives the GlImageNode, a GlImageNode gives the GlFlipNode,
	 * and any other node type gives null.
	 */
	public GlNode obtainPage(ThemeItem theme, GlNode fromPage) {
		GlNode page = null;

		if (!(fromPage instanceof GlFlipNode) && fromPage != null) {
			if (fromPage instanceof GlImageNode) {
				if (pageCache[1] == null) {
					pageCache[1] = new GlFlipNode(theme);
				}
				page = pageCache[1];
			}
		} else {
			if (pageCache[0] == null) {
				pageCache[0] = new GlImageNode(theme);
			}
			page = pageCache[0];
		}

		return page;
	}

	public ImagePage(ThemeItem theme, float width, float height) {
		super(theme);

		pageWidth = width;
		pageHeight = height;
		view = new View(theme.getContext());
		Matrix.setIdentityM(matrix, 0);
		// Passing null selects the GlImageNode.
		renderCache = obtainPage(theme, null);
		scroller = new PageScroller(this);
		setup();
		setSize(Screen.width, Screen.height);
		setGestureHandler(new PageGestureListener(this, this));
		// Starts the 1500 ms auto-advance chain, which runs while autoPlay stays true.
		scroller.scheduleAutoPlay();
	}

	public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
		this.pageChangeListener = pageChangeListener;
	}

	public void setClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	public void stopAutoPlay() {
		scroller.setAutoPlay(false);
	}

	public View getView() {
		return view;
	}

	/**
	 * Runs on the GL scheduler because texture upload needs the GL context; drawables that are not
	 * BitmapDrawable are skipped.
	 */
	public void setDrawables(final List drawables) {
		getThemeItem().getScheduler().queueEvent(new Runnable() {
			@Override
			public void run() {
				int length = drawables.size();
				Drawable drawable = null;
				for (int i = 0; i < length; i++) {
					drawable = (Drawable) drawables.get(i);
					if (drawable instanceof BitmapDrawable) {
						Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
						Texture tex = new Texture(0, true);
						// Only the flipped copy is recycled after upload; the caller's bitmap is
						// left as is.
						Bitmap newBitmap = flipBitmap(bitmap);
						getThemeItem().getTextureManager().load(tex, newBitmap);
						newBitmap.recycle();
						textures.add(tex);
					}
				}
				if (textures.size() > 0) {
					Texture tex = (Texture) textures.get(0);
					// Fits the first texture to the page width, keeping its aspect: a 540x270
					// texture with pageWidth 1080 gives initPages(1080, 540).
					float scale = pageWidth / tex.width;
					initPages(tex.width * scale, tex.height * scale);
				}
			}
		});
	}

	// Flip bitmap vertically for OpenGL.
	private Bitmap flipBitmap(Bitmap bitmap){
		Bitmap newBitmap = null;
		if (bitmap != null) {
			android.graphics.Matrix m = new android.graphics.Matrix();
			m.postScale(1, -1);
			newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
		}
		return newBitmap;
	}

	private void initPages(float w, float h) {
		// The null check limits snapshot creation to the first call that gets textures.
		if (pageContainer == null) {
			pageContainer = new GroupNode(getThemeItem());
			pageRenderer = new ThirdPage(getThemeItem());
			// The scene is scaled relative to a 280-unit width, halved: w = 1080 gives 1080 / 280
			// / 2 ≈ 1.93.
			float scale = (w / 280) /2;
			pageRenderer.getScale().set(scale, scale, scale);
			pageRenderer.setEnabled(true);
			pageContainer.addChild(pageRenderer);
			pageContainer.setSize(w, h);
			GlLog.d("initThirdPage", "w:" + w + "  h:" + h);
			Texture texture = pageContainer.renderToTexture();
			GlLog.d("initThirdPage", "w:" + texture.width + "  h:" + texture.height);
			// Inserting shifts textures from centerIndex onward up by one.
			textures.add(centerIndex, texture);
		}
	}

	@Override
	public void update() {
		// Page size is re-read from Screen every frame before the scroll animation steps.
		pageWidth = Screen.viewportWidth;
		pageHeight = Screen.height;
		scroller.updateAnimation();
	}

	@Override
	public void draw() {
		if (isVisible()) {
			Texture tex = null;
			update();
			MatrixStack.push();
			boolean needPainting = false;
			// The live scene is drawn only while fully settled on the center page; any other state
			// draws textures.
			if (scroller.isSettled() && scroller.getCurrentPage() == centerIndex) {
				if (cacheReady){
					cacheReady = false;
					pageRenderer.onEnter();
				}
			} else {
				if (!cacheReady) {
					cacheReady = true;
					pageRenderer.onLeave();
					// Re-renders the snapshot on leaving, so the texture shows the scene's last
					// state as it slides away.
					pageContainer.renderToTexture();
					GlLog.d("mLastPageContainer", "update cache!!!");
				}
				needPainting = true;
			}
			beginDraw();
			MatrixStack.translate(getX(), getY());
			applyTransform();

			if (!needPainting) {
				pageContainer.draw();
			} else if (textures.size() > 0) {
				int index = scroller.getCurrentPage();

				// Position 1.3 gives index 1 and fraction 0.3, so the current page is drawn at
				// -0.3 and the next at 0.7.
				float fraction = scroller.getFraction();
				int length = textures.size();

				tex = (Texture) textures.get(index);

				// Dividing by dscale maps the width to pageWidth and keeps aspect, e.g. 540x270
				// with pageWidth 1080 draws at 1080x540.
				float dscale = tex.width / pageWidth;

				// Pages after the center one fill the page size; earlier ones are scaled to the page width.
				if (tex.id != 0) {
					if (index > centerIndex) {
						renderCache.render(tex.id, (int) pageWidth, (int) pageHeight, -fraction, scroller.getOffset(), MatrixStack.matrix);
					} else {
						renderCache.render(tex.id, (int) (tex.width / dscale), (int) (tex.height / dscale), -fraction, scroller.getOffset(), MatrixStack.matrix);
					}
				}

				// The last page has no next page, so only one page is drawn there.
				int nextIndex = index + 1;
				if (nextIndex < length) {
					tex = (Texture) textures.get(nextIndex);
					dscale = tex.width / pageWidth;
					if (tex.id != 0) {
						if (nextIndex > centerIndex) {
							renderCache.render(tex.id, (int) pageWidth, (int) pageHeight, 1 - fraction, scroller.getOffset(), MatrixStack.matrix);
						} else {
							renderCache.render(tex.id, (int) (tex.width / dscale), (int) (tex.height / dscale), 1 - fraction, scroller.getOffset(), MatrixStack.matrix);
						}
					}
				}
			}
			restoreTransform();
			MatrixStack.pop();
			endDraw();
		}
	}

	/**
	 * Called by PageScroller after a page lands; starts the scene animation when that page is the
	 * snapshot page.
	 */
	final void ensureCentered() {
		if (textures.size() == 0) {
			return;
		}
		int index = scroller.getCurrentPage();
		if (index == centerIndex) {
				pageRenderer.playAnimation();
		}
	}
}
