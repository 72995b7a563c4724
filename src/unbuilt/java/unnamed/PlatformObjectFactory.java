/*
 * Static helpers that build a platform ad impression-report request and a back-gesture event by
 * passing their arguments straight to the platform constructors. The two remaining methods do
 * nothing.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.window.BackEvent;

public abstract class PlatformObjectFactory {
  public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
    return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
  }

  public static BackEvent newBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
    return new BackEvent(touchX, touchY, progress, swipeEdge);
  }

  public static void noop() {}

  public static void noopAlt() {}
}
