package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.norlebex.baseutils.classes.activity.ShowFragmentActivity;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.norlebex.baseutils.classes.resources.StringResource;
import com.melviria.displaytester.R;

import kotlin.jvm.functions.Function1;

public final class ShowFragmentLauncher {
    /**
     * The fragment is shown inside ShowFragmentActivity, which is started with the data packed
     * into an intent extra.
     */
    public static void launchFragment(Context context, Class cls, StringResource.ByResId byResId, Function1 function1, int i) {
        // Bits of i mark which optional arguments take their default.
        String fragmentTag = (i & 4) != 0 ? cls.getName() : "AboutLibrariesFragment";
        int i2;
        // Bit 16 picks the back-arrow icon; without it the close icon is shown.
        if ((i & 16) != 0) {
            i2 = R.drawable.ic_navigation_back_arrow;
        } else {
            i2 = R.drawable.ic_navigation_close_x;
        }
        // Bit 32 discards function1, so the empty bundle becomes the fragment arguments.
        if ((i & 32) != 0) {
            function1 = null;
        }
        Bundle bundle = new Bundle();
        ColorResource.ByColor color = new ColorResource.ByColor(0xffffffff);
        // function1 is called once with the context; a null result also falls back to the empty
        // bundle.
        Bundle arguments = function1 != null ? (Bundle) function1.invoke(context) : null;
        ShowFragmentActivity.FragmentData data = new ShowFragmentActivity.FragmentData(cls, fragmentTag, byResId, color, false,
                Integer.valueOf(i2), 0, null, R.anim.my_fade_in, R.anim.my_fade_out, null,
                arguments == null ? bundle : arguments);
        int companionId = ShowFragmentActivity.DEFAULT_VALUE;
        Intent intent = new Intent();
        intent.setClass(context, ShowFragmentActivity.class);
        intent.putExtra("KEY_FRAGMENT_DATA", data);
        // Same fade pair as stored in FragmentData, so the activity transition matches the
        // fragment animations.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.my_fade_in,
                R.anim.my_fade_out);
        context.startActivity(intent, options.toBundle());
    }
}
