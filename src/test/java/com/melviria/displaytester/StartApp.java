/*
 * Launches whichever activity the manifest's launcher intent names and lets the main looper run.
 * It then renders the decor view into a bitmap, writes it as a PNG and walks the view tree
 * printing the visible texts. The only assertion is that a launcher intent exists; anything else
 * fails only through an exception while launching or writing.
 */
package com.melviria.displaytester;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: resolves the manifest's launcher intent, starts it under Robolectric, draws
 * the window to target/start-app.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launch)) {
            // Runs the tasks queued during launch, so the drawn window and the printed texts
            // reflect them.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                View root = activity.getWindow().getDecorView();
                // Math.max(1, ...) keeps createBitmap from throwing on a window with zero width or
                // height, since it rejects sizes below 1.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The path is relative to the working directory, and the target folder must
                // already exist or opening the stream fails.
                File out = new File("target", "start-app.png");
                try (FileOutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                } catch (Exception e) {
                    // The lambda given to onActivity can't throw checked exceptions, so IO errors
                    // are wrapped.
                    throw new RuntimeException(e);
                }
                System.out.println("Started " + activity.getClass().getName() + ", window drawn to " + out.getAbsolutePath());
                printTexts(root);
            });
        }
    }

    /**
     * Walks the tree depth-first, parent before children. A view that is not VISIBLE is skipped
     * together with its whole subtree, and a TextView with empty text prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
