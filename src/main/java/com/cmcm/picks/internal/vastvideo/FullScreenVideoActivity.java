/*
 * Plays a cached VAST video ad full screen on a TextureView, using a static VastController that
 * other code must set before launch; onCreate finishes at once if the controller or its ad is
 * missing. Playback starts only after both onResume and onSurfaceTextureAvailable have run, so
 * whichever comes second actually starts the player. Pausing saves the position into the
 * controller and reports a pause event unless the controller is muted. Volume clicks toggle mute,
 * and learn-more clicks report a click and open the click-through. onStart and finish flip the
 * controller's ended flag, and onDestroy releases the player and clears the static controller.
 */
package com.cmcm.picks.internal.vastvideo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.adsdk.interstitial.AdController;
import com.cmcm.adsdk.AdEnvironment;
import com.cmcm.adsdk.AdEvent;
import com.cmcm.picks.internal.model.AdExtra;
import com.cmcm.adsdk.R;
import com.cmcm.picks.internal.model.AdItem;
import com.cmcm.picks.internal.vastvideo.cache.CacheUtil;
import com.cmcm.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FullScreenVideoActivity extends Activity implements TextureView.SurfaceTextureListener, View.OnClickListener{

	/**
	 * Shared across launches because it is static; onDestroy nulls it, so it must be set again
	 * before the next start.
	 */
	static VastController controller;
	private VastModel ad;
	private SurfaceTexture surfaceTexture;
	VastMediaPlayer mediaPlayer;
	/**
	 * This and resumed are the two conditions startPlayback waits for, besides a non-null
	 * surfaceTexture and controller.
	 */
	private boolean surfaceReady = false;
	Handler handler;
	private boolean resumed = false;
	boolean muted = false;
	private boolean fromSmallView = false;
	
	private ImageView volumeImage;
    TextView timeText;
    private ImageView coverImage;
    
	private FullScreenIntentListener receiver = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cm_activity_new_screen_video);

		if (controller == null) {
			finish();
			return;
		}

		ad = controller.getVastAd();
		if (ad == null) {
			finish();
			return;
		}

		// When true, leaving through back or a root-view tap does not set the controller to muted.
		fromSmallView = getIntent().getBooleanExtra("VastSmallView", false);
		
		handler = new Handler();

		mediaPlayer = new VastMediaPlayer();
		receiver = new FullScreenIntentListener(this);
		// Registered here and unregistered in onDestroy, so it lives as long as the activity.
		VastReceiver.register(receiver);
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		bindViews();
		initVolume();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		boolean isLandscape = VastUtils.isLandscape(this);
		// The two learn-more buttons are mutually exclusive: the full-width one shows only in
		// landscape.
		findViewById(R.id.learn_more).setVisibility(isLandscape? View.GONE:View.VISIBLE);
        findViewById(R.id.learn_more_full).setVisibility(isLandscape? View.VISIBLE:View.GONE);
	}

	private void bindViews() {
        findViewById(R.id.root_view).setOnClickListener(this);
        findViewById(R.id.rl_wifi_tag).setVisibility(View.VISIBLE);
		findViewById(R.id.learn_more).setOnClickListener(this);
		findViewById(R.id.learn_more_full).setOnClickListener(this);
		boolean isLandscape = VastUtils.isLandscape(this);
		findViewById(R.id.learn_more).setVisibility(isLandscape? View.GONE:View.VISIBLE);
        findViewById(R.id.learn_more_full).setVisibility(isLandscape? View.VISIBLE:View.GONE);

		VastTextureView surface = (VastTextureView)findViewById(R.id.vast_ad);
		surface.setSurfaceTextureListener(this);
		surface.setOnClickListener(this);
		volumeImage = (ImageView) findViewById(R.id.vast_img_volume);
		volumeImage.setVisibility(View.VISIBLE);
		volumeImage.setOnClickListener(this);
		timeText = (TextView) findViewById(R.id.vast_time_sec);
		coverImage = (ImageView) findViewById(R.id.iv_cover_image);
        
		// On Wi-Fi the time tag replaces the Wi-Fi tag and its divider line; off Wi-Fi the
		// reverse.
		if (NetworkUtils.isWifiConnected(this)) {
            findViewById(R.id.vast_wifi_tag).setVisibility(View.GONE);
            findViewById(R.id.wifi_time_divider_line).setVisibility(View.GONE);
            findViewById(R.id.vast_time_sec_tag).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.vast_wifi_tag).setVisibility(View.VISIBLE);
            findViewById(R.id.wifi_time_divider_line).setVisibility(View.VISIBLE);
            findViewById(R.id.vast_time_sec_tag).setVisibility(View.GONE);
        }
	}
	
	private void initVolume() {
		// Starts the player at the current system volume without a tracking event; a system volume
		// of 0 starts muted.
		int volume = VastUtils.getVolume(this);
		setVolumeLevel(volume, false);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if (controller != null) {
			// If the controller is already playing, this activity closes at once instead of taking
			// over.
			if (controller.isActivelyPlaying()) {
				finish();
			} else {
				controller.setEnded(true);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		startPlayback();
	}

	protected void startPlayback() {
		resumed = true;
		// Skipped silently until all three are ready; onSurfaceTextureAvailable calls this again
		// once resumed is set.
		if (surfaceTexture != null && controller != null && surfaceReady) {
			try {
				mediaPlayer.reset();
				mediaPlayer.setSurfaceTexture(surfaceTexture);
				mediaPlayer.setDataSource(CacheUtil.getCachePath(ad.getVideoUrl(this)));
				mediaPlayer.prepare();
				mediaPlayer.setWakeMode(this, PowerManager.SCREEN_BRIGHT_WAKE_LOCK);
				mediaPlayer.setOnPreparedListener(new FullScreenPreparedListener(this));
				mediaPlayer.setOnCompletionListener(new FullScreenCompletionListener(this));
			} catch (Exception e) {
				e.printStackTrace();
				// On any setup failure the ad's error URLs are fired.
				VastController.fireErrorUrls(ad);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// While the controller reports active playing, the player keeps running through the pause.
		if (controller != null && !controller.isActivelyPlaying()) {
			pausePlayback();
		}
	}

	protected void pausePlayback() {
		if (mediaPlayer != null) {
			// Saving the position into the controller lets later playback continue from this
			// point.
			currentPosition = mediaPlayer.getCurrentPosition();
			controller.setProgress(currentPosition);
			if (!controller.isMuted()) {
				controller.trackProgressEvent(TrackingEvent.PAUSE, duration, currentPosition);	
			}
			mediaPlayer.pause();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.vast_img_volume) {
			// setVolumeLevel stores muted as the controller's released flag, so a released
			// controller means "currently muted": the click restores the system volume, otherwise
			// it sets 0. The event is tracked only when the system volume is not 0.
			boolean isMuted = VastUtils.getVolume(this) == 0;
			setVolumeLevel(controller.isReleased() ? VastUtils.getVolume(this) : 0, !isMuted);
		} else if (id == R.id.learn_more || id == R.id.learn_more_full) {
			reportEvent(AdEvent.CLICKED, 0, null);
			controller.handleClickThrough(this);	
			controller.trackProgressEvent(TrackingEvent.CLICK_TRACKING, duration, currentPosition);
			finish();
		} else if (id == R.id.root_view) {
			if (!fromSmallView) {
				controller.setMuted(true);
			}
			finish();
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		// The player is null after onDestroy, so a late surface callback does nothing.
		if (mediaPlayer == null)
			return;

		surfaceTexture = surface;
		surfaceReady = true;
		if (resumed) {
			startPlayback();
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface,	int width, int height) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// True lets the view release the SurfaceTexture; the player is released in onDestroy.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {

	}

	/**
	 * Sends the quartile matching the current fraction, for example 15000 ms of 30000 ms gives 0.5
	 * and sends MIDPOINT. Below 0.25 or above 1.0, no event is sent.
	 */
	final void trackProgress(int progress) {
		float progressFraction = progressFraction(progress);
		if (progressFraction >= 0.25f && progressFraction < 0.5f) {
			controller.trackProgressEvent(TrackingEvent.FIRSTQUARTILE, duration, progress);
		}
		else if (progressFraction >= 0.5f && progressFraction < 0.75f) {
			controller.trackProgressEvent(TrackingEvent.MIDPOINT, duration, progress);
		} 
		else if (progressFraction >= 0.75 && progressFraction <= 1.0f) {
			controller.trackProgressEvent(TrackingEvent.THIRDQUARTILE, duration, progress);
		}
	}

	/**
	 * With duration 0 this gives NaN for progress 0 or infinity otherwise; both fail every range
	 * in trackProgress, so no event is sent.
	 */
	private float progressFraction(int progress) {
		float inSeconds = (progress * 1.0f) / 1000.0f;
		float durationInSeconds = (duration * 1.0f) / 1000.0f;
		return inSeconds / durationInSeconds;
	}
	
	/**
	 * volume is in system stream units and is scaled to the player's 0..1 range, for example 7 of
	 * a maximum 15 gives about 0.47 on both channels.
	 */
	final void setVolumeLevel(float volume, boolean track) {
		muted = volume == 0;
		controller.setReleased(muted);
		if (volumeImage != null) {
			volumeImage.setImageResource(muted ? R.drawable.vast_volume_off
					: R.drawable.vast_volume_on);
		}
		
		currentPosition = mediaPlayer.getCurrentPosition();
		if (track) {
			controller.trackProgressEvent(muted ? TrackingEvent.MUTE : TrackingEvent.UNMUTE, duration, currentPosition);
		}
		
		float maxVolume = VastUtils.getMaxVolume(this);
		volume = volume / maxVolume;
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public void onBackPressed() {
		if (!fromSmallView) {
			controller.setMuted(true);
		}
		super.onBackPressed();
	}

	@Override
	public void finish() {
		super.finish();
		if (controller != null) {
			controller.setEnded(false);
		}
	}

	/**
	 * Position in milliseconds, refreshed from the player on pause and on volume changes.
	 */
	int currentPosition;
	int duration;
	
	@Override
	protected void onDestroy() {
		// The static controller is cleared here, so any later launch without a new controller
		// finishes in onCreate.
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		VastReceiver.unregister(receiver);
		handler = null;
		ad = null;
		controller = null;
		surfaceTexture = null;
	}

	/**
	 * Reports through the global AdController, not the VastController; the id is the ad item's
	 * description, or empty when there is none. It is sent with source tag "vav" and option
	 * from_vast_view set to "2".
	 */
	private void reportEvent(AdEvent adEvent, long cost, AdExtra extra) {
		AdController controller = AdEnvironment.getController();
		if (null != controller) {
			String id = "";
			Map<String, String> options = new HashMap<String, String>();
			options.put("from_vast_view", "2");
			if (ad != null) {
				AdItem item = ad.getAd();
				if (item != null) {
					id = item.getDesc();
				}
			}
			controller.sendEvent(adEvent, id, "vav", cost, extra, options);
		}
	}
}
