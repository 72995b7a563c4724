/*
 * Forwards a media image scale type from a NativeAdView to the delegate held in its m field.
 */
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbmi;

final class zza implements zzbls {
    public final NativeAdView a;

    @Override
    public final void zza(ImageView.ScaleType scaleType) {
        zzbmi delegate = this.a.m;
        // With no delegate or a null scale type, the call is silently dropped.
        if (delegate == null || scaleType == null) {
            return;
        }
        try {
            delegate.zzdC(ObjectWrapper.wrap(scaleType));
        } catch (RemoteException e) {
            // Remote failures are only logged, so callers never see the exception.
            zzo.zzg("Unable to call setMediaViewImageScaleType on delegate", e);
        }
    }

    public zza(NativeAdView a) {
        this.a = a;
    }
}
