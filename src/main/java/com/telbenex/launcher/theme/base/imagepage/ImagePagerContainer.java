/*
 * Wraps an ImagePage over a banner background. Both are built inside a scheduler task queued by
 * the constructor, so the setters store their values until the pager exists and that task then
 * passes them on. After that, setters forward straight to the pager and clear the stored copies.
 */
package com.telbenex.launcher.theme.base.imagepage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.render.engine.ThemeItem;
import com.render.engine.config.Screen;
import com.render.engine.graphics.texture.Texture;
import com.render.engine.scene.node.GroupNode;
import com.render.engine.scene.node.QuadNode;

import java.util.List;

public class ImagePagerContainer extends GroupNode {

	private String TAG = "ImagePagerContainer";

	ImagePage pager;
	OnPageChangeListener pageChangeListener;
	View.OnClickListener clickListener;
	List drawables;
	Drawable banner;

	public ImagePagerContainer(ThemeItem theme) {
		super(theme);
		initialize();
	}

	public void initialize() {
		getThemeItem().getScheduler().queueEvent(new Runnable() {
			@Override
			public void run() {
				Texture texture = new Texture(0, true);
				// banner must already hold a BitmapDrawable when this task runs, so setDrawables
				// must be called before then.
				Bitmap bitmap = ((BitmapDrawable) banner).getBitmap();
				getThemeItem().getTextureManager().load(texture, bitmap);
				// The banner background is added before the pager.
				QuadNode background = new BackgroundNode(ImagePagerContainer.this, getThemeItem(), Screen.width, Screen.height);
				background.getMaterial().setTexture(texture);
				addChild(background);
				pager = new ImagePage(getThemeItem(), Screen.width, Screen.height);
				addChild(pager);
				// The pager now exists, so these calls forward the stored values and clear them.
				setDrawables(banner,drawables);
				setClickListener(clickListener);
				setPageChangeListener(pageChangeListener);
			}
		});
	}

	/**
	 * A null listener is ignored and never clears one already set.
	 */
	public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
		if (pageChangeListener != null) {
			if(pager!=null){
				pager.setPageChangeListener(pageChangeListener);
				this.pageChangeListener = null;
			}
			else{
				this.pageChangeListener = pageChangeListener;
			}
		}
	}

	public void setClickListener(View.OnClickListener listener){
		if(listener!=null){
			if(pager!=null){
				pager.setClickListener(listener);
				this.clickListener = null;
			}
			else{
				this.clickListener = listener;
			}
		}

	}

	/**
	 * After forwarding, the stored list and banner are cleared.
	 */
	public void setDrawables(Drawable banner, List list) {
		// A null list is ignored, and the banner is stored only together with a list.
		if (list != null) {
			if(pager!=null){
				pager.setDrawables(list);
				drawables = null;
				this.banner = null;
			}
			else {
				this.drawables = list;
				this.banner = banner;
			}
		}
	}

	public void stopAutoPlay() {
		if (pager != null) {
			pager.stopAutoPlay();
		}
	}

	public View getView() {
		// Null until the scheduler task has created the pager.
		return  pager != null? pager.getView() : null;
	}
}
