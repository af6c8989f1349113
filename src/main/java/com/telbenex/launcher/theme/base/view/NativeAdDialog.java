/*
 * Dialog showing a native ad's images, texts and AdChoices view, with install and cancel buttons.
 * The constructor inflates the layout and wires both buttons to onClick, and setNativeAd stores
 * the ad and binds it at once. show() switches the window to full size at the bottom after showing
 * it. Every dismissal, including cancel and back press, calls unregisterView() on a set ad and
 * flushes AdManager's pending reports.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAdBase;
import com.telbenex.base.volley.AppIconImageView;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.R;

/**
 * Dialog showing a Facebook native ad.
 */

public class NativeAdDialog extends Dialog implements View.OnClickListener {

    private AppIconImageView coverView;
    private AppIconImageView iconView;
    private TextView titleText;
    private TextView contentText;
    private Button cancelButton;
    private Button installButton;
    private LinearLayout choicesView;

    private NativeAdBase nativeAd;

    public NativeAdDialog(Context context) {
        // Defaults to the NativeAdDialog style.
        this(context, R.style.NativeAdDialog);
    }

    public NativeAdDialog(Context context, int theme) {
        super(context, theme);

        initViews();
    }

    private void initViews() {
        setContentView(R.layout.theme_fb_native_ad_dialog);

        coverView = (AppIconImageView) findViewById(R.id.ad_cover_img);
        iconView = (AppIconImageView) findViewById(R.id.ad_icon_img);

        titleText = (TextView) findViewById(R.id.ad_title_text);
        contentText = (TextView) findViewById(R.id.ad_content_text);

        cancelButton = (Button) findViewById(R.id.ad_cancel_button);
        installButton = (Button) findViewById(R.id.ad_install_button);
        choicesView = (LinearLayout) findViewById(R.id.theme_native_ad_choices_view);

        cancelButton.setOnClickListener(this);
        installButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();

        // The attributes are changed after super.show(), and the decor padding is cleared so the
        // content reaches the window edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void setNativeAd(NativeAdBase ad) {
        nativeAd = ad;
        bindAd();
    }

    private void bindAd() {
        // A null ad leaves all views untouched.
        if (nativeAd != null) {
            // Load the cover and icon images.
            NativeAdBase.Image coverImg1 = nativeAd.getAdCoverImage();
            // The URL starts as an empty string, so a null image or an empty URL skips setImageUrl
            // and the view keeps whatever it showed before.
            String coverUrl = "";
            if (coverImg1 != null) {
                coverUrl = coverImg1.getUrl();
            }
            if (!TextUtils.isEmpty(coverUrl)) {
                coverView.setImageUrl(coverUrl, 0, false);
            }

            NativeAdBase.Image iconImg1 = nativeAd.getAdIcon();
            String iconUrl = "";
            if (iconImg1 != null) {
                iconUrl = iconImg1.getUrl();
            }
            if (!TextUtils.isEmpty(iconUrl)) {
                iconView.setImageUrl(iconUrl, 0, false);
            }

            // The title and body texts come from two other getters on the ad.
            titleText.setText(nativeAd.getAdTitle());
            contentText.setText(nativeAd.getAdBody());

            // Add the Choices icon
            AdChoicesView adChoicesView = new AdChoicesView(getContext(),
                    nativeAd, true);
            // Each bind adds one more child to choicesView; nothing is removed first.
            choicesView.addView(adChoicesView);

            // Register the ad views with the native ad.
            nativeAd.registerViewForInteraction(coverView);
            nativeAd.registerViewForInteraction(iconView);
            nativeAd.registerViewForInteraction(titleText);
            nativeAd.registerViewForInteraction(contentText);
            nativeAd.registerViewForInteraction(installButton);
        }
    }

    @Override
    public void onBackPressed() {
        // dismiss() runs through this class's override, so the ad call and the report flush also
        // happen on back press.
        super.onBackPressed();

        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
        // Runs on every dismissal, even when no ad was set.
        AdManager.INSTANCE.flushPendingReport();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Install button clicks also reach this method but match no branch.
        if (id == R.id.ad_cancel_button) {
            dismiss();
        }
    }
}
