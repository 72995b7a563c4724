/*
 * Deferred callback that forwards one render-process event to a WebViewRenderProcessClient through
 * static adapter calls. It passes along the client, web view and render process captured at
 * construction.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessRunnable implements Runnable {
    // Selects which client callback is forwarded.
    public final int variant;
    public final WebViewRenderProcessClient client;
    public final WebView webView;
    public final WebViewRenderProcess renderProcess;

    /**
     * The render process arrives as the Impl class but is kept under the WebViewRenderProcess
     * interface, which is the type both adapter calls receive.
     */
    public RenderProcessRunnable(WebViewRenderProcessClient webViewRenderProcessClient, WebView webView, WebViewRenderProcessImpl webViewRenderProcessImpl, int i) {
        this.variant = i;
        this.client = webViewRenderProcessClient;
        this.webView = webView;
        this.renderProcess = webViewRenderProcessImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        WebViewRenderProcess webViewRenderProcess = this.renderProcess;
        WebView webView = this.webView;
        WebViewRenderProcessClient webViewRenderProcessClient = this.client;
        // Variant 0 calls adapter b; every other value, not just 1, calls adapter a, so an
        // unexpected variant still fires a callback.
        switch (i) {
            case 0:
                WebViewRenderProcessClientAdapter.b(webViewRenderProcessClient, webView, webViewRenderProcess);
                break;
            default:
                WebViewRenderProcessClientAdapter.a(webViewRenderProcessClient, webView, webViewRenderProcess);
                break;
        }
    }
}
