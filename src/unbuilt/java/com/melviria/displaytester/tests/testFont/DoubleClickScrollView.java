/*
 * A ScrollView that detects double taps and reports them to an optional listener, while normal
 * scrolling keeps working. Each touch event goes to a GestureDetector first. Only when the
 * detector reports the event as handled is the ScrollView's own handling skipped. The base gesture
 * listener returns false or does nothing in every callback. The double-tap listener passes
 * onDoubleTap on to doubleClickListener and returns that listener's result, so the listener
 * decides whether a double tap is consumed.
 */
package com.melviria.displaytester.tests.testFont;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ScrollView which supports double-click action.
 */
public class DoubleClickScrollView extends ScrollView {
    /**
     * When null, double taps are not consumed and reach the normal scroll handling.
     */
    @Nullable  public OnDoubleClickListener doubleClickListener = null;
    @NonNull  public final GestureDetector gestureDetector;

    @FunctionalInterface
    public interface OnDoubleClickListener {
        /**
         * Returning true marks the double tap as consumed, so the ScrollView does not also handle
         * it.
         */
        boolean onDoubleClick();
    }

    public DoubleClickScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // defStyle 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public DoubleClickScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // No basic gesture is consumed here. The detector is needed only for the double-tap
        // callbacks set below.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
                return false;
            }
        });

        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                // Without a listener the tap is reported as unhandled.
                if (doubleClickListener!=null) {
                    return doubleClickListener.onDoubleClick();
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return false;
            }
        });

    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        // For example, a double tap whose listener returns true stops here and never reaches
        // super. All other events scroll as usual.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }

        return super.onTouchEvent(motionEvent);
    }

    /**
     * Passing null turns double-tap handling off.
     */
    public void setOnDoubleClickListener(@Nullable OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }
}
