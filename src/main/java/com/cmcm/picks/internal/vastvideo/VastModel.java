/*
 * Serializable VAST ad data that also picks which media file to play on the current screen.
 * getVideoUrl caches the result of selectBestMediaUrl. That method reads the screen size and
 * density, removes files with empty URLs from the list, and scores each sized file by how far its
 * aspect ratio and area are from the screen's. setSkipped also saves the attached Ad to AdStore
 * under its key.
 */
package com.cmcm.picks.internal.vastvideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.cmcm.picks.internal.model.Ad;
import com.cmcm.utils.AdStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VastModel implements Serializable {
   private String id;
   private String adTitle;
   private String description;
   private String button;
   private String clickThrough;
   private List mediaFiles;
   private List companionAds;
   private String iconUrl;
   private String vastTag;
   private String videoUrl;
   private boolean isWrapperType;
   private Ad ad;
   private String vastAdTagUrl;
   private int wrapperFrequency;
   private Map reportEventUrls;
   private boolean isSkipped;
   private double aspectRatio;
   private int screenArea;

   public Map getReportEventUrls() {
      if(this.reportEventUrls == null) {
         this.reportEventUrls = new HashMap();
      }

      return this.reportEventUrls;
   }

   public String getAdTitle() {
      return this.adTitle;
   }

   public String getDescription() {
      return this.description;
   }

   /**
    * Saves the Ad object, not this model, each time the flag is set; with no Ad, only the field
    * changes.
    */
   public void setSkipped(boolean skipped) {
      this.isSkipped = skipped;
      if(this.ad != null) {
         AdStore.save(this.ad.getKey(), this.ad);
      }

   }

   public String getClickThrough() {
      return this.clickThrough;
   }

   public List getMediaFiles() {
      return this.mediaFiles;
   }

   public List getCompanionAds() {
      return this.companionAds;
   }

   public String getIconUrl() {
      return this.iconUrl;
   }

   public Ad getAd() {
      return this.ad;
   }

   public String getVideoUrl(Context context) {
      // Selection runs only while the cache is null, so a null result is recomputed on the next
      // call.
      if(this.videoUrl == null) {
         this.videoUrl = this.selectBestMediaUrl(context);
      }

      return this.videoUrl;
   }

   public String selectBestMediaUrl(Context context) {
      String bestUrl = null;
      List mediaFiles = this.getMediaFiles();
      if(mediaFiles != null && !mediaFiles.isEmpty()) {
         this.initScreenInfo(context);
         // Starting at infinity lets the first scored file win. Files with a width or height of
         // zero or less are never scored, so if none qualify the result is null.
         double bestScore = Double.POSITIVE_INFINITY;
         Iterator iterator = mediaFiles.iterator();

         while(iterator.hasNext()) {
            MediaFile mediaFile = (MediaFile)iterator.next();
            String url = mediaFile.getVideoUrl();
            if(TextUtils.isEmpty(url)) {
               // Removing through the iterator changes the model's own media file list, not a
               // copy.
               iterator.remove();
            } else {
               Integer width = mediaFile.getVideoWidth();
               Integer height = mediaFile.getVideoHeight();
               if(width != null && width.intValue() > 0 && height != null && height.intValue() > 0) {
                  double score = this.computeFitScore(width.intValue(), height.intValue());
                  // On a tie the earlier file stays, because only a strictly lower score replaces
                  // it.
                  if(score < bestScore) {
                     bestUrl = url;
                     bestScore = score;
                  }
               }
            }
         }
      }

      return bestUrl;
   }

   private void initScreenInfo(Context context) {
      WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
      Display display = windowManager.getDefaultDisplay();
      int width = display.getWidth();
      int height = display.getHeight();
      float density = 0.0F;
      if(context != null) {
         DisplayMetrics metrics = context.getResources().getDisplayMetrics();
         density = metrics.density;
      }

      // With no usable density the value falls back to 1, so the area is then measured in raw
      // pixels.
      if(density <= 0.0F) {
         density = 1.0F;
      }

      int max = Math.max(width, height);
      int min = Math.min(width, height);
      // Example: a 1080×1920 display at density 3 gives aspectRatio 1920/1080 ≈ 1.78 and
      // screenArea 360 × 640 = 230400.
      this.aspectRatio = (double)max / (double)min;
      this.screenArea = (int)((float)min / density * ((float)max / density));
   }

   // Lower scores mean the video's aspect ratio and size are closer to the screen's.
   private double computeFitScore(int width, int height) {
      double ratio = (double)width / (double)height / this.aspectRatio;
      double area = (double)(width * height) / (double)this.screenArea;
      // Log distances make halving and doubling equally costly, and aspect ratio weighs 70 against
      // 30 for area. With the screen above, a 640×360 file scores 0 and a 1280×720 file scores 30
      // × ln 4 ≈ 41.6. A 720×1280 file adds a ratio term of about 80.5, because the screen ratio
      // is always long side over short.
      return Math.abs(Math.log(ratio)) * 70.0D + Math.abs(Math.log(area)) * 30.0D;
   }

   @Override
   public String toString() {
      return "VastModel{id=\'" + this.id + '\'' + ", adTitle=\'" + this.adTitle + '\'' + ", description=\'" + this.description + '\'' + ", button=\'" + this.button + '\'' + ", clickThrough=\'" + this.clickThrough + '\'' + ", mediaFile=" + this.mediaFiles + ", companionAds=" + this.companionAds + ", iconUrl=\'" + this.iconUrl + '\'' + ", vastTag=\'" + this.vastTag + '\'' + ", videoUrl=\'" + this.videoUrl + '\'' + ", isWapperType=" + this.isWrapperType + ", ad=" + this.ad + ", vastAdTagUrl=\'" + this.vastAdTagUrl + '\'' + ", wapperFrequency=" + this.wrapperFrequency + ", reportEventUrls=" + this.reportEventUrls + '}';
   }
}
