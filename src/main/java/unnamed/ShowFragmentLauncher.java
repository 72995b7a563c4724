/*
 * Starts ShowFragmentActivity to host a given fragment class. launchFragment packs the class, a
 * tag, the title, a white color, a navigation icon, fade animations and an argument bundle into a
 * FragmentData. It puts that object in the intent under "KEY_FRAGMENT_DATA" and starts the
 * activity with the same fade-in and fade-out pair as custom animations.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.norlebex.baseutils.classes.activity.ShowFragmentActivity;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.norlebex.baseutils.classes.resources.StringResource;
import com.melviria.displaytester.R;

import kotlin.jvm.functions.Function1;

public final class ShowFragmentLauncher {
    /**
     * Example: defaults 20 (bits 4 and 16) gives the class name as tag and the back arrow, while
     * defaults 0 gives the fixed tag and the close icon.
     */
    public static void launchFragment(Context context, Class cls, StringResource.ByResId title, Function1 argumentsFactory, int defaults) {
        // Bits of defaults mark which optional arguments take their default.
        String fragmentTag = (defaults & 4) != 0 ? cls.getName() : "AboutLibrariesFragment";
        int navigationIconId;
        if ((defaults & 16) != 0) {
            navigationIconId = R.drawable.ic_navigation_back_arrow;
        } else {
            navigationIconId = R.drawable.ic_navigation_close_x;
        }
        // Bit 32 discards argumentsFactory, so the empty bundle becomes the fragment arguments.
        if ((defaults & 32) != 0) {
            argumentsFactory = null;
        }
        // Created before the factory runs so it is ready as the fallback when no arguments come
        // back.
        Bundle bundle = new Bundle();
        ColorResource.ByColor color = new ColorResource.ByColor(Color.WHITE);
        // argumentsFactory is called once with the context; a null result also falls back to the
        // empty bundle.
        Bundle arguments = argumentsFactory != null ? (Bundle) argumentsFactory.invoke(context) : null;
        ShowFragmentActivity.FragmentData data = new ShowFragmentActivity.FragmentData(cls, fragmentTag, title, color, false,
                navigationIconId, ShowFragmentActivity.DEFAULT_VALUE, null, R.anim.my_fade_in, R.anim.my_fade_out, null,
                arguments == null ? bundle : arguments);
        Intent intent = new Intent();
        intent.setClass(context, ShowFragmentActivity.class);
        intent.putExtra("KEY_FRAGMENT_DATA", data);
        // Reuses the fade anim resources that are also stored in FragmentData.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.my_fade_in,
                R.anim.my_fade_out);
        context.startActivity(intent, options.toBundle());
    }
}
