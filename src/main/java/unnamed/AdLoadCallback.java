/*
 * One Function1 whose behaviour is picked by id: id 0 clears the holder's load job and returns
 * Unit, and any other id builds a text message describing the holder's ad view response.
 */
package unnamed;

import com.google.android.gms.ads.BaseAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadCallback implements Function1 {
    public final int id;
    public final StateHolder2 holder;

    public AdLoadCallback(StateHolder2 holder, int id) {
        this.id = id;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Object responseInfo;
        switch (this.id) {
            case 0:
                this.holder.loadJob = null;
                return Unit.INSTANCE;
            default:
                BaseAdView baseAdView = this.holder.adView;
                // A missing view or missing response info yields the literal text null instead of
                // throwing.
                if (baseAdView == null || (responseInfo = baseAdView.getResponseInfo()) == null) {
                    responseInfo = "null";
                }
                return "AdLoaded - responseInfo = " + responseInfo;
        }
    }
}
