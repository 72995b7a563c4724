/*
 * Builds the About screen: onCreateView inflates the about layout, writes the title and attaches
 * click handlers to the mail, rating, pro-purchase, beta-test and translation controls. Both mail
 * handlers pass a fixed address, subject and body to EmailSender. The beta-test button reaches
 * openUrl through the static openUrlFor helper. The pro-purchase icon is hidden when AppInfoText
 * reports a pro version and otherwise opens the unlocker package's store page. Handlers that need
 * an activity fetch it at click time, since the fragment may be detached by then.
 */
package com.melviria.displaytester;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.ActivityUtils;
import unnamed.AppInfoText;
import unnamed.BaseClickListener;
import unnamed.EmailSender;
import unnamed.RateAppHelper;
import unnamed.SafeToast;

public class Fragment_About extends Fragment {
    public String appVersion = "";

    public Fragment_About() {
        // Required empty public constructor
    }

    /**
     * Precondition: textViewId must name a TextView inside v, because the lookup result is used
     * without a null check.
     */
    public static void setTextById(@NonNull View v, int textViewId, @NonNull String text) {
        TextView tv = v.findViewById(textViewId);
        tv.setText(text);
    }

    /**
     * Opens url with whatever app handles ACTION_VIEW. If no such app exists, or the fragment is
     * no longer attached to an activity, a long toast is shown instead of a crash.
     */
    public final void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException | IllegalStateException e) {
            SafeToast.makeText(getContext(), getString(R.string.error_browser_missing), Toast.LENGTH_LONG).show();
        }
    }

    public class RateClickListener extends BaseClickListener {
        @Override
        public void onClicked(View v) {
            RateAppHelper.rateApp(getActivity());
        }
    }

    public class GmailClickListener extends BaseClickListener {
        @Override
        public void onClicked(View v) {
            FragmentActivity activity = getActivity();
            // getActivity() is null once the fragment is detached, so the click is ignored.
            if (activity == null)
                return;

            // The subject is the app name, two spaces, "v" and appVersion, so an appVersion of
            // "2.1" gives "<app name>  v2.1". The body format string is filled with the device
            // model first and the Android release second.
            EmailSender.sendEmail(activity,
                    new String[]{getString(R.string.norlebex_email)},
                    getString(R.string.app_name) + "  v" + appVersion,
                    String.format(getString(R.string.about_gmail_text), Build.MODEL, Build.VERSION.RELEASE)
            );
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        final Context context = v.getContext();

        setTextById(v, R.id.about_title, AppInfoText.getTitle(context, true));

        // set image icon listener for Gmail
        v.findViewById(R.id.about_gmail_icon).setOnClickListener(new GmailClickListener());

        // set image icon listener for rating App
        v.findViewById(R.id.about_rateapp_icon).setOnClickListener(new RateClickListener());

        // set buy pro version handling
        final View buyButton = v.findViewById(R.id.about_buypro_icon);
        // In the pro version the buy icon is removed with GONE and the container is asked to lay
        // out and redraw so the other icons use the freed space. No click handler is attached in
        // that branch.
        if (AppInfoText.isProVersion(context)) {
            // 'Hide' BuyPro button and relayout the parent view.
            buyButton.setVisibility(View.GONE);
            v.findViewById(R.id.about_fragment).requestLayout();
            v.findViewById(R.id.about_fragment).invalidate();

        } else {
            buyButton.setOnClickListener(view -> {

                FragmentActivity activity = getActivity();
                // Checked at click time rather than when the view is built, since the activity can
                // change or go away in between.
                if (!ActivityUtils.isAlive(activity))
                    return;

                AppInfoText.openStorePage(activity, getString(R.string.unlocker_package_name));
            });
        }


        // set Join Betatester button
        final View buttonJoinBetatest = v.findViewById(R.id.button_join_betatest);
        buttonJoinBetatest.setOnClickListener(
                new BaseClickListener() {
                    @Override
                    public void onClicked(View v) {
                        // Inside this anonymous listener `this` is the listener itself, so the
                        // fragment is passed explicitly as Fragment_About.this.
                        openUrlFor(Fragment_About.this, getString(R.string.link_betatester_community));
                    }
                }
        );

        // set translators button
        final View buttonTranslate = v.findViewById(R.id.button_translate);
        buttonTranslate.setOnClickListener(
                new BaseClickListener() {
                    @Override
                    public void onClicked(View v) {

                        FragmentActivity activity = getActivity();
                        if (activity == null)
                            return;

                        EmailSender.sendEmail(activity,
                                new String[]{getString(R.string.norlebex_email)},
                                getString(R.string.translators_email_subject),
                                getString(R.string.translators_email_body));
                    }
                }
        );
        return v;
    }

    /**
     * Static bridge that lets listener code call openUrl on a given fragment, which must be
     * non-null.
     */
    public static void openUrlFor(Fragment_About fragment, String url) {
        fragment.openUrl(url);
    }
}
