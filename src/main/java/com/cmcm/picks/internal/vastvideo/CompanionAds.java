/*
 * Holds one companion ad's pixel size, its static resource list and its report URLs as a
 * serializable value. Nothing here writes the fields except the report map, which is created empty
 * on first read.
 */
package com.cmcm.picks.internal.vastvideo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CompanionAds implements Serializable {
   private int adWidth;
   private int adHeight;
   private List staticResourceList;
   private Map companionReportUrls;

   public int getAdWidth() {
      return this.adWidth;
   }

   public int getAdHeight() {
      return this.adHeight;
   }

   public List getStaticResourceList() {
      return this.staticResourceList;
   }

   public Map getCompanionReportUrls() {
      // A null map is swapped for a new empty HashMap, so this getter never returns null and
      // entries added to the result stay in this object.
      if(this.companionReportUrls == null) {
         this.companionReportUrls = new HashMap();
      }

      return this.companionReportUrls;
   }

   @Override
   public String toString() {
      return "CompanionAds{adWidth=" + this.adWidth + ", adHeight=" + this.adHeight + ", staticResourceList=" + this.staticResourceList + ", companionReportUrls=" + this.companionReportUrls + '}';
   }
}
