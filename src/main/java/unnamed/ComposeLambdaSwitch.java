package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.resources.StringResource;
import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

// Runs one of several three-argument bodies, selected by kind.
public final class ComposeLambdaSwitch implements Function3<Object, Object, Object, Object> {
    /**
     * The kind chooses the body run by invoke: 0 to 5 have their own case, and every other value
     * runs the default span-typeface case. Both stored arguments must match the types that case
     * casts them to.
     */
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;

    public ComposeLambdaSwitch(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Each case casts the stored arguments and all three call arguments to its own types, so
        // pairing a kind with the wrong values throws ClassCastException.
        switch (this.kind) {
            // Kinds 0 to 4 and the default (Compose font loading, the about-libraries rows) join with their
            // issues or stand in their libraries:
            // case 0: {
            //     LibraryData libraryData = (LibraryData)this.firstArg;
            //     Context context = (Context)this.secondArg;
            //     ContentScope scope = (ContentScope)o;
            //     UiComposer composer = (UiComposer)o1;
            //     int changed = (Integer)o2;
            //     scope.getClass();
            //     // Both arguments come from the changed bits. For example, changed = 16 passes (0,
            //     // false) and changed = 17 passes (1, true). A true result builds the content, and
            //     // false skips to the group end.
            //     if(composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
            //         LayoutPolicy policy = LayoutPolicies.provide(Arrangements.MAIN, Keys.LOCAL, composer, 0);
            //         int hash = Long.hashCode(composer.key);
            //         DisplayResolver localMap = composer.getCompositionLocalMap();
            //         Theme theme = Theme.INSTANCE;
            //         Modifier modifier = ModifierHelper.padding(composer, theme);
            //         NodeCompanion.INSTANCE.getClass();
            //         composer.startRestartGroup();
            //         // A new node is emitted only while inserting; otherwise the existing node is
            //         // reused. The property sets that follow apply to whichever node this selects.
            //         if(composer.inserting) {
            //             composer.emitNode(NodeFactories.CONSTRUCTOR);
            //         } else {
            //             composer.useNode();
            //         }
            //
            //         ComposeNodes.set(Keys.SCOPE, composer, policy);
            //         ComposeNodes.set(Keys.MAP, composer, localMap);
            //
            //         ComposeNodes.set(Keys.HASH, composer, Integer.valueOf(hash));
            //         ComposeNodes.endNode(composer);
            //         ComposeNodes.set(Keys.MODIFIER, composer, modifier);
            //
            //         ComposerDefaults.fill(composer, SizeHelper.spacer(theme, 8f));
            //
            //         Modifier textModifier = SizeHelper.fillMax(PaddingHelper.top(theme, 24f, 2), 1f);
            //
            //         TextDisplay.show(libraryData.label.resolve(context), textModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 48, 262140);
            //
            //         composer.endRestartGroup(true);
            //     }
            //     else {
            //         composer.skipToGroupEnd();
            //     }
            //
            //     return Unit.INSTANCE;
            // }
            //
            // case 1: {
            //     StringResource resource = (StringResource)this.firstArg;
            //     Context context = (Context)this.secondArg;
            //     ItemScope scope = (ItemScope)o;
            //     UiComposer composer = (UiComposer)o1;
            //     int changed = (Integer)o2;
            //     scope.getClass();
            //
            //     if(composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
            //
            //         TextDisplay.show(resource.resolve(context), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            //
            //     }
            //     else {
            //         composer.skipToGroupEnd();
            //     }
            //
            //     return Unit.INSTANCE;
            // }
            //
            // case 2: {
            //     ValueMapper mapper = (ValueMapper) this.firstArg;
            //     Throwable error = (Throwable) o;
            //     NullSafety.report(mapper, this.secondArg, (ContinuationHolder) o2);
            //     return Unit.INSTANCE;
            // }
            //
            // case 3: {
            //     ProgressState state = (ProgressState) this.firstArg;
            //     GammaBinding binding = (GammaBinding) this.secondArg;
            //     SeekBar seekBar = (SeekBar) o;
            //     int progress = (Integer) o1;
            //     ((Boolean) o2).getClass();
            //     seekBar.getClass();
            //     // Each step is 20 seconds, shown as m:ss
            //     int seconds = (progress + 1) * 20;
            //     state.value = seconds;
            //     TextView textView = (AppCompatTextView) binding.valueText;
            //     // Example: progress 3 gives 80 seconds, which is minutes 1 and remainder 20, shown
            //     // as "1:20". The remainder is padded to two characters.
            //     int minutes = seconds / 60;
            //     textView.setText(minutes + ":" + StringSlicer.padStart(2, String.valueOf(seconds - minutes * 60)));
            //     return Unit.INSTANCE;
            // }
            //
            // case 4: {
            //     ComposeFunction3 content = (ComposeFunction3) this.firstArg;
            //     ContentHolder holder = (ContentHolder) this.secondArg;
            //     ContentScope scope = (ContentScope) o;
            //     UiComposer composer = (UiComposer) o1;
            //     int changed = (Integer) o2;
            //     scope.getClass();
            //
            //     if(composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
            //         // A null content still opens a group, under a different key, so both branches
            //         // reach the same end call.
            //         if(content == null) {
            //             composer.startReplaceableGroup(-825696039);
            //         } else {
            //             composer.startReplaceableGroup(111911976);
            //             content.invoke(holder, composer, 0);
            //         }
            //         composer.endRestartGroup(false);
            //     }
            //     else {
            //         composer.skipToGroupEnd();
            //     }
            //
            //     return Unit.INSTANCE;
            // }
            case 5: {
                FrameLayout container = (FrameLayout) this.firstArg;
                MeasureScreenDPITestActivity activity = (MeasureScreenDPITestActivity) this.secondArg;

                // This throws NullPointerException if the container has no context.
                MeasuredPiView scaleView = new MeasuredPiView(Objects.requireNonNull(container.getContext()));
                activity.measureHelper = scaleView;

                scaleView.setMeasuredInInch(true);

                container.addView(scaleView);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle(null);
                builder.setCancelable(true);

                // OK keeps the chosen unit; cancel closes the test.
                builder.setPositiveButton(android.R.string.ok, null);

                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
                builder.setOnCancelListener(new CancelListenerAdapter(activity, 1));

                View view = activity.getLayoutInflater()
                        .inflate(R.layout.dialog_measurescreendpi,
                        (ViewGroup) activity.findViewById(R.id.dialog_measurescreendpi_root), false);

                View checkboxView = view.findViewById(R.id.dialog_measurescreendpi_checkbox_inch);

                CompoundButton checkBox = (CheckBox) checkboxView;
                // The listener is attached before setChecked, so the initial check below reaches
                // it whenever it changes the state.
                checkBox.setOnCheckedChangeListener((button, checked) -> activity.measureHelper.setMeasuredInInch(checked));

                // The box starts checked only for the default locale countries US, LR and MM. An
                // empty country leaves it unchecked.
                Set<String> inchCountries = Set.of("US", "LR", "MM");
                String country = Locale.getDefault().getCountry();

                // Using Locale.ROOT keeps the upper-casing the same whatever the default locale
                // is.
                String upperCountry = country.toUpperCase(Locale.ROOT);
                checkBox.setChecked(inchCountries.contains(upperCountry));

                // The view and the other params are set before create(), so the built dialog
                // includes them.
                builder.setView(view);

                (activity.dialog = builder.create()).show();

                return Unit.INSTANCE;
            }

            // default: {
            //     Spannable span = (Spannable) this.firstArg;
            //     FontLoader loader = (FontLoader) this.secondArg;
            //     FontRequest request = (FontRequest) o;
            //     int index = (Integer) o1;
            //     int endIndex = (Integer) o2;
            //     FontWeight fontWeight = request.weight;
            //     FontStyle fontStyle = request.style;
            //     // A null style falls back to DEFAULT, a null variation gives 0, and a null width
            //     // gives 65535.
            //     FontStyle style = fontStyle == null ? FontStyle.DEFAULT : fontStyle;
            //     FontVariation variation = request.variation;
            //     int variationValue = variation != null ? variation.value : 0;
            //     FontWidth width = request.width;
            //     int widthValue = width != null ? width.value : 65535;
            //
            //     FontCache cache = (FontCache) loader.cache;
            //     FontResult result = ((FontProvider) cache.provider).load(fontWeight, style, variationValue, widthValue);
            //     Typeface typeface;
            //     if(!(result instanceof FontResult)) {
            //         FontWaiter previous = cache.waiter;
            //         Object value = (cache.waiter = new FontWaiter(result, previous)).value;
            //         value.getClass();
            //         typeface = (Typeface) value;
            //     }
            //     else {
            //         Object value = result.value;
            //         value.getClass();
            //         typeface = (Typeface) value;
            //     }
            //
            //     // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            //     // range does not get this typeface.
            //     span.setSpan(new TypefaceSpan(typeface, (byte)1), index, endIndex, 33);
            //
            //     return Unit.INSTANCE;
            // }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
