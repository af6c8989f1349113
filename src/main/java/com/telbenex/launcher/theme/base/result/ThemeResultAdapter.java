/*
 * Shows a list of ResultRow objects as a grid of three cells per row, followed by one footer row
 * for the loading state. setItems must supply the rows, since getItemCount reports zero while the
 * list is null or empty. The first row has its own view type, a larger top gap and a fixed cover
 * in its middle cell. Cell and image sizes are computed once in the constructor from the screen
 * width and density, then applied to each new item holder in setupCell. Binding tracks the highest
 * row position seen, which getLoadedCount reports.
 */
package com.telbenex.launcher.theme.base.result;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telbenex.base.volley.AppIconImageView;
import com.telbenex.launcher.theme.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter for theme results view
 */
public class ThemeResultAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List items;

    /**
     * Every item holder created is appended here.
     */
    private List holders;

    /**
     * Only the most recently created footer holder; the show methods below act on it and do
     * nothing until one exists.
     */
    private LoadMoreViewHolder loadMoreHolder;

    private int outerMargin;
    private int innerMargin;
    private int middleMargin;
    private int cellWidth;
    private int itemHeight;
    private int imageWidth;
    private int imageHeight;
    private int topMargin;
    private int bottomMargin;
    private int gapTopMargin;

    /**
     * Highest position bound to an item row; the footer is never counted, and scrolling back up
     * does not lower it.
     */
    private int maxBoundPosition = 0;

    public ThemeResultAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        holders = new ArrayList();
        computeDimensions();
    }

    /**
     * set data
     * @param list results data
     */
    public void setItems(List list) {
        // The list is kept as given, not copied, and nothing is notified here. Every element
        // must be a ResultRow.
        items = list;
    }

    /**
     * compute the dimensions
     */
    private void computeDimensions() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Example for a 1080-pixel-wide screen at density 3: cellWidth = 330, imageHeight = 440,
        // outerMargin = 27, innerMargin and middleMargin = 8, top and bottom margins 3, and the
        // first row's top gap 24. The three cells then take 365 + 346 + 365 = 1076 pixels, inside
        // the width.
        cellWidth = (int) (metrics.widthPixels * 0.30556f);
        itemHeight = context.getResources().getDimensionPixelSize(
                R.dimen.theme_download_layout_height) + (int) (cellWidth * 4f / 3f);

        outerMargin = (int) (metrics.widthPixels * 0.025f);
        innerMargin = (int) (metrics.widthPixels * 0.00833f);
        middleMargin = (int) (metrics.widthPixels * 0.00833f);
        topMargin = (int) (metrics.density * 1f);
        bottomMargin = (int) (metrics.density * 1f);
        gapTopMargin = (int) (metrics.density * 8f);

        imageWidth = cellWidth;
        imageHeight = (int) (cellWidth * 4f / 3f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // Type 1 is the footer; types 2 and 3 share one layout and differ only in the top
            // margin setupCell gives the cells.
            case 1:
                View loadMore = inflater.inflate(R.layout.theme_result_load_more_view,
                        viewGroup, false);

                loadMoreHolder = new LoadMoreViewHolder(loadMore);
                holder = loadMoreHolder;
                break;
            case 2:
            case 3:
                View convertView = inflater.inflate(R.layout.theme_result_item_view, viewGroup,
                        false);

                ResultItemViewHolder viewHolder = new ResultItemViewHolder(convertView);
                holder = viewHolder;

                setupCell(viewHolder.leftCell, CellPosition.Left, viewType);
                setupCell(viewHolder.midCell, CellPosition.Mid, viewType);
                setupCell(viewHolder.rightCell, CellPosition.Right, viewType);

                holders.add(viewHolder);

                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof ResultItemViewHolder) {
            if (position > maxBoundPosition) {
                maxBoundPosition = position;
            }

            final ResultRow row = (ResultRow) items.get(position);

            final ThemeItem left = row.getLeft();
            final ThemeItem mid = row.getMid();
            final ThemeItem right = row.getRight();

            final ResultItemViewHolder holder = (ResultItemViewHolder) viewHolder;
            holder.row = row;
            // Holders are recycled, so images, tags and visibility left from a previous row are
            // reset before this row is bound.
            clearImages(holder);

            // The left item is read without a null check, so every row must have one.
            holder.leftImage.setTag(left);
            String title = left.getTitle();

            // An item with an empty title gets no setImageUrl call and keeps the default color set
            // in clearImages.
            if (!TextUtils.isEmpty(title)) {
                ((AppIconImageView) holder.leftImage).setImageUrl(title, 0, false);
            }

            int downCount = left.getInstallCount();
            holder.leftText.setText(ThemeItem.formatCount(downCount));

            // the first row shows the locker cover in the middle cell
            if (position == 0) {
                ((AppIconImageView) holder.midImage).setImageUrl("", 0, false);
                // Position 0 ignores the row's middle item and leaves this image's tag null, so a
                // tap on it takes the store-page branch in ResultItemViewHolder. Only type 3
                // holders are bound at position 0, and RecyclerView reuses holders within a view
                // type, so this background does not carry over to other rows.
                holder.midImage.setBackgroundResource(R.drawable.theme_result_locker_cover);
                holder.midText.setText(ThemeItem.formatCount(98000));
            } else {
                if (mid != null) {
                    String midTitle = mid.getTitle();
                    if (!TextUtils.isEmpty(midTitle)) {
                        ((AppIconImageView) holder.midImage).setImageUrl(midTitle, 0, false);
                    }

                    holder.midImage.setTag(mid);

                    downCount = mid.getInstallCount();
                    holder.midText.setText(ThemeItem.formatCount(downCount));
                } else {
                    // INVISIBLE keeps the cell's space, so the remaining cells stay in place; the
                    // null text clears the previous row's count.
                    holder.midImage.setVisibility(View.INVISIBLE);
                    holder.midText.setText(null);
                }
            }

            if (right != null) {
                String rightTitle = right.getTitle();
                if (!TextUtils.isEmpty(rightTitle)) {
                    ((AppIconImageView) holder.rightImage).setImageUrl(rightTitle, 0, false);
                }

                holder.rightImage.setTag(right);

                downCount = right.getInstallCount();
                holder.rightText.setText(ThemeItem.formatCount(downCount));
            } else {
                holder.rightImage.setVisibility(View.INVISIBLE);
                holder.rightText.setText(null);
            }
        }
    }

    private void clearImages(ResultItemViewHolder holder) {
        holder.leftImage.setImageBitmap(null);
        holder.midImage.setImageBitmap(null);
        holder.rightImage.setImageBitmap(null);
        holder.leftImage.setTag(null);
        holder.midImage.setTag(null);
        holder.rightImage.setTag(null);
        holder.leftImage.setImageResource(R.color.theme_result_item_default_background);
        holder.midImage.setImageResource(R.color.theme_result_item_default_background);
        holder.rightImage.setImageResource(R.color.theme_result_item_default_background);
        // a recycled holder may have had its cells hidden for a shorter row
        holder.midImage.setVisibility(View.VISIBLE);
        holder.rightImage.setVisibility(View.VISIBLE);
    }

    /**
     * Example: four rows give a count of 5, with the footer at position 4. An empty or unset list
     * gives 0, so no footer shows either.
     */
    @Override
    public int getItemCount() {
        // one slot after the rows for the footer
        return items == null || items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so it is always an item row.
        if (position == 0) {
            return 3;
        }

        // The slot after the last row is the footer.
        if (position == getItemCount() - 1) {
            return 1;
        }

        // Example with four rows: position 0 gives 3, positions 1 to 3 give 2, and position 4
        // gives 1.
        return 2;
    }

    /**
     * Example: after rows 0 to 5 have been bound it returns 6; it returns 1 even before any bind.
     */
    public int getLoadedCount() {
        return maxBoundPosition + 1;
    }

    /**
     * show the loaded all tag
     */
    public void showNoMoreView() {
        if (loadMoreHolder != null) {
            loadMoreHolder.showNoMore();
        }
    }

    public void showLoading() {
        if (loadMoreHolder != null) {
            loadMoreHolder.showLoading();
        }
    }

    public void showLoadFail() {
        if (loadMoreHolder != null) {
            loadMoreHolder.showLoadFail();
        }
    }

    /**
     * setup item cell layout and image view
     * @param cellView cell view
     * @param position cell position
     */
    private void setupCell(View cellView, CellPosition position, int viewType) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, itemHeight);

        // The first row's type gets the larger gap above it; other rows use the small top margin.
        int top = viewType == 3 ? gapTopMargin : topMargin;

        View imageView;
        switch (position) {
            case Left:
                imageView = cellView.findViewById(R.id.theme_result_item_left_view);
                // Outer margins face the screen edges and inner margins face the neighbouring
                // cells, so the left and right cells mirror each other.
                params.setMargins(outerMargin, top, innerMargin, bottomMargin);
                break;

            case Mid:
                imageView = cellView.findViewById(R.id.theme_result_item_middle_view);
                params.setMargins(middleMargin, top, middleMargin, bottomMargin);
                break;

            case Right:
            default:
                imageView = cellView.findViewById(R.id.theme_result_item_right_view);
                params.setMargins(innerMargin, top, outerMargin, bottomMargin);
                break;
        }

        // The image view's existing layout params are changed in place to size it imageWidth by
        // imageHeight. The cell gets new params of cellWidth by itemHeight with the margins chosen
        // above.
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        cellView.setLayoutParams(params);
    }
}
