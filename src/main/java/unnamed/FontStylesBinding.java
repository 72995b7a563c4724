package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.melviria.displaytester.tests.tabs.develop.fontstyles.DoubleClickScrollView;

/** The views of testactivity_font. */
public final class FontStylesBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final Button controls;
    public final LinearLayout linearLayout;
    public final DoubleClickScrollView scrollView;
    public final LinearLayout settingsLayout;
    public final Spinner bgColorSpinner;
    public final Spinner themeSpinner;

    public FontStylesBinding(RelativeLayout root, RelativeLayout rootLayout, Button controls, LinearLayout linearLayout,
                             DoubleClickScrollView scrollView, LinearLayout settingsLayout, Spinner bgColorSpinner, Spinner themeSpinner) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.controls = controls;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.settingsLayout = settingsLayout;
        this.bgColorSpinner = bgColorSpinner;
        this.themeSpinner = themeSpinner;
    }
}
