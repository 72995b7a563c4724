/*
 * Passes media content from a NativeAdView to the delegate held in its m field, accepting only the
 * zzfb form or null.
 */
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzblq;
import com.google.android.gms.internal.ads.zzbmi;

final class zzb implements zzblq {
    public final NativeAdView a;

    @Override
    public final void zza(MediaContent mediaContent) {
        zzbmi delegate = this.a.m;
        if (delegate != null) {
            try {
                // zzfb instances are unwrapped with zzc and null clears the delegate's content;
                // any other MediaContent implementation is not forwarded, only logged.
                if (mediaContent instanceof zzfb) {
                    delegate.zzdE(((zzfb) mediaContent).zzc());
                } else if (mediaContent == null) {
                    delegate.zzdE(null);
                } else {
                    zzo.zzd("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                // Remote failures are logged and swallowed.
                zzo.zzg("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    public zzb(NativeAdView a) {
        this.a = a;
    }
}
