/*
 * Footer row of the result list, switched among three states: a spinner while loading, an
 * unclickable end-of-list message, or a clickable retry message after a failure. The adapter keeps
 * the last such holder it creates and forwards its own show calls here.
 */
package com.telbenex.launcher.theme.base.result;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * load more ViewHolder
 */
public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;
    public TextView noMoreView;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);

        progressBar = (ProgressBar) itemView.findViewById(R.id.theme_result_progress_bar);
        noMoreView = (TextView) itemView.findViewById(R.id.theme_result_no_more_view);
    }

    /**
     * show no more view
     */
    public void showNoMore() {
        // Each state method does nothing if the layout lacks either view.
        if (noMoreView == null || progressBar == null) {
            return;
        }

        noMoreView.setVisibility(View.VISIBLE);
        noMoreView.setClickable(false);
        noMoreView.setText(R.string.theme_result_no_more_themes);
        progressBar.setVisibility(View.GONE);
    }

    public void showLoadFail() {
        if (noMoreView == null || progressBar == null) {
            return;
        }

        noMoreView.setVisibility(View.VISIBLE);
        // Only the fail state makes the message clickable; showLoading leaves the flag as it was
        // but hides the text.
        noMoreView.setClickable(true);
        noMoreView.setText(R.string.load_fail_retry);
        progressBar.setVisibility(View.GONE);
    }

    public void showLoading() {
        if (noMoreView == null || progressBar == null) {
            return;
        }

        noMoreView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
