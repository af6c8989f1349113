/*
 * Builds the whole consent dialog in the constructor: a SmartDialog with the policy layout, two
 * pages in a ViewPager with one indicator marker per page, and clicks on the agree and close
 * controls. Callers then call setup, setListener and show. The dialog and its key listener are
 * shared, so the close control, onBackPressed and the real back key all reach the same
 * PrivacyKeyListener. Agreeing records consent and enables reporting before the listener hears of
 * it.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.report.ReportManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The EU consent dialog (layout europe_policy_layout): the theme's icon and name, the policy pages
 * whose links (AgreementSpan) open the in-app web page, and the agree button. Agree stores the
 * consent, enables reporting and calls the listener's onComplete; Back or close declines through
 * PrivacyKeyListener, which ends in the listener's onSkip.
 */
public class PrivacyDialog implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * The two link targets; each AgreementSpan on the first page carries one of them together with
     * its title.
     */
    static final String TERMS_URL = "http://www.launcher.example/protocol/site/tos.html";
    static final String PRIVACY_URL = "http://www.launcher.example/protocol/site/privacy.html";

    private Context context;
    Dialog dialog;
    /**
     * Null until setListener is called; agree then dismisses without a callback.
     */
    DownloadStateListener listener;
    /** Whether the dialog was opened from the settings; it picks the report slot of a link click. */
    boolean fromSettings = false;

    /**
     * Kept so onBackPressed can hand it a built key event directly.
     */
    private PrivacyKeyListener keyListener;
    private PageIndicator indicator;
    private View agreeButton;

    public PrivacyDialog(Context context) {
        this.context = context;
        dialog = new SmartDialog(context);
        dialog.setContentView(R.layout.europe_policy_layout);
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        keyListener = new PrivacyKeyListener(this);
        dialog.setOnKeyListener(keyListener);

        // The list order is the page order: page 0 carries the terms and privacy links, page 1 is
        // plain text, and the marker loop below follows the list's size, so a page added here also
        // gets a marker.
        List pages = new ArrayList();
        pages.add(createPage(R.string.theme_europe_privacy_description, true));
        pages.add(createPage(R.string.theme_europe_privacy_purpose_collection, false));
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.europe_policy_viewpager);
        pager.setAdapter(new ViewPagerAdapter(this, pages));
        pager.addOnPageChangeListener(this);
        indicator = (PageIndicator) dialog.findViewById(R.id.indicator_view);
        for (int i = 0; i < pages.size(); i++) {
            indicator.addMarker(i, new PageIndicatorStyle(), false);
        }
        // The pager starts on page 0; from here on onPageSelected moves the marker.
        indicator.setActiveMarker(0);

        agreeButton = dialog.findViewById(R.id.btn_confirm_protocol);
        agreeButton.setOnClickListener(this);
        // The close control shares this listener, and onClick treats every view that is not the
        // agree button as Back.
        dialog.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
    }

    /**
     * The item layout is cast to TextView, so its root must be a TextView or the cast fails.
     */
    private View createPage(int textRes, boolean withLinks) {
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.europe_viewapger_item, null);
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(textRes));
        if (withLinks) {
            appendLink(text, context.getString(R.string.theme_terms_of_use), TERMS_URL);
            appendLink(text, context.getString(R.string.theme_privacy_policy), PRIVACY_URL);
            // LinkMovementMethod routes taps on clickable spans in a TextView; only the page with
            // links needs it.
            page.setMovementMethod(LinkMovementMethod.getInstance());
        }
        page.setText(text);
        return page;
    }

    /**
     * Each link goes on its own line: start is read after the newline, so the span covers the
     * title alone. Example: a 40-char text becomes 41 chars, and a 12-char title spans 41 to 53.
     */
    private void appendLink(SpannableStringBuilder text, String title, String url) {
        text.append("\n");
        int start = text.length();
        text.append(title);
        text.setSpan(new AgreementSpan(this, url, title), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The icon and name of the theme the consent is asked for. */
    public void setup(int iconRes, String name) {
        ((ImageView) dialog.findViewById(R.id.iv_theme_icon)).setImageResource(iconRes);
        ((TextView) dialog.findViewById(R.id.tv_theme_name)).setText(name);
    }

    public void setListener(DownloadStateListener listener) {
        this.listener = listener;
    }

    /**
     * Only the agree path is blocked; close and Back still decline.
     */
    public void setAgreeEnabled(boolean enabled) {
        agreeButton.setEnabled(enabled);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Back while the dialog shows: the same decline as its back key. */
    public void onBackPressed() {
        // Only an ACTION_UP event is built, so the key listener sees one event per call rather
        // than a down/up pair.
        keyListener.onKey(dialog, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sends one beautify_privacy event; the five arguments fill the showcase, click, place, back
     * and setting keys in that order.
     */
    void reportPrivacy(String showcase, String click, String place, String back, String settingsClick) {
        ReportManager.report(true, "beautify_privacy", "showcase", showcase, "click", click,
                "place", place, "back", back, "setting", settingsClick);
    }

    /**
     * Consent is stored and reporting enabled before dismiss and the callback, so onComplete
     * already finds consent recorded.
     */
    private void agree() {
        PrivacyUtils.setProtocolAgreed(context, true);
        ReportManager.getInstance().enable();
        dialog.dismiss();
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the agree button and the close control have this listener, so the else branch is
        // the close control.
        if (view == agreeButton) {
            agree();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Marker indices match page positions because both come from the same pages list.
        indicator.setActiveMarker(position);
    }

    /**
     * Nothing to do here; the indicator changes only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
