/*
 * Sets a window's screen brightness, shows a short-lived text overlay reporting the level, and
 * shows or hides an immersive-mode info panel based on a shared-preference flag. applyBrightness
 * writes the clamped value to the window attributes, then passes a formatted message to
 * showOverlayText. showOverlayText cancels any running overlay job and launches a new coroutine in
 * the text view's owner scope. The immersive flag is read through a PrefDelegate and cached there
 * after the first read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.resources.StringResource;
import com.melviria.displaytester.R;

import java.util.Arrays;

public final class BrightnessOverlayController {
    public final AppCompatTextView textView;
    public final DrawablesBinding binding;
    public final Context context;
    /**
     * Last launched overlay coroutine, kept so the next message can cancel it first.
     */
    public LoadJob overlayJob;

    public final PrefDelegate immersivePrefDelegate;
    /**
     * Single property reference used as the key for the immersive-info delegate; index 0 is its
     * only entry.
     */
    public static final DelegatedProperty[] properties = {new PropertyReference(BrightnessOverlayController.class, "doShowImmersiveModeInfo", "getDoShowImmersiveModeInfo()Z", 0)};

    public BrightnessOverlayController(AppCompatTextView textView, DrawablesBinding binding) {
        this.textView = textView;
        this.binding = binding;
        final var context = textView.getContext();
        this.context = context;
        final var defaultSharedPreferences = PreferenceUtils.getDefaultSharedPreferences(this.context.getApplicationContext());
        final var keyResolver = new PrefKeyResolver((byte) 25);
        this.immersivePrefDelegate = new PrefDelegate(defaultSharedPreferences, keyResolver);
    }

    public final void applyBrightness(Window window, final float brightnessLinear) {
        final WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            // Clamped to 0.01..1.0 before it reaches the window, so 0.0 becomes 0.01 and 1.5
            // becomes 1.0.
            final var brightnessClamped = DelayUtils.clamp(brightnessLinear, 0.01f, 1.0f);
            lp.screenBrightness = brightnessClamped;
            window.setAttributes(lp);

            String strMessage = null;
            // Any failure while loading or formatting the string is swallowed, leaving strMessage
            // null so only the overlay is skipped; the brightness has already been applied.
            try {
                final var baseFormat = this.context.getString(R.string.level_of_brightness);
                // The percentage comes from the unclamped argument and is truncated: 0.456 gives
                // 45.
                final var brightnessPercents = (int) (brightnessLinear * 100.0f);
                final var args = new Object[]{brightnessPercents};
                final var copy = Arrays.copyOf(args, 1);
                strMessage = String.format(baseFormat, copy);
            } catch (Throwable ignored) {
            }

            if (strMessage != null) {
                showOverlayText(strMessage);
            }
        }
    }

    public final void updateImmersiveInfo(final boolean forceShow) {
        final var _this = this;
        final var _properties = BrightnessOverlayController.properties;
        final var immersiveDelegate = _this.immersivePrefDelegate;
        final var binding = _this.binding;
        // forceShow writes true through the delegate before the read below.
        if (forceShow) {
            final var property = _properties[0];
            final var newValueObject = true;
            immersiveDelegate.setValue(property, _this, (Object)newValueObject);
        }
        final var property = _properties[0];
        // Defaults to showing the panel if reading the preference throws; the exception is
        // reported instead.
        boolean doShowImmersiveModeInfo = true;
        try {
            // Read the preference once and cache it in the delegate
            if (!immersiveDelegate.loaded) {
                final SharedPreferences preferences = immersiveDelegate.preferences;
                immersiveDelegate.keyResolver.invoke(property);
                immersiveDelegate.value = preferences.getBoolean("showImmersivemodeInfo", true);
                immersiveDelegate.loaded = true;
            }
            doShowImmersiveModeInfo = immersiveDelegate.value;
        } catch (Exception ex) {
            ErrorReporter.report(immersiveDelegate, ex);
        }
        if (!doShowImmersiveModeInfo) {
            final var binding2 = binding.container;
            final var container = (RelativeLayout) binding2;
            // 8 is View.GONE; the panel is hidden and no listeners are attached.
            container.setVisibility(8);
            return;
        }
        final var binding3 = binding.container;
        final var container = (RelativeLayout) binding3;
        // 0 is View.VISIBLE.
        container.setVisibility(0);

        final var binding4 = binding.button;
        final var button = (Button) binding4;
        // Button clicks are debounced to 333 ms; the click and check listeners are set again on
        // every call that shows the panel.
        ClickUtils.setDebouncedClick(button, 333L,
                new ClickAction(binding, (byte)0));

        final var binding5 = binding.checkBox;
        final var checkBox = (CheckBox) binding5;
        final var listener = new CheckChangeListener(_this, (byte)2);
        checkBox.setOnCheckedChangeListener(listener);
    }

    public final void showOverlayText(final CharSequence textItem) {
        final var textResource = new StringResource.ByString(textItem);
        final var defaultSharedPreferences =
                PreferenceUtils.getDefaultSharedPreferences
                        (context.getApplicationContext());

        final var prefShowOverlaytext =
                defaultSharedPreferences.getBoolean("prefShowOverlaytext", true);

        // The overlay is skipped entirely when prefShowOverlaytext is false; the preference
        // defaults to true when unset.
        if (prefShowOverlaytext)
        {
            final var viewOwner = ViewOwners.findOwner(textView);
            // Without a lifecycle owner for the text view there is no scope to launch in, so the
            // message is dropped.
            if (viewOwner == null)
                return;

            final var viewScope = FragmentScopes.scopeOf(viewOwner);
            // Cancelling the previous job and resetting the view's animation and alpha lets a new
            // message replace one still in progress and start fully opaque.
            final CancellableJob currentJob = overlayJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }

            textView.animate().cancel();
            textView.clearAnimation();
            textView.setAlpha(1f);

            final var defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            final var immediate =
                    MainDispatchers.main.immediate;
            // Launched on the main immediate dispatcher in the owner's scope; the job is stored so
            // a later call can cancel it.
            overlayJob =
                    CoroutineLauncher.launch
                            (viewScope, immediate, null,
                                    new LoadDrawablesLambda(this, textResource, null, (byte)24),
                                    2);
        }
    }
}
