/*
 * Lets one Callable class stand for four deferred calls by pairing a target object with a kind
 * code. call passes the target to a static helper chosen by kind, except for kind 2, which returns
 * the target itself cast to AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class CallableDispatcher implements Callable {

    /**
     * Values 0, 1 and 2 pick a listed branch, and any other value falls through to the
     * WebViewRenderProcessImpl call. target must have the type that branch casts to, or call
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return IdGenerator.b((IdGenerator) this.target);
            }
            case 1: {
                return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) this.target);
            }
            case 2: {
                return (AssetFileDescriptor) this.target;
            }
        }
        return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface) this.target);
    }
}
