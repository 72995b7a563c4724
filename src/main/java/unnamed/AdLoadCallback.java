package unnamed;

import com.google.android.gms.ads.BaseAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * id 0 clears loadJob when the job completes, whether or not it failed; the Throwable is ignored.
 * Any other id builds a log message.
 */
public final class AdLoadCallback implements Function1 {
    public final int id;
    public final StateHolder2 holder;

    public AdLoadCallback(StateHolder2 stateHolder2, int i) {
        this.id = i;
        this.holder = stateHolder2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object responseInfo;
        switch (this.id) {
            case 0:
                Throwable th = (Throwable) obj;
                this.holder.loadJob = null;
                return Unit.INSTANCE;
            default:
                ((Unit) obj).getClass();
                BaseAdView baseAdView = this.holder.adView;
                // Falls back to the text "null" when there is no ad view or no response info.
                if (baseAdView == null || (responseInfo = baseAdView.getResponseInfo()) == null) {
                    responseInfo = "null";
                }
                return "AdLoaded - responseInfo = " + responseInfo;
        }
    }
}
