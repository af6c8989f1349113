/*
 * Entry activity of the theme app. It fills the base header with the logo, texts and preview
 * images, then decides whether to run the loading-and-ad flow. That flow runs only when
 * isLauncherInstalled is false, a network is up, the no-ad marker file is missing and the
 * ad_new.json asset is bundled. It then adds a ThemeController's ProgressView to the container and
 * wires listeners that finish the activity. Otherwise AdManager is only initialised. For EU users
 * without stored agreement, back presses are gated by the dialog and header, and a back press may
 * be consumed by showing an ad.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.telbenex.base.util.AppUtils;
import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.BaseThemeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends BaseThemeActivity {

    private ThemeController controller;
    private SharedPreferences preferences;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getResources().getString(R.string.header_first);
        String desc = getResources().getString(R.string.header_text);
        String allowBtnText = getResources().getString(R.string.allow_header);
        // Same preferences file and isAgreeEuropeUnionProtocol key as ProgressView, so both read
        // one stored agreement flag.
        preferences = getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
        super.header.setup(R.drawable.title_logo, title, desc, allowBtnText, getHeaderDrawables());
        super.header.setPreview(getBannerDrawable(), getPreviewDrawables());

        boolean isInstalledLauncher = isLauncherInstalled();
        boolean isNetworkBlocked = !isNetworkAvailable();
        // If this file exists on external storage, the loading-and-ad flow is turned off.
        boolean adDisabled = fileExists("/sdcard/cml_theme.noad");
        boolean assetExists = assetExists("ad_new.json");

        //控件广告
        if(!isInstalledLauncher && !isNetworkBlocked && !adDisabled && assetExists){
            // Creates the controller, which initialises AdManager and registers itself as the
            // display, before the config load below.
            setupController(isAgreed());
            // The config loads now only if agreement is stored or the user is outside the EU;
            // otherwise AgreeListener loads it once the user agrees in the dialog.
            if(PrivacyUtils.isProtocolAgreed(this) || !PrivacyUtils.isEuropeanUnion(this)){
                AdManager.INSTANCE.loadConfigAsync();
            }
            header.setIsFromLoading(true);
        }else{
            // Without the loading flow, AdManager gets only the context and no display is
            // registered here.
            AdManager.INSTANCE.init(this);
            header.setIsFromLoading(false);
        }
	}

    @Override
    protected List getHeaderDrawables() {
        List<Drawable> drawables = new ArrayList<Drawable>();
        drawables.add(getResources().getDrawable(R.drawable.cover));
        return drawables;
    }

    protected Drawable getBannerDrawable() {
        return getResources().getDrawable(R.drawable.prescreen_banner_theme);
    }

    protected List getPreviewDrawables() {
        List<Drawable> drawables =  new ArrayList<Drawable>();
        drawables.add(getResources().getDrawable(R.drawable.prescreen_themebox));
        drawables.add(getResources().getDrawable(R.drawable.prescreen_wallpaper));

        addLauncherPreviews(drawables);
        return drawables;
    }

    @Override
    protected String getAppPackageName() {
        return getPackageName();
    }

    @Override
    protected int getIconResId() {
        return R.drawable.title_logo;
    }

    @Override
    protected String getAppId() {
        // Passed to ThemeController and from there to AdManager.initWithParams.
        return "YOUR_APP_ID";
	}

    private void setupController(boolean agreed){
        controller = new ThemeController(this, agreed, getAppId());
        FrameLayout container = findViewById(R.id.container);
        final ProgressView view = controller.getView();
        hideTitleBar();
        container.addView(view);

        // Runs when the finish animation ends, unless ThemeController.show or dismiss has since
        // stored its own callback through waitForComplete.
        view.setOnCompleteListener(new ActivityFinishListener(this, container));

        view.setAgreeListener(new AgreeListener(this));

        // The ready and error reports from FinishCallback and CloseCallback arrive here.
        controller.setListener(new ControllerListener(this, container));

    }

    @Override
    public void onBackPressed() {
        if(controller != null){
            // Passes isAgreed() through ThemeController.setAgreed to AdManager.setCmInstalled
            // before the exit decision.
            controller.setAgreed(isAgreed());
        }

        boolean canExit = true;
        // Only an EU user without stored agreement is gated here. The press goes first to the
        // privacy dialog and then to the header, and exit continues only if both allow it.
        if(PrivacyUtils.isEuropeanUnion(this) && !preferences.getBoolean("isAgreeEuropeUnionProtocol", false)){
            canExit = (controller != null ? controller.canExit() : true);
            if(canExit){
                canExit = header.canGoBack();
            }
        }
        if(canExit){
            // The activity closes when isExitAllowed is true, when there is no controller, or when
            // showAd returns false. When showAd returns true, the press is consumed.
            if(isExitAllowed() || controller == null || controller != null && !controller.showAd(hasAgreed)){
                super.onBackPressed();
            }
        }
    }


    private void addLauncherPreviews(List<Drawable> drawables){
        int launcherVersion = AppUtils.getVersionCode(this, "com.telbenex.launcher");
        // Extra launcher previews are added only when the launcher's version code is at least
        // 50000; below that, the list is left unchanged.
        if(launcherVersion < 50000){
            return;
        }
        addDrawableIfExists(drawables, "lockscreen_new_preview", "drawable");
        addDrawableIfExists(drawables, "contacts_preview", "drawable");
    }

    private void addDrawableIfExists(List<Drawable> drawables, String name, String defType) {
        int id = AppUtils.getResourceId(this, name, defType);
        // Ids of 0 or less are skipped, so a resource that is not found adds nothing.
        if(id > 0){
            drawables.add(getResources().getDrawable(id));
        }
    }

    public boolean isNetworkAvailable(){
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        if(network != null && network.isConnectedOrConnecting()){
            return true;
        }else{
            return false;
        }
    }

    public boolean fileExists(String path){
        return new File(path).exists();
    }

    // Checks whether a file exists in the assets root.
    private boolean assetExists(String fileName) {
        boolean ret = false;
        // A null or empty name returns false without touching the assets.
        if(TextUtils.isEmpty(fileName))
            return ret;

        AssetManager assetManager = getAssets();
        try {
            // Only the assets root is listed, so a file in a subfolder is not found; an
            // IOException is logged and treated as absent.
            String[] names =  assetManager.list("");
            for(int i = 0; i < names.length; ++i){
                if(fileName.equals(names[i])){
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

}
