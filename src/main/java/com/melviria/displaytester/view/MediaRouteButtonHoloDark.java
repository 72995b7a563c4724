/*
 * Media route button whose constructors wrap the given context in an AppCompat theme and then the
 * MediaRouter theme before the parent constructor runs.
 */
package com.melviria.displaytester.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.mediarouter.R;
import androidx.mediarouter.app.MediaRouteButton;

public class MediaRouteButtonHoloDark extends MediaRouteButton {
    public MediaRouteButtonHoloDark(Context context) {
        this(context, null, R.attr.mediaRouteButtonStyle);
    }

    public MediaRouteButtonHoloDark(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.mediaRouteButtonStyle);
    }

    public MediaRouteButtonHoloDark(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(getThemedContext(context), attributeSet, defStyleAttr);
    }

    /**
     * Static because it runs inside the super call, before the instance exists; the MediaRouter
     * theme is applied last, so its values override the AppCompat base.
     */
    private static Context getThemedContext(Context context) {
        return new ContextThemeWrapper(new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat), R.style.Theme_MediaRouter);
    }
}
