/*
 * Serializable bean for one theme's URLs, text and counts, filled through setters. Its position is
 * assigned by ThemeResultActivity.bindItems and read back when a page fills the free slots of the
 * last row. formatCount is a standalone helper that turns a raw count into a rounded display
 * label.
 */
package com.telbenex.launcher.theme.base.result;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class ThemeItem implements Serializable {

	private String shareUrl;
	private String detailUrl;
	private String iconUrl;
	private String imageUrl;
	private String name;
	private String thumbnailUrl;
	private String tag;
	private String title;
	private int ratingCount;
	private String packageName;
	private String author;
	private String description;
	private long downloadCount;
	private int installCount;
	private String previewImage;
	private String category;
	private List images;
	private int viewType = 0;
	/**
	 * Stays -1 until bindItems assigns a row position, for example 21 for the left slot of row 2.
	 */
	private int position = -1;
	private int style = 0;

	public void setName(String name) {
		this.name = name;
	}

	public void setDownloadCount(long downloadCount) {
		this.downloadCount = downloadCount;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setRatingCount(int ratingCount) {
		this.ratingCount = ratingCount;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImages(List images) {
		this.images = images;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public int getInstallCount() {
		return installCount;
	}

	public void setInstallCount(int installCount) {
		this.installCount = installCount;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	/**
	 * Counts under 200, including zero and negatives, all show as "100+". Larger counts are
	 * rounded down to a multiple of 100 and digit-grouped, so 1234 becomes 1200 and then "1,200+".
	 * The grouping separator follows the default locale.
	 */
	public static String formatCount(int count) {
		String countToString = null;
		if (count < 200) {
			countToString = 100 + "+";
		} else {
			int result = count / 100 * 100;
			DecimalFormat df = new DecimalFormat("#,###");
			countToString = df.format(result) + "+";
		}
		return countToString;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setPreviewImage(String previewImage) {
		this.previewImage = previewImage;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

}
