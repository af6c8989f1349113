package com.google.android.gms.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.ay;
import com.google.android.gms.ads.internal.client.bb;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.b.cm;
import com.google.android.gms.b.dh;
import com.google.android.gms.b.eg;
import com.google.android.gms.b.ej;
import com.google.android.gms.b.mt;
import com.google.android.gms.b.nf;
import com.google.android.gms.b.os;
import com.google.android.gms.b.qc;
import com.google.android.gms.b.qd;
import com.google.android.gms.b.qe;
import com.google.android.gms.b.qj;
import com.google.android.gms.b.ql;
import com.google.android.gms.b.qn;
import com.google.android.gms.b.rt;
import com.google.android.gms.b.sm;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

@os
public final class as
  implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener
{
  public AdSizeParcel adSize;
  eg ᵔˑ;
  public final Context context;
  public qc ˈˆ;
  List ʽˊ;
  nf ʻﾞ;
  private boolean bottomAligned = true;
  private HashSet contentUrls = null;
  private int reportedX = -1;
  private int reportedY = -1;
  public final VersionInfoParcel versionInfo;
  private boolean topAligned = true;
  private String ⁱᴵ;
  boolean ʾʼ = false;
  private boolean scrolled = false;
  public qe ﹳˊ;
  ej ﹳᵎ;
  boolean ˈˊ = false;
  mt ﾞʻ;
  ay ⁱˉ;
  bb ˑˈ;
  final com.google.android.gms.b.ab יᴵ;
  public qj ˏﹳ = null;
  dh ᵢˋ;
  at frameView;
  public int ˎ = 0;
  com.google.android.gms.ads.internal.reward.client.g ﹳˏ;
  View ˏˉ = null;
  ArrayMap יˋ;
  com.google.android.gms.ads.internal.purchase.n ʻי;
  com.google.android.gms.ads.internal.client.ad ⁱʿ;
  com.google.android.gms.ads.internal.client.ag ˉי;
  public qd ˑˆ;
  public ql ʻᴵ;
  ArrayMap ˉⁱ;
  public rt ʿﹳ;
  private sm scrollRateLimiter;
  public String adUnitId;
  final String uuid;
  NativeAdOptionsParcel ʻـ;

  public as(Context context, AdSizeParcel size, String unitId, VersionInfoParcel version)
  {
    this(context, size, unitId, version, null);
  }

  as(Context context, AdSizeParcel size, String unitId, VersionInfoParcel version, com.google.android.gms.b.ab factory)
  {
    cm.ٴˊ(context);
    if (ar.ʿﹳ().ˎـ() != null)
    {
      List list = cm.ˆˏ();
      if (version.ʾˆ != 0)
        list.add(Integer.toString(version.ʾˆ));
      ar.ʿﹳ().ˎـ().ٴˊ(list);
    }
    uuid = UUID.randomUUID().toString();
    // Only ad sizes without these flags get their own hidden frame view.
    if (!size.ˎـ && !size.ﹶˏ)
    {
      frameView = new at(context, this, this);
      frameView.setMinimumWidth(size.ʻᴵ);
      frameView.setMinimumHeight(size.יᴵ);
      // INVISIBLE still takes part in layout, so the minimum size set above still applies.
      frameView.setVisibility(View.INVISIBLE);
    }
    else
      frameView = null;
    adSize = size;
    adUnitId = unitId;
    this.context = context;
    versionInfo = version;
    // The public constructor passes null, so it always gets a fresh ab.
    יᴵ = factory == null ? new com.google.android.gms.b.ab(new s(this)) : factory;
    scrollRateLimiter = new sm(200L);
    ˉⁱ = new ArrayMap();
  }

  // Reports the frame's on-screen position (in dp) to the loaded ad; scroll updates are throttled.
  private void reportPosition(boolean forced)
  {
    // Returns early without a frame or without ˈˆ.ˆˏ; scroll calls also return
    // when scrollRateLimiter.ٴˊ() is false, while layout calls skip that check.
    if (frameView == null || ˈˆ == null || ˈˆ.ˆˏ == null || (forced && !scrollRateLimiter.ٴˊ()))
      return;
    if (ˈˆ.ˆˏ.ﹳˊ().ˆˏ())
    {
      int[] curLocation = new int[2];
      frameView.getLocationOnScreen(curLocation);
      int x = com.google.android.gms.ads.internal.client.ab.ٴˊ().ˆˏ(context, curLocation[0]);
      int y = com.google.android.gms.ads.internal.client.ab.ٴˊ().ˆˏ(context, curLocation[1]);
      // reportedX and reportedY start at -1, so the first measured position is normally
      // reported; after that, only changes are.
      if ((x != reportedX) || (y != reportedY))
      {
        reportedX = x;
        reportedY = y;
        // The last argument is true for layout calls and false for scroll calls.
        ˈˆ.ˆˏ.ﹳˊ().ٴˊ(reportedX, reportedY, !forced);
      }
    }
    // Runs even when nothing is reported; frameView is non-null here because of the first check.
    checkAlignment();
  }

  // Clears the alignment flags when the frame's edges differ from the content area's edges.
  private void checkAlignment()
  {
    View contentView = frameView.getRootView().findViewById(android.R.id.content);
    if (contentView == null)
      return;
    Rect parentBounds = new Rect();
    Rect childBounds = new Rect();
    frameView.getGlobalVisibleRect(parentBounds);
    contentView.getGlobalVisibleRect(childBounds);
    // Both flags only ever go from true to false in this class, so one mismatch is permanent.
    if (parentBounds.top != childBounds.top)
      topAligned = false;
    if (parentBounds.bottom != childBounds.bottom)
      bottomAligned = false;
  }

  @Override
  public void onGlobalLayout()
  {
    reportPosition(false);
  }

  @Override
  public void onScrollChanged()
  {
    reportPosition(true);
    // Set after the report and never cleared here, so every later label uses the "scrollable"
    // form.
    scrolled = true;
  }

  public void ʻᴵ()
  {
    if (frameView != null)
      frameView.ˆˏ();
  }

  public void stopLoading()
  {
    if ((ˈˆ != null) && (ˈˆ.ˆˏ != null))
      ˈˆ.ˆˏ.stopLoading();
  }

  // Describes which edge of the content area the frame is anchored to and whether it has been scrolled.
  public String ʿﹳ()
  {
    // Matching both edges gives the same empty result as matching neither.
    if (topAligned && bottomAligned)
      return "";
    if (topAligned)
      return scrolled ? "top-scrollable" : "top-locked";
    if (bottomAligned)
      return scrolled ? "bottom-scrollable" : "bottom-locked";
    return "";
  }

  public void destroyWebView()
  {
    if ((ˈˆ != null) && (ˈˆ.ˆˏ != null))
    {
      ˈˆ.ˆˏ.destroy();
    }
  }

  public void ˈˆ()
  {
    ʻᴵ();
    ˉי = null;
    ⁱˉ = null;
    ʻﾞ = null;
    ﾞʻ = null;
    ᵢˋ = null;
    ˑˈ = null;
    // False keeps ˈˆ, because destroyWebView() and destroyMediationAdapter() below still read it;
    // ˈˆ is cleared last.
    ٴˊ(false);
    if (frameView != null)
      frameView.removeAllViews();
    destroyWebView();
    destroyMediationAdapter();
    ˈˆ = null;
  }

  public boolean ˎـ()
  {
    return ˎ == 0;
  }

  public boolean ˑﹳ()
  {
    return ˎ == 1;
  }

  public void destroyMediationAdapter()
  {
    if ((ˈˆ != null) && (ˈˆ.ⁱˉ != null))
      try
      {
        ˈˆ.ⁱˉ.ʾˆ();
      }
      catch (RemoteException e)
      {
        qn.יᴵ("Could not destroy mediation adapter.");
      }
  }

  public HashSet getContentUrls()
  {
    return contentUrls;
  }

  void ٴˊ(String error)
  {
    ⁱᴵ = error;
  }

  public void setContentUrls(HashSet contentUrls)
  {
    this.contentUrls = contentUrls;
  }

  public void ٴˊ(boolean expanding)
  {
    // Only when ˎ is 0, the same test as ˎـ().
    if (ˎ == 0)
      stopLoading();
    if (ʻᴵ != null)
      ʻᴵ.יᴵ();
    if (ʿﹳ != null)
      ʿﹳ.יᴵ();
    if (expanding)
      ˈˆ = null;
  }

  public void ﹶˏ()
  {
    // Needs ﹳˊ, ˈˆ and adSize to be non-null, or this throws.
    ﹳˊ.ٴˊ(ˈˆ.ﹳˏ);
    ﹳˊ.ˆˏ(ˈˆ.ʽˊ);
    ﹳˊ.ٴˊ(adSize.ˎـ);
    ﹳˊ.ˆˏ(ˈˆ.ⁱʿ);
  }

}
