// Stand-in for Google Mobile Ads (play-services-ads, not served here): no mediation adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
