/*
 * Shows a pager of full-screen gamma test pages, one for each colorSpecs row, pairing a channel
 * mask with one of three pattern densities. Each GammaPageFragment reads its row and gets a small
 * pattern bitmap, which the activity decodes once per density and caches. A background thread then
 * fills a screen-sized bitmap with the page color, passes it with the pattern to
 * NativeC.fillPattern, and posts the result to the page's ImageView. The same row picks the
 * gammaValues row that colors the 15 labels. patternLock keeps that thread and onDestroy, which
 * recycles the cached patterns, from running their bitmap steps at the same time.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.norlebex.baseutils.views.OutlinedTextView;
import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.NativeC;
import com.melviria.displaytester.R;

import java.lang.ref.WeakReference;

import unnamed.ActivityUtils;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.BaseOverlayActivity;
import unnamed.BundleUtils;
import unnamed.DimensionUtils;
import unnamed.Logger;
import unnamed.ViewUtils;

public class TestActivity_Gamma extends BaseOverlayActivity {
    @SuppressWarnings({"StandardVariableNames", "InnerClassMayBeStatic"})
    public static class GammaPageFragment extends Fragment {
        private static final String KEY_POSITION = "KEY_POSITION";

        // Weak, so the worker thread does not keep the ImageView reachable after the view is gone;
        // applyBackground checks for null before using it.
        @Nullable
        public WeakReference<ImageView> imgRef = null;
        public int position;

        @SuppressWarnings("NewApi") @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(false);
            final Bundle b = this.getArguments();
            // The position comes from the arguments set by createPageFragment and indexes
            // colorSpecs; it is 0 when missing.
            position = BundleUtils.getInt(b, KEY_POSITION, 0);
        }

        @Nullable @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.testfragment_gamma, container, false);
        }

        @Override
        public void onDestroyView() {
            Logger.e(TAG, "onDestroyView");
            clearImage();
            super.onDestroyView();
        }

        // Does nothing if no view was stored or the view has been collected; otherwise it hands
        // the view to ViewUtils.clearImageView.
        public final void clearImage(){
            if(imgRef == null){
                return;
            }
            final ImageView v = imgRef.get();
            if(v == null){
                return;
            }
            ViewUtils.clearImageView(v, true);
        }

        @SuppressWarnings("ObjectAllocationInLoop") @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            final TestActivity_Gamma activity = (TestActivity_Gamma)getActivity();

            // Bits of the first column select channels: 1 red, 2 green, 4 blue. For example, 3
            // turns on red and green, and 7 turns on all three.
            final int rgbGray = colorSpecs[position][0];
            boolean isR = ((rgbGray & 1) != 0);
            boolean isG = ((colorSpecs[position][0] & 2) != 0);
            boolean isB = ((colorSpecs[position][0] & 4) != 0);

            // The full-intensity background color, e.g. mask 3 gives 0xFFFFFF00.
            final @ColorInt int color = makeColor(255, isR, isG, isB);
            final int patternStyle = colorSpecs[position][2];

            final ImageView img = view.findViewById(R.id.testfragment_gamma_bgimg);
            imgRef = new WeakReference<>(img);

            final Point screenSize = MyApplication.getInstance(view.getContext()).getScreenSize();

            // Runs on the main thread, so the pattern is decoded, if not cached, before the worker
            // starts; the worker receives the bitmap itself.
            final Bitmap currentBitmap = activity.getPatternBitmap(patternStyle);

            // A new thread for each created view does the screen-sized allocation and the native
            // fill off the main thread.
            new Thread(() -> applyBackground(currentBitmap, color, screenSize, activity)).start();

            // set color to labels
            for(int i = 0 ; i < labelViewIds.length ; i++){
                // Label i gets gammaValues[patternStyle][i] in the page's channels, e.g. style 1
                // with mask 3 gives the first label makeColor(80, …) = 0xFF505000.
                final OutlinedTextView tv = view.findViewById(labelViewIds[i]);
                final int gray = gammaValues[patternStyle][i];
                tv.setBackgroundColor(makeColor(gray, isR, isG, isB));
            }
        }

        // Runs on the worker thread. Holding patternLock while checking isRecycled and creating
        // the bitmap stops onDestroy from recycling the source mid-use; if it is already recycled,
        // the page gets no background. The result is posted only when the view still exists and
        // ActivityUtils reports the activity alive.
        private void applyBackground(Bitmap bm, @ColorInt int c, Point screenSize, TestActivity_Gamma activity){
            final Bitmap fillBitmap;
            synchronized(activity.patternLock){
                if(bm.isRecycled()){
                    return;
                }
                fillBitmap = createPatternBitmap(bm, c, screenSize.y, screenSize.x);
            }
            final ImageView img = imgRef.get();

            if(img != null && ActivityUtils.isAlive(activity)){
                img.post(() -> img.setImageBitmap(fillBitmap));
            }
        }

        @ColorInt
        public static int makeColor(int g, boolean r, boolean gr, boolean b){
            @ColorInt int c = Color.BLACK;
            if(r){
                c += (g << 16);
            }
            if(gr){
                c += (g << 8);
            }
            if(b){
                c += (g);
            }
            return c;
        }
    }

    @Nullable
    public ViewPager viewPager;

    public static class GammaPagerAdapter extends BaseFragmentPagerAdapter {
        @NonNull
        public final Context context;

        public GammaPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
            super(fm, 1);
            this.context = context;
        }

        @Override
        public int getCount() {
            return colorSpecs.length;
        }

        @Override
        public Fragment getItem(int position) {
            return createPageFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The third column is the pattern style: 0 gives the 25% string, 2 the 75% one, and
            // any other value the 50% one. For example, position 4 ({1, red, 0}) gives the red
            // name, a space and the 25% text.
            int percentage = colorSpecs[position][2];
            String prefix = context.getString(colorSpecs[position][1])+ " ";
            switch (percentage) {
                case 0:
                    return prefix + context.getString(R.string.txtGamma25percentage);
                case 2:
                    return prefix + context.getString(R.string.txtGamma75percentage);
                default:
                    // 1
                    return prefix + context.getString(R.string.txtGamma50percentage);
            }
        }
    }
    @Nullable
    public GammaPagerAdapter pagerAdapter = null;

    /**
     * Each row holds a channel mask, a color name resource and a pattern style. The rows come in
     * threes per color, with styles 1, 0 and 2, so each color's 50% page comes first.
     */
    public static final int[][] colorSpecs = {
            {7, R.string.gray, 1},
            {7, R.string.gray, 0},
            {7, R.string.gray, 2},
            {1, R.string.red, 1},
            {1, R.string.red, 0},
            {1, R.string.red, 2},
            {2, R.string.green, 1},
            {2, R.string.green, 0},
            {2, R.string.green, 2},
            {4, R.string.blue, 1},
            {4, R.string.blue, 0},
            {4, R.string.blue, 2},
            {3, R.string.yellow, 1},
            {3, R.string.yellow, 0},
            {3, R.string.yellow, 2},
            {6, R.string.cyan, 1},
            {6, R.string.cyan, 0},
            {6, R.string.cyan, 2},
            {5, R.string.magenta, 1},
            {5, R.string.magenta, 0},
            {5, R.string.magenta, 2}
    };

    // 0: 25%
    // 1: 50%
    // 2: 75%
    public static final int[][] gammaValues = new int[][]{
            {158, 178, 191, 201, 208, 213, 217, 221, 222, 224, 225, 226, 228, 230, 232,},
            {80, 107, 128, 143, 155, 165, 174, 180, 183, 186, 189, 191, 195, 199, 202,},
            {25, 45, 64, 80, 95, 107, 118, 128, 132, 136, 140, 143, 150, 155, 161,},
    };

    /**
     * Index i here matches column i of each gammaValues row, which has 15 entries, so both arrays
     * must keep the same length and order.
     */
    public static final int[] labelViewIds = {
            R.id.testfragment_gamma_txtGamma0_6,
            R.id.testfragment_gamma_txtGamma0_8,
            R.id.testfragment_gamma_txtGamma1_0,
            R.id.testfragment_gamma_txtGamma1_2,
            R.id.testfragment_gamma_txtGamma1_4,
            R.id.testfragment_gamma_txtGamma1_6,
            R.id.testfragment_gamma_txtGamma1_8,
            R.id.testfragment_gamma_txtGamma2_0,
            R.id.testfragment_gamma_txtGamma2_1,
            R.id.testfragment_gamma_txtGamma2_2,
            R.id.testfragment_gamma_txtGamma2_3,
            R.id.testfragment_gamma_txtGamma2_4,
            R.id.testfragment_gamma_txtGamma2_6,
            R.id.testfragment_gamma_txtGamma2_8,
            R.id.testfragment_gamma_txtGamma3_0,
    };

    public static final String TAG = TestActivity_Gamma.class.getSimpleName();

    @Override
    public boolean usesOverlay() {
        return false; // do not show overlay
    }

    @Override
    public void onPageIdleChanged(boolean appIsIdle) {
        if(appIsIdle){
            return;
        }

        if(scrollState != ViewPager.SCROLL_STATE_IDLE){
            return;
        }

        hideNavigationBar();
    }

    @SuppressWarnings("ConstantConditions") @Nullable @Override
    public TextView getOverlayText() {
        return findViewById(R.id.include_overlaytext);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Window wnd = getWindow();
        wnd.setFormat(PixelFormat.RGBA_8888);
        // Below API 17 dithering is also turned off, so drawn pixels keep their exact values.
        if(Build.VERSION.SDK_INT < 17){
            wnd.clearFlags(WindowManager.LayoutParams.FLAG_DITHER);
        }
    }

    @SuppressLint({"NewApi", "ObsoleteSdkInt"}) @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testactivity_base_viewpager);

        viewPager = findViewById(R.id.testactivity_base_viewpager_viewpager);
        viewPager.setPageMargin((int)DimensionUtils.dpToPx(8f));
        // Views are kept for the current page and one page on each side.
        viewPager.setOffscreenPageLimit(1);
        // Touches go to the activity's onTouchEvent first; when it returns true, the pager's own
        // touch handling is skipped for that event.
        viewPager.setOnTouchListener((v, event) -> onPagerTouch(v, event));

        pagerAdapter = new GammaPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
    }

    private boolean onPagerTouch(View v, MotionEvent event){
        return onTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        // Recycling under patternLock waits for any worker that is building a background; workers
        // that start later find the pattern recycled and return. The fields are nulled, so
        // getPatternBitmap would decode anew.
        synchronized(patternLock){
            if(grey25Bitmap != null){
                if(!grey25Bitmap.isRecycled()){
                    grey25Bitmap.recycle();
                }
                grey25Bitmap = null;
            }

            if(grey50Bitmap != null){
                if(!grey50Bitmap.isRecycled()){
                    grey50Bitmap.recycle();
                }
                grey50Bitmap = null;
            }

            if(grey75Bitmap != null){
                if(!grey75Bitmap.isRecycled()){
                    grey75Bitmap.recycle();
                }
                grey75Bitmap = null;
            }
        }
        super.onDestroy();
    }

    public int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private final Object patternLock = new Object();
    @Nullable
    public Bitmap grey25Bitmap = null;
    @Nullable
    public Bitmap grey50Bitmap = null;
    @Nullable
    public Bitmap grey75Bitmap = null;

    @NonNull
    public static Bitmap createPatternBitmap(@NonNull Bitmap src, @ColorInt int addColor, int w, int h){
        // w and h are the new bitmap's width and height. It is filled with addColor first, then
        // passed with the pattern to the native fill.
        final Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawColor(addColor);
        new NativeC().fillPattern(result, src);
        return result;
    }

    @NonNull
    public static BitmapFactory.Options createBitmapOptions(){
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // No subsampling and no density scaling, so the pattern keeps its stored pixel size. On
        // API 23 and below, dithering is also turned off and quality is preferred.
        opts.inSampleSize = 1;
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            opts.inDither = false;
            opts.inPreferQualityOverSpeed = true;
        }
        return opts;
    }

    @NonNull
    public Bitmap getPatternBitmap(int patternType){
        Bitmap currentBitmap = null;
        switch(patternType){
            case 0:
            {
                if(grey25Bitmap != null){
                    currentBitmap = grey25Bitmap;
                }
                else{
                    grey25Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_pattern_10px_grey25, createBitmapOptions());
                    currentBitmap = grey25Bitmap;
                }
                break;
            }

            case 2:
            {
                if(grey75Bitmap != null){
                    currentBitmap = grey75Bitmap;
                }
                else{
                    grey75Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_pattern_10px_grey75, createBitmapOptions());
                    currentBitmap = grey75Bitmap;
                }
                break;
            }

            default: // 1 : 50%
            {
                if(grey50Bitmap != null){
                    currentBitmap = grey50Bitmap;
                }
                else{
                    grey50Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_pattern_10px_grey50, createBitmapOptions());
                    currentBitmap = grey50Bitmap;
                }
                break;
            }
        }
        return currentBitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the current page's title on resume, since the listener only reports later page
        // changes.
        final int currentItem = viewPager.getCurrentItem();
        showOverlayText(pagerAdapter.getPageTitle(currentItem));
        // Added here and removed in onPause, so it is registered only once while the activity is
        // resumed.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public static GammaPageFragment createPageFragment(int position){
        final Bundle bundle = new Bundle();
        bundle.putInt(GammaPageFragment.KEY_POSITION, position);
        final GammaPageFragment f = new GammaPageFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onPause() {
        viewPager.removeOnPageChangeListener(pageChangeListener);
        super.onPause();
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if(pagerAdapter != null){
                final CharSequence s = pagerAdapter.getPageTitle(position);
                showOverlayText(s);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored for onPageIdleChanged, which skips hiding the navigation bar while this is
            // not idle.
            scrollState = state;

            // The timer is reset on every state change and restarted with 500 only once the pager
            // is idle, so it never runs during a drag or settle.
            resetIdleTimer();

            if(scrollState != ViewPager.SCROLL_STATE_IDLE){
                return;
            }

            startIdleTimer(500);
        }
    };
}
