/*
 * A ScrollView that passes each touch event to its own GestureDetector before doing any normal
 * scrolling. The detector gets a GestureListener for ordinary gestures and a DoubleTapListener
 * built with this view for double taps. The doubleClickListener field is only stored and returned
 * through its accessors here.
 */
package com.melviria.displaytester.tests.tabs.develop.fontstyles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.DoubleClickListener;
import unnamed.DoubleTapListener;
import unnamed.GestureListener;

public final class DoubleClickScrollView
    extends ScrollView
{
    public DoubleClickListener doubleClickListener;
    public final GestureDetector gestureDetector;

    @SuppressWarnings("unused")
    public DoubleClickScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Both constructors build the detector the same way, so the view behaves alike whether it
        // comes from a layout or from code.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this, (byte) 0));
        this.gestureDetector = gestureDetector;
    }

    @SuppressWarnings("unused")
    public DoubleClickScrollView(Context context) {
        super(context);

        GestureDetector gestureDetector = new GestureDetector(getContext(),  new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this, (byte) 0));
        this.gestureDetector = gestureDetector;
    }

    public void setDoubleClickListener(DoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    public DoubleClickListener getDoubleClickListener() {
        return this.doubleClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // If the detector reports the event as handled, the || stops there and ScrollView never
        // sees that event; otherwise the event goes on to normal scrolling.
        return this.gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

}
