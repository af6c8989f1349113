package com.cmcm.picks.internal.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 界面的广告item.
 */
public class AdItem implements Serializable {
	private String title;
	private String desc;
	private String picUrl;
	private String pkg;
	private String pkgUrl;
	private String brief;
	private String downloadNum;
	private String pkgSize;
	private double rating;
	private int resType;
	private int mtType;
	private int appShowType = -1;
	private String buttonText;
	private String extension;
	private String html;
	private String background;
	private String deeplink;
	private String clickTrackingUrl;
	private String thirdImpUrl;
	private int priority;
	private long createTime;
	private String posId;
	private AdExtra extra;
	private String extPics;
	private String tag;
	private String mpa;

	/**
	 * 判断是否显示过
	 */
	private boolean isShow = false;

	/**
	 * 获取点击监测地址
	 * 
	 * @return click url
	 */
	public String getClickTrackingUrl() {
		return clickTrackingUrl;
	}

	/**
	 * 设置点击监测地址
	 * 
	 * @param clickTrackingUrl
	 *            监测地址
	 */
	public void setClickTrackingUrl(String clickTrackingUrl) {
		this.clickTrackingUrl = clickTrackingUrl;
	}

	/**
	 * 获取第三方展示地址
	 * 
	 * @return
	 */
	public String getThirdImpUrl() {
		return thirdImpUrl;
	}

	/**
	 * 设置第三方展示地址
	 * 
	 * @param thirdImpUrl
	 */
	public void setThirdImpUrl(String thirdImpUrl) {
		this.thirdImpUrl = thirdImpUrl;
	}

	/**
	 * @return posId
	 */
	public String getPosId() {
		return posId;
	}
	
	/**
	 * @param posId 要设置的 posId
	 */
	public void setPosId(String posId) {
		this.posId = posId;
	}	

	/**
	 * @return extPics 多图的Url
	 */
	public String getExtPics() {
		return extPics;
	}

	/**
	 * @param extPics
	 *            要设置的 extPics
	 */
	public void setExtPics(String extPics) {
		this.extPics = extPics;
	}

	/**
	 * @return createTime
	 */
	public long getCreateTime() {
		return createTime;
	}

	/**
	 * @param createTime
	 *            要设置的 createTime.
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * 获取广告的优先级.
	 * 
	 * @return priority 广告的优先级
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * set ad priority.
	 * 
	 * @param priority
	 *            广告的优先级
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * 获取deepLink跳转地址.
	 * 
	 * @return deepLink跳转地址.
	 */
	public String getDeepLinkValue() {
		return deeplink;
	}

	/**
	 * 设置deepLink跳转地址.
	 *
	 */
	public void setDeeplink(String deeplink) {
		this.deeplink = deeplink;
	}

	/**
	 * 设置title.
	 * 
	 * @param title
	 *            .
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 得到title.
	 * 
	 * @return title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 设置desc.
	 * 
	 * @param desc
	 *            .
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * 得到desc.
	 * 
	 * @return desc.
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * 设置picUrl.
	 * 
	 * @param picUrl
	 *            .
	 */
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * 得到picUrl.
	 * 
	 * @return picUrl.
	 */
	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * 设置pkg.
	 * 
	 * @param pkg
	 *            包名.
	 */
	public void setPkg(String pkg) {
		this.pkg = pkg;
	}

	/**
	 * 得到pkg.
	 * 
	 * @return 包名.
	 */
	public String getPkg() {
		return pkg;
	}

	/**
	 * 设置pkgUrl.
	 * 
	 * @param pkgUrl
	 *            下载链接.
	 */
	public void setPkgUrl(String pkgUrl) {
		this.pkgUrl = pkgUrl;
	}

	/**
	 * 得到pkgUrl.
	 * 
	 * @return 下载链接.
	 */
	public String getPkgUrl() {
		return pkgUrl;
	}

	/**
	 * 设置brief.
	 * 
	 * @param brief
	 *            简介.
	 */
	public void setBrief(String brief) {
		this.brief = brief;
	}

	/**
	 * 得到brief.
	 * 
	 * @return 简介.
	 */
	public String getBrief() {
		return brief;
	}

	/**
	 * 设置downloadNum.
	 * 
	 * @param downloadNum
	 *            下载量.
	 */
	public void setDownloadNum(String downloadNum) {
		this.downloadNum = downloadNum;
	}

	/**
	 * 得到downloadNum.
	 * 
	 * @return 下载量.
	 */
	public String getDownloadNum() {
		return downloadNum;
	}

	/**
	 * 设置pkgSize.
	 * 
	 * @param pkgSize
	 *            包大小.
	 */
	public void setPkgSize(String pkgSize) {
		this.pkgSize = pkgSize;
	}

	/**
	 * 得到pkgSize.
	 * 
	 * @return 包大小.
	 */
	public String getPkgSize() {
		return pkgSize;
	}

	/**
	 * 设置resType.
	 * 
	 * @param resType
	 *            资源类型.
	 */
	public void setResType(int resType) {
		this.resType = resType;
	}

	/**
	 * 得到resType.
	 * 
	 * @return 得到resType.
	 */
	public int getResType() {
		return resType;
	}

	/**
	 * 得到rating.
	 * 
	 * @return rating.
	 */
	public double getRating() {
		return rating;
	}

	/**
	 * 设置rating.
	 * 
	 * @param rating
	 *            .
	 */
	public void setRating(double rating) {
		this.rating = rating;
	}

	/**
	 * 设置mtType.
	 * 
	 * @param mtType
	 *            int mtType.
	 */
	public void setMtType(int mtType) {
		this.mtType = mtType;
	}

	/**
	 * 获取mtType.
	 * 
	 * @return int mtType.
	 */
	public int getMtType() {
		return mtType;
	}

	/**
	 * 获取AppShowType.
	 * 
	 * @return int appShowType, 未设置时为 -1.
	 */
	public int getAppShowType() {
		return appShowType;
	}

	/**
	 * 设置AppShowType.
	 * 
	 */
	public void setAppShowType(int appShowType) {
		this.appShowType = appShowType;
	}

	/**
	 * 设置 背景链接.
	 * 
	 * @param background
	 *            背景链接.
	 */
	public void setBackground(String background) {
		this.background = background;
	}

	/**
	 * 获取 背景链接.
	 * 
	 * @return String 背景链接.
	 */
	public String getBackground() {
		return background;
	}

	/**
	 * 获取按钮文本.
	 * 
	 * @return 按钮文本.
	 */
	public String getButtonText() {
		return buttonText;
	}

	/**
	 * 设置按钮文本.
	 * 
	 * @param buttonText
	 *            按钮文本.
	 */
	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	/**
	 * 获取extension.
	 * 
	 * @return extension.
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * 设置extension.
	 * 
	 * @param extension
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}

	/**
	 * 获取html.
	 * 
	 * @return html.
	 */
	public String getHtml() {
		return html;
	}

	/**
	 * 设置html.
	 */
	public void setHtml(String html) {
		this.html = html;
	}

	/**
	 * Get all pics.
	 * 
	 * @return List of pic urls.
	 */
	public List getPics() {
		List picsList = new ArrayList();
		String bg = getBackground();
		if (!TextUtils.isEmpty(bg)) {
			picsList.add(bg);
		}
		String pics = getExtPics();
		if (!TextUtils.isEmpty(pics)) {
			try {
				JSONArray array = new JSONArray(pics);
				for (int i = 0; i < array.length(); i++) {
					Object obj = array.get(i);
					if (obj != null) {
						picsList.add(obj.toString());
					}
				}
			} catch (Exception e) {
			}
		}

		return picsList;
	}

	/**
	 * 判断是否下载类广告.
	 */
	public boolean isDownloadable() {
		return mtType == 256 
			|| mtType == 512 
			|| mtType == 8
			|| mtType == 64;
	}

	/**
	 * @return mpa
	 */
	public String getMpa() {
		return mpa;
	}

	/**
	 * @param appType
	 *            要设置的 appType.
	 */
	public void setMpa(String appType) {
		this.mpa = appType;
	}

	public AdExtra getExtra() {
		return extra;
	}

	public void setExtra(AdExtra extra) {
		this.extra = extra;
	}

	/**
	 * 获取tag.
	 * 
	 * @return tag
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * 设置tag.
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	public boolean isFresh() {
		long expiryTime = ExpiryConfig.getExpiryTime(getPosId());
		return (System.currentTimeMillis() - getCreateTime()) < expiryTime;
	}


	/**
	 * set is show
	 * 
	 * @param isShow
	 *            .
	 */
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	/**
	 * 是否显示过 .
	 * 
	 * @return .
	 */
	public boolean isShow() {
		return isShow;
	}
	
	public boolean isType64() {
		return mtType == 64;
	}
	
	public boolean isType256() {
		return mtType == 256;
	}
	
	public boolean isType512() {
		return mtType == 512;
	}
}
