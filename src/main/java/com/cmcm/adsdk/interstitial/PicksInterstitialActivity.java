/*
 * Full-screen activity that shows the interstitial held in static fields, which are set before
 * launch. It uses a prebuilt banner view if one is present, or else the native ad in currentAd,
 * drawn into text, button and image views. The listener classes in this package read the same
 * statics. With neither a banner nor an ad plus an image loader, it finishes at once.
 */
package com.cmcm.adsdk.interstitial;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.ads.base.AdEntry;
import com.cmcm.adsdk.R;
import com.cmcm.adsdk.ImageLoaderProvider;
import com.cmcm.picks.AdResponse;
import com.cmcm.utils.DensityUtils;

public class PicksInterstitialActivity extends Activity {
	/**
	 * Static, so it must be set before launch; onDestroy clears it.
	 */
	private static View bannerView;
	private TextView titleText;
	private TextView descText;
	private Button ctaButton;
	private View adDetailView;
	private ImageView closeImage;
	private View rootView;
	private LinearLayout bodyLayout;
	private RelativeLayout parentLayout;
	private CloseButtonListener clickListener = new CloseButtonListener(this);
	/**
	 * Read by onDestroy and by the click and ad-action handlers, each after a null check.
	 */
	static InterstitialListener interstitialListener = null;
	static AdEntry currentAd = null;

	/**
	 * When true, taps on the root view count as ad clicks.
	 */
	private static boolean rootClickable = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cm_activity_picks_interstitial);

		bindViews();


		// A banner view takes precedence over the native ad.
		if (bannerView != null) {
			showBannerView();
		} else {
			loadAd();
		}
	}

	public void bindViews() {
		rootView = findViewById(R.id.root_view);
		iconImage = (ImageView) findViewById(R.id.iv_icon);
		coverImage = (ImageView) findViewById(R.id.iv_coverimage);
		closeImage = (ImageView) findViewById(R.id.iv_close);
		titleText = (TextView) findViewById(R.id.tv_title);
		adDetailView = findViewById(R.id.ll_ad_detail);

		descText = (TextView) findViewById(R.id.tv_des);
		ctaButton = (Button) findViewById(R.id.btn_calltoaction);
		bodyLayout = (LinearLayout) findViewById(R.id.ll_ad_body_inner);
		parentLayout = (RelativeLayout) findViewById(R.id.rl_parent);

		rootView.setClickable(true);
		iconImage.setOnClickListener(clickListener);
		titleText.setOnClickListener(clickListener);
		descText.setOnClickListener(clickListener);
		bodyLayout.setOnClickListener(clickListener);
		ctaButton.setOnClickListener(clickListener);

        //coverimage 的大小要设置成 1.9 : 1
        layoutCoverImage();

		// The detail area and the close image get their own handlers instead of the ad click
		// handler.
		adDetailView.setOnClickListener(new UriClickListener(this));
		closeImage.setOnClickListener(new CloseImageClickListener(this));

		if(rootClickable)
			rootView.setOnClickListener(clickListener);
	}

    /**
     * Width is the screen width minus 16dp and height is width/1.9. For example, a width of 1032px
     * gives (int)(1032/1.9) = 543px, with a 10dp top margin.
     */
    private void layoutCoverImage(){
        int imageWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 16);
        int margin = DensityUtils.dpToPx(this, 10);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, (int)(imageWidth / 1.9));
		params.setMargins(0, margin, 0, 0);
        coverImage.setLayoutParams(params);
    }

	/**
	 * Replaces everything in the parent layout with the banner at 320x480dp, then binds currentAd
	 * if it is set.
	 */
	private void showBannerView() {
		parentLayout.removeAllViews();
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dpToPx(this, 320), DensityUtils.dpToPx(this, 480));
		parentLayout.addView(bannerView, params);
		bindNativeAd();
	}

	public void loadAd() {
		// Without an ad or an image loader there is nothing to draw, so the activity closes.
		if (currentAd != null && ImageLoaderProvider.getImageLoader() != null) {
			// Images arrive later through callbacks; text is filled in right away.
			ImageLoaderProvider.getImageLoader().loadImage(currentAd.getCoverImageUrl(), false, new CoverImageCallback(this));
			ImageLoaderProvider.getImageLoader().loadImage(currentAd.getIconUrl(), false, new IconImageCallback(this));

			titleText.setText(currentAd.getTitle());
			descText.setText(currentAd.getDescription());
			String buttonText = currentAd.getCallToAction();

			// Null or empty call-to-action text falls back to the default string.
			if (TextUtils.isEmpty(buttonText)) {
				ctaButton.setText(getString(R.string.interstitial_default_button_text));
			} else {
				ctaButton.setText(buttonText);
			}
			bindNativeAd();
		} else {
			finish();
		}
	}


	/**
	 * Binds only ads that wrap an AdResponse: the body layout is registered with it, and its click
	 * and impression events go to AdActionHandler.
	 */
	private void bindNativeAd() {
		if (currentAd != null) {
			Object inner = currentAd.getAdObject();
			if (inner instanceof AdResponse) {
			    AdResponse picksAd = (AdResponse) inner;
			    picksAd.registerView(bodyLayout);
                picksAd.setActionCallback(new AdActionHandler(this));
			}
		}
	}

	public static void setBannerView(View view) {
		bannerView = view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Clearing the banner makes the next launch use the native ad unless a new banner is set.
        if (interstitialListener != null) {
            interstitialListener.onAdDestroyed();
        }
		bannerView = null;
	}

    /**
     * Package-visible so image-load callbacks can set their bitmaps.
     */
    ImageView iconImage;
    ImageView coverImage;
}
