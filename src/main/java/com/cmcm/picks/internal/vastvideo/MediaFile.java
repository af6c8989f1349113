/*
 * Serializable description of one video rendition: its URL, pixel size, bitrate, delivery, and
 * scaling flags. Only width, height and URL have getters, and VastModel uses these three to pick
 * the file to play.
 */
package com.cmcm.picks.internal.vastvideo;

import java.io.Serializable;

class MediaFile implements Serializable {
   private String id;
   private int videoWidth;
   private int videoHeight;
   private int bitrate;
   private String delivery;
   private boolean scalable;
   private boolean maintainAspectRatio;
   private String videoUrl;
   private String videoType;

   /**
    * A width or height of zero or less makes VastModel skip this file when scoring.
    */
   public int getVideoWidth() {
      return this.videoWidth;
   }

   public int getVideoHeight() {
      return this.videoHeight;
   }

   public String getVideoUrl() {
      return this.videoUrl;
   }

   @Override
   public String toString() {
      return "MediaFile{videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", bitrate=" + this.bitrate + ", id=\'" + this.id + '\'' + ", delivery=\'" + this.delivery + '\'' + ", scalable=" + this.scalable + ", maintainAspectRatio=" + this.maintainAspectRatio + ", videoUrl=\'" + this.videoUrl + '\'' + ", videoType=\'" + this.videoType + '\'' + '}';
   }
}
