/*
 * Runs one of three click actions for an about screen, chosen by the integer given at
 * construction: open a store listing for a package named in a string resource, open a community
 * link in a browser, or launch the translator questionnaire fragment. invoke ignores its argument
 * and returns Unit.INSTANCE on every path, so it fits a Kotlin click callback. The first and third
 * actions do nothing when ActivityUtils.getIfAlive yields null for the fragment's activity. The
 * second action runs regardless and catches a failed launch instead.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.mytranslatorquestionnaire2.TranslatorQuestionnaireFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutLinkAction implements Function1 {

    /**
     * Selects the branch in invoke: 0 opens the store listing, 1 opens the community link, and any
     * other value opens the questionnaire.
     */
    public final int action;
    public final AboutFragment fragment;

    public AboutLinkAction(AboutFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clickedView) {
        switch (action) {
            case 0:
                {
                    // opens the unlocker app's store page
                    Activity activity = (FragmentActivity) ActivityUtils.getIfAlive(fragment.getActivity());
                    // A null here means there is no usable activity, so nothing is launched and no
                    // error toast is shown.
                    if (activity != null) {
                        String packageName = fragment.getString(com.melviria.displaytester.R.string.unlocker_package_name);
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("market://details?id=".concat(packageName)));
                            intent.addFlags(67108864);
                            activity.startActivity(intent);
                            // Closes the current screen only after the store intent has started,
                            // and skips finish if the activity is already finishing.
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        } catch (Exception e) {
                            // Any exception from building or starting the intent lands here,
                            // including no app to handle market: URIs; finish is then never
                            // reached, so the screen stays open.
                            Log.e("PlayStoreHelper", "ERROR", e);
                            Toast.makeText(activity,
                                    com.melviria.displaytester.R.string.error_google_play_store_missing, 1).show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // opens the beta tester community link in a browser
                    String link = fragment.getString(com.melviria.displaytester.R.string.link_betatester_community);
                    try {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    } catch (ActivityNotFoundException | IllegalStateException e) {
                        // IllegalStateException is caught as well, because Fragment.startActivity
                        // throws it when the fragment is not attached to an activity.
                        Toast.makeText(fragment.getContext(),
                                fragment.getString(com.melviria.displaytester.R.string.error_browser_missing), Toast.LENGTH_LONG).show();
                    }
                    // This sits outside the try, so the event is tracked even when no browser
                    // could be opened.
                    AppContext.eventTracker().track("extraAction", "Fragment_About, joinBetaTest");
                    return Unit.INSTANCE;
                }
            default:
                {
                    // opens the translators questionnaire
                    FragmentActivity activity = (FragmentActivity) ActivityUtils.getIfAlive(fragment.getActivity());
                    Unit unit;
                    // Without a live activity, neither the fragment launch nor the tracking event
                    // happens.
                    if (activity == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        ShowFragmentLauncher.launchFragment(activity, TranslatorQuestionnaireFragment.class,
                                new StringResource.ByResId(com.melviria.displaytester.R.string.translators_questionaire_title),
                                new DispatchFunction(activity, 17), 4);
                        AppContext.eventTracker().track("extraAction", "Fragment_About, translate");
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
