/*
 * Holds one result row of three image-and-count cells and handles taps on the three images. The
 * adapter binds a ThemeItem as each image's tag. A tap on a tagged image marks a pending report
 * through AdManager with the item's detail url and records click type "1". A tap on an image with
 * no ThemeItem tag, such as the first row's middle cover, opens a store page instead and records
 * type "2".
 */
package com.telbenex.launcher.theme.base.result;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenex.base.util.MarketUtils;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.R;

/**
 * theme result item viewholder, each viewholder has 3 cells: left, mid, right
 */
public class ResultItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public ImageView leftImage;
    public ImageView midImage;
    public ImageView rightImage;

    public TextView leftText;
    public TextView midText;
    public TextView rightText;

    public View leftCell;
    public View midCell;
    public View rightCell;

    /**
     * Row last bound to this holder, set by the adapter on each bind.
     */
    public ResultRow row;

    public ResultItemViewHolder(View itemView) {
        super(itemView);

        leftCell = itemView.findViewById(R.id.theme_result_item_left);
        midCell = itemView.findViewById(R.id.theme_result_item_mid);
        rightCell = itemView.findViewById(R.id.theme_result_item_right);

        leftImage = (ImageView) itemView.findViewById(R.id.theme_result_item_left_view);
        midImage = (ImageView) itemView.findViewById(R.id.theme_result_item_middle_view);
        rightImage = (ImageView) itemView.findViewById(R.id.theme_result_item_right_view);

        leftText = (TextView) itemView.findViewById(R.id.theme_down_left);
        midText = (TextView) itemView.findViewById(R.id.theme_down_mid);
        rightText = (TextView) itemView.findViewById(R.id.theme_down_right);

        // Only the images listen for taps; the cells and count texts do not.
        leftImage.setOnClickListener(this);
        midImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The adapter clears every image tag and sets it again on each bind, so the tag matches
        // the row now shown.
        Object tag = v.getTag();
        if (tag instanceof ThemeItem) {
            ThemeItem item = (ThemeItem) tag;
            String url = item.getDetailUrl();
            AdManager.INSTANCE.setPendingReport(true, url, "_themeapk_result");
            ResultStats.reportClick("1");
        } else {
            MarketUtils.openUrl(v.getContext(),
                    "https://play.google.com/store/apps/details?id=com.example.lockertheme&referrer=utm_source%3Dthemeresult");
            ResultStats.reportClick("2");
        }
    }
}
