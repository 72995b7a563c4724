package unnamed;

import android.content.Context;
import android.content.Intent;

import com.norlebex.baseutils.classes.activity.ShowFragmentActivity;
import com.norlebex.baseutils.classes.resources.StringResource;

import kotlin.jvm.functions.Function1;

/** Starts ShowFragmentActivity with a fragment (smallest form; the settings part fills it). */
public final class ShowFragmentLauncher {
    public static void launchFragment(Context context, Class cls, StringResource.ByResId byResId, Function1 function1, int i) {
        Intent intent = new Intent(context, ShowFragmentActivity.class);
        intent.putExtra("KEY_FRAGMENT_DATA", new ShowFragmentActivity.FragmentData(cls));
        context.startActivity(intent);
    }
}
