package com.telbenex.launcher.theme.base.result;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Passes scroll events to the ResultListener set through setLoadMoreListener.
 */
public class ThemeResultRecycleView extends RecyclerView {

	public ThemeResultRecycleView(Context context) {
		super(context);
	}

	public ThemeResultRecycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThemeResultRecycleView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private boolean dragged = false;

	/**
	 * setManager and setResultAdapter must be called before any scroll, because both fields are
	 * used here without a null check. onScrolledToEnd fires on every scroll callback that meets the
	 * condition, not just once.
	 */
	@Override
	public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);

		if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
			if (listener != null) {
				listener.onScrolledToEnd();
			}

		}

	}

	@Override
	public void onScrollStateChanged(int state) {
		super.onScrollStateChanged(state);

		// onFirstDrag is sent only for the first drag in this view's lifetime.
		if (state == RecyclerView.SCROLL_STATE_DRAGGING && !dragged) {
			if (listener != null) {
				listener.onFirstDrag();
			}
			dragged = true;

		}
	}

	private LinearLayoutManager layoutManager;
	private ThemeResultAdapter adapter;

	private ResultListener listener;

	public void setLoadMoreListener(ResultListener listener) {
		this.listener = listener;
	}

	public void setManager(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		setLayoutManager(this.layoutManager);
	}

	public void setResultAdapter(ThemeResultAdapter adapter) {
		this.adapter = adapter;
		setAdapter(adapter);
	}

}
