/*
 * Handles clicks on settings preferences; the action number given at construction decides what
 * opens. Actions 0, 1 and 2 each get the fragment's activity through ActivityUtils.getIfAlive.
 * When that returns an activity, they launch a fragment through ShowFragmentLauncher with a title
 * string resource, and actions 0 and 2 also record an "extraAction" event. Any other action
 * increments the static SettingsFragment.count and shows a dialog each time that count reaches a
 * multiple of six. onPreferenceClick returns true in every case.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.norlebex.baseutils.apputils.showtexts.ShowTextsFragment;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.moreapps.MoreAppsFragment;
import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesArguments;
import com.norlebex.myaboutlibs.aboutlibraries.LibraryData;
import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesFragment;
import com.melviria.displaytester.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Picks the branch in onPreferenceClick: 0, 1 and 2 open specific screens, and any other value
     * goes to the counting path.
     */
    public final int action;
    /**
     * Every branch gets its activity from this fragment, and getActivity returns null once the
     * fragment is detached.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.action) {
            case 0:
                // If getIfAlive yields null, nothing opens, but the click is still reported as
                // handled.
                FragmentActivity activity = (FragmentActivity) ActivityUtils.getIfAlive(this.fragment.getActivity());
                if (activity != null) {
                    // The third argument is a DispatchFunction built on the same activity. The
                    // trailing 20 matches the value action 2 passes; action 1 passes 16.
                    ShowFragmentLauncher.launchFragment(activity, MoreAppsFragment.class, new StringResource.ByResId(R.string.pref_moreapps_title), new DispatchFunction(activity, 0), 20);
                    AppContext.eventTracker().track("extraAction", "Fragment_Settings.init");
                    break;
                }
                break;
            case 1:
                FragmentActivity activity2 = (FragmentActivity) ActivityUtils.getIfAlive(this.fragment.getActivity());
                if (activity2 != null) {
                    // Builds seven title/body pairs of string resources, one per license entry, in
                    // the order they are gathered into the list below.
                    LibraryData libraryData = new LibraryData(new StringResource.ByResId(R.string.str_license1_title), new StringResource.ByResId(R.string.str_license1_body));
                    LibraryData libraryData2 = new LibraryData(new StringResource.ByResId(R.string.str_license2_title), new StringResource.ByResId(R.string.str_license2_body));
                    LibraryData libraryData3 = new LibraryData(new StringResource.ByResId(R.string.str_license3_title), new StringResource.ByResId(R.string.str_license3_body));
                    LibraryData libraryData4 = new LibraryData(new StringResource.ByResId(R.string.str_license4_title), new StringResource.ByResId(R.string.str_license4_body));
                    LibraryData libraryData5 = new LibraryData(new StringResource.ByResId(R.string.str_license_materialdesignicons_title), new StringResource.ByResId(R.string.str_license_materialdesignicons_body));
                    LibraryData libraryData6 = new LibraryData(new StringResource.ByResId(R.string.str_license_adpdelegates_title), new StringResource.ByResId(R.string.str_license_adpdelegates_body));
                    List<LibraryData> libraries = CollectionsKt.listOf(libraryData, libraryData2, libraryData3, libraryData4, libraryData5, libraryData6, new LibraryData(new StringResource.ByResId(R.string.str_license_gson_title), new StringResource.ByResId(R.string.str_license_gson_body)));
                    // The bundle carries the license list, a "more" string and theme colors
                    // derived from the action bar base color. ValueCapturingLambda then holds that
                    // bundle for the launcher.
                    Bundle args = AboutLibrariesArguments.createArguments(libraries, new StringResource.ByResId(R.string.pref_opensource_more), SchedulerConfigProvider.themeColorsFor(activity2, new ColorResource.ByResId(R.color.actionbar_base)));
                    ShowFragmentLauncher.launchFragment(activity2, AboutLibrariesFragment.class, new StringResource.ByResId(R.string.pref_opensource_title), new ValueCapturingLambda(args, 29), 16);
                    break;
                }
                break;
            case 2:
                FragmentActivity activity3 = (FragmentActivity) ActivityUtils.getIfAlive(this.fragment.getActivity());
                if (activity3 != null) {
                    ShowFragmentLauncher.launchFragment(activity3, ShowTextsFragment.class, new StringResource.ByResId(R.string.pref_changehistory), new MultiCaseFunction(21), 20);
                    AppContext.eventTracker().track("extraAction", "Fragment_Settings.init");
                    break;
                }
                break;
            default:
                // every sixth click offers the test crash dialog
                if (++SettingsFragment.count % 6 == 0) {
                    // count is a static field of SettingsFragment, so every listener that takes
                    // this path shares one tally. Starting from 0, only the 6th, 12th and 18th
                    // such clicks get here. Unlike actions 0 to 2, the activity is checked for
                    // null before getIfAlive is called.
                    FragmentActivity activity4 = this.fragment.getActivity();
                    if (activity4 != null) {
                        FragmentActivity validActivity = (FragmentActivity) ActivityUtils.getIfAlive(activity4);
                        if (validActivity != null) {
                            // Only the positive button gets a DialogButtonListener. The negative
                            // button has a null listener, so pressing it just closes the dialog.
                            new AlertDialog.Builder(validActivity).setTitle(R.string.crash_dialog_title).setMessage(R.string.crash_dialog_message).setPositiveButton(R.string.crash_dialog_positive_button, new DialogButtonListener(0)).setNegativeButton(R.string.crash_dialog_negative_button, null).show();
                            break;
                        }
                    }
                }
                break;
        }
        // Returning true marks the click as consumed even when no screen or dialog was shown.
        return true;
    }
}
