/*
 * Shows one drawable resource in an ImageView, either stretched to the view or scaled down with
 * its aspect ratio kept. newInstance packs the resource id and the ratio flag into the arguments,
 * and onCreate reads them back into the public fields. onViewCreated sets the scale type and posts
 * the first load so that it runs after the view is laid out. loadImage builds a request through
 * ImageLoader, sized from the drawable's own dimensions and the view's measured size. On a load
 * error it calls itself again through reloadImage with a higher cycle count, until the limit is
 * reached or the fragment has stopped.
 */
package com.melviria.displaytester.tests.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlebex.baseutils.views.StatefullFragment;
import com.melviria.displaytester.R;

import unnamed.DrawableDimensions;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.RequestBuilder;

/**
 * A fragment that shows a static image drawable resource.
 */
public class ShowResDrwFragment extends StatefullFragment {

    public final static String LOG_TAG = ShowResDrwFragment.class.getSimpleName();

    private static final String KEY_IMAGE_ID = "KEY_IMAGE_ID";
    private static final String KEY_KEEP_IMG_RATIO = "KEY_KEEP_IMG_RATIO";

    @DrawableRes
    public int mImgId = 0;

    public boolean mKeepImgRatio = false;

    @NonNull
    public static ShowResDrwFragment newInstance(@DrawableRes int imgId, boolean keepImgRatio) {
        Bundle args = new Bundle();
        args.putInt(KEY_IMAGE_ID, imgId);
        args.putBoolean(KEY_KEEP_IMG_RATIO, keepImgRatio);

        ShowResDrwFragment fragment = new ShowResDrwFragment();
        fragment.setArguments(args);
        // Retaining the instance keeps mImgId and mKeepImgRatio across configuration changes.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // Falls back to the placeholder drawable when the argument is missing.
        mImgId = args.getInt(KEY_IMAGE_ID, R.drawable.img_load_bg);
        mKeepImgRatio = args.getBoolean(KEY_KEEP_IMG_RATIO, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_showresdrw, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ImageView mImgView = view.findViewById(R.id.testfragment_colors_img);
        // FIT_CENTER pairs with the ratio-keeping request built in loadImage, and FIT_XY lets the
        // fitted image fill both axes.
        if (mKeepImgRatio) {
            mImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            mImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // because we want to wait for imageView to be rendered
        mImgView.post(new Runnable() {
            @Override
            public void run() {
                // The first attempt is cycle 1, and loadImage reads the view's width and height,
                // which are only set once layout has happened.
                reloadImage(ShowResDrwFragment.this, mImgView, 1);
            }
        });
    }

    public static void reloadImage(ShowResDrwFragment fr, ImageView imgView, int reloadCycle) {
        fr.loadImage(imgView, reloadCycle);
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public final void loadImage(@NonNull ImageView imgView, int reloadCycle) {

        // Cycles 1 to 3 do load, so at most three attempts are made; a fourth call only logs and
        // returns.
        if (reloadCycle > 3) {
            Logger.log(LOG_TAG, "loadImage reloadCycle maximum reached - " + reloadCycle);
            return;
        }

        RequestBuilder reqBuilder = ImageLoader.with(getContext()).load(mImgId);
        reqBuilder.placeholder(R.drawable.img_load_bg);
        reqBuilder.format(Bitmap.Config.ARGB_8888);

        if (mKeepImgRatio) {
            // keep image ratio
            Integer[] originalWH = DrawableDimensions.getDimensions(imgView.getContext(), mImgId);

            final float immaW = (float) originalWH[0];
            final float immaH = (float) originalWH[1];

            final float originalRatio = immaW / immaH;

            final float viewW = imgView.getWidth();
            final float viewH = imgView.getHeight();

            Logger.log(LOG_TAG, "drawable(1): " + immaW + "x" + immaH + ", view: " + viewW + "x" + viewH);

            // Example: an 800x400 drawable (ratio 2) in a 600x500 view shrinks by width to
            // 600x300, which already fits the height. A 400x800 drawable (ratio 0.5) skips the
            // width step and shrinks by height to 250x500. A drawable smaller than the view keeps
            // its own size.
            float newW = immaW;
            float newH = immaH;

            // goal: newW <= viewW && newH <= viewH

            if (newW > viewW) {
                newW = viewW;
                newH = viewW / originalRatio;
            }

            if (newH > viewH) {
                newH = viewH;
                newW = viewH * originalRatio;
            }

            Logger.log(LOG_TAG, "drawable(2): " + newW + "x" + newH + ", view: " + viewW + "x" + viewH);

            // A view with width or height 0 drives the size to 0 here, so fit() is used instead of
            // a degenerate resize.
            if (newW > 1 && newH > 1) {
                reqBuilder.resize((int) newW, (int) newH);
                reqBuilder.centerInside();
            } else {
                reqBuilder.fit();
            }
        } else {
            // just stretch it to view dimensions
            reqBuilder.fit();
        }

        reqBuilder.into(imgView, new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                Logger.log(getLogTag(), "Picasso loaded succesfully - reloadCycle=" + reloadCycle);
            }

            @Override
            public void onError() {
                Logger.log(getLogTag(), "Picasso error - reloadCycle=" + reloadCycle);
                // Retries only while the fragment reports it is not stopped, passing the
                // incremented cycle so that the limit in loadImage ends the chain.
                if (!ShowResDrwFragment.this.isFragmentStopped()) {
                    Logger.log(getLogTag(), "Picasso error --> try to reload the image");
                    reloadImage(ShowResDrwFragment.this, imgView, reloadCycle + 1);
                }
            }
        });
    }

}
