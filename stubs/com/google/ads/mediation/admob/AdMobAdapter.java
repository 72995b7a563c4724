// Stand-in for Google Mobile Ads (play-services-ads, not served here): the AdMob adapter class that
// an ad request's network extras are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
