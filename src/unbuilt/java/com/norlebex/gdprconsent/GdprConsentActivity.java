/*
 * Collects an ad-consent choice, stores it in the default shared preferences under a key taken
 * from a parcelable GdprConsentSource, and returns it to the caller as an activity result. Callers
 * start it through launchForResult, which uses createIntent to put the source under "KEY_SOURCE".
 * getSource reads that extra again on each use and throws if it is absent. onCreate binds the
 * views, loads the stored consent and shows the options panel. Picking an option saves the consent
 * at once and switches to a matching confirmation panel whose button sends the result and
 * finishes, while Back saves and returns as well.
 */
package com.norlebex.gdprconsent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import unnamed.GdprConsent;
import unnamed.GdprLayouts;
import unnamed.GdprStrings;
import unnamed.GdprViewIds;
import unnamed.HtmlUtils;

/**
 * GDPR Info Activity. Don't instantiate this class directly, use the provided methods.
 */
@Deprecated
public class GdprConsentActivity extends AppCompatActivity
{
    //region members
    public GdprConsent consent = GdprConsent.UNKNOWN;
    /**
     * The four layout fields are panels that the show methods toggle so that exactly one is
     * visible, and all view fields stay null until onCreate binds them.
     */
    public View optionsLayout;
    public View personalizedLayout;
    public View nonPersonalizedLayout;
    public View buyAppLayout;
    public TextView optionsText;
    public Button personalizedButton;
    public Button nonPersonalizedButton;
    public Button buyAppButton;
    public TextView personalizedText;
    public Button personalizedConfirmButton;
    public TextView nonPersonalizedText;
    public Button nonPersonalizedConfirmButton;
    public TextView buyAppText;
    public Button buyAppConfirmButton;
    //endregion

    //region public methods
    @NonNull
    public static <T extends GdprConsentSource> GdprConsent resetConsent(@NonNull final Context context, @NonNull final T source)
    {
        // A reset writes UNKNOWN's int instead of removing the key, and loadConsent reads either
        // state back as UNKNOWN.
        return saveConsent(context, GdprConsent.UNKNOWN, source);
    }

    @SuppressLint("ApplySharedPref")
    @NonNull
    public static <T extends GdprConsentSource> GdprConsent saveConsent(@NonNull final Context context, @NonNull final GdprConsent value, @NonNull final T source)
    {
        final SharedPreferences sp = getPreferences(context);
        final SharedPreferences.Editor editor = sp.edit();
        // The key comes from the source, so sources with different keys keep separate consents
        // while sources sharing a key overwrite each other.
        editor.putInt(source.getPreferenceKey(), GdprConsent.toInt(value));
        // commit writes synchronously, so the value is on disk before the caller continues, which
        // is what the ApplySharedPref suppression covers.
        editor.commit();
        return value;
    }

    /**
     * Launches the consent collection activity.
     *
     * @param activity The launcher activity.
     * @param source The consent source as param.
     * @param requestCode Will be returned imediately after the activity finishes.
     * @param <T> A cutsom Consent Source class. Must be descendant of {@link GdprConsentSource}.
     */
    public static <T extends GdprConsentSource> void launchForResult(@NonNull final Activity activity, int requestCode, @NonNull final T source)
    {
        final Intent intent = createIntent(activity, source);
        // With REORDER_TO_FRONT, an instance already in the task is brought forward and gets
        // onNewIntent instead of a fresh onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
    }
    //endregion

    //region util methods
    @NonNull
    public static String getAppName(@NonNull final Context context)
    {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @NonNull
    public static String buildLink(@NonNull final String title, @NonNull final String url)
    {
        // The pieces are joined verbatim into HTML, so title "Terms" and url "u" give <a
        // href="u">Terms</a>.
        return "<a href=\"" + url + "\">" + title + "</a>";
    }

    @NonNull
    public static SharedPreferences getPreferences(@NonNull final Context context)
    {
        // The application context is used so that every caller reads the same default preferences
        // file.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    @NonNull
    public static <T extends GdprConsentSource> Intent createIntent(@NonNull final Context context, @NonNull final T source)
    {
        Intent intent = new Intent();
        intent.setClass(context, GdprConsentActivity.class);
        intent.putExtra("KEY_SOURCE", source);
        return intent;
    }

    @NonNull
    public static <T extends GdprConsentSource> GdprConsent loadConsent(@NonNull final Context context, @NonNull final T source)
    {
        final SharedPreferences sp = getPreferences(context);
        // A missing key falls back to UNKNOWN's int, and a null from fromInt is also mapped to
        // UNKNOWN on the next line.
        final GdprConsent consent = GdprConsent.fromInt(sp.getInt(source.getPreferenceKey(), GdprConsent.toInt(GdprConsent.UNKNOWN)));
        return consent != null ? consent : GdprConsent.UNKNOWN;
    }

    @NonNull
    public final GdprConsent loadCurrentConsent()
    {
        return loadConsent(this, getSource());
    }
    //endregion

    //region view methods
    public final void sendResult()
    {
        Bundle result = new Bundle();
        // Callers read the choice from the "KEY_CONSENT_RESULT" entry.
        GdprConsent.putToBundle(result, "KEY_CONSENT_RESULT", consent);

        Intent data = new Intent();
        data.putExtras(result);

        // The result code is RESULT_OK even for ABORT, so the outcome must be read from the
        // consent value rather than the code.
        setResult(Activity.RESULT_OK, data);
    }

    public final void showPersonalizedView()
    {
        optionsLayout.setVisibility(View.GONE);
        personalizedLayout.setVisibility(View.VISIBLE);
        nonPersonalizedLayout.setVisibility(View.GONE);
        buyAppLayout.setVisibility(View.GONE);

        // The panel text is built as HTML, with an h1 title, the body string and a trailing line
        // break, and HtmlUtils.fromHtml then turns it into styled text.
        final String header = "<h1>" + getString(GdprStrings.personalizedTitle) + "</h1>";
        String body =  header + getString(GdprStrings.personalizedText);

        body += "<br/>";
        personalizedText.setText(HtmlUtils.fromHtml(body));
        personalizedConfirmButton.setOnClickListener(this::onPersonalizedConfirm);
    }

    public final void showBuyAppView()
    {
        optionsLayout.setVisibility(View.GONE);
        personalizedLayout.setVisibility(View.GONE);
        nonPersonalizedLayout.setVisibility(View.GONE);
        buyAppLayout.setVisibility(View.VISIBLE);

        final String header = "<h1>" + getString(GdprStrings.buyAppTitle) + "</h1>";
        String body =  header + getString(GdprStrings.buyAppText);

        body += "<br/>";
        buyAppText.setText(HtmlUtils.fromHtml(body));
        buyAppConfirmButton.setOnClickListener(this::onBuyAppConfirm);
    }

    public final void showNonPersonalizedView()
    {
        optionsLayout.setVisibility(View.GONE);
        personalizedLayout.setVisibility(View.GONE);
        nonPersonalizedLayout.setVisibility(View.VISIBLE);
        buyAppLayout.setVisibility(View.GONE);

        final String header = "<h1>" + getString(GdprStrings.nonPersonalizedTitle) + "</h1>";
        // The format string takes the source link as its argument, and the movement method on the
        // text view makes that link clickable.
        String body =  header + String.format(getString(GdprStrings.nonPersonalizedText), getSourceLink());

        body += "<br/>";
        nonPersonalizedText.setText(HtmlUtils.fromHtml(body));
        nonPersonalizedText.setMovementMethod(LinkMovementMethod.getInstance());
        nonPersonalizedConfirmButton.setOnClickListener(this::onNonPersonalizedConfirm);
    }

    public final void showOptionsView()
    {
        optionsLayout.setVisibility(View.VISIBLE);
        personalizedLayout.setVisibility(View.GONE);
        nonPersonalizedLayout.setVisibility(View.GONE);
        buyAppLayout.setVisibility(View.GONE);

        final String header = "<h1>" + getString(GdprStrings.optionsTitle) + "</h1>";
        String text =  header + String.format(getString(GdprStrings.optionsText), getSourceLink());

        text += "<br/><br/>" + getString(GdprStrings.optionsFirstParagraph);
        text += "<br/><br/>" + getString(GdprStrings.optionsSecondParagraph);
        text += "<br/><br/>" + getString(GdprStrings.optionsThirdParagraph);
        text += "<br/><br/>" + getString(GdprStrings.optionsFourthParagraph);

        // A resource id of 0 means the source has no privacy link, so the paragraph is skipped.
        if(getSource().getPrivacyLinkRes() != 0)
        {
            text += "<br/><br/>";
            // The link title is the privacyInfoLink format filled with the app label, and the href
            // is the string behind the source's privacy resource.
            text += buildLink(String.format(getString(GdprStrings.privacyInfoLink), getAppName(this)), getString(getSource().getPrivacyLinkRes()));
        }

        text += "<br/>";
        optionsText.setText(HtmlUtils.fromHtml(text));
        optionsText.setMovementMethod(LinkMovementMethod.getInstance());

        personalizedButton.setOnClickListener(this::onPersonalizedClick);
        nonPersonalizedButton.setOnClickListener(this::onNonPersonalizedClick);

        // The buy button is hidden unless the source enables it, but its listener is attached
        // either way.
        buyAppButton.setVisibility(getSource().isBuyAppEnabled() ? View.VISIBLE : View.GONE);
        buyAppButton.setOnClickListener(this::onBuyAppClick);
    }
    //endregion

    //region system events
    @Override
    public void onBackPressed()
    {
        // Backing out before any choice records ABORT, while a choice already made, stored or just
        // clicked, is kept and returned.
        if(GdprConsent.UNKNOWN == consent)
            consent = GdprConsent.ABORT;

        // Back saves, sends the result and finishes in that order, so the stored value matches the
        // returned one.
        saveConsent(this, consent, getSource());
        sendResult();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(GdprLayouts.consentActivity);

        optionsLayout = findViewById(GdprViewIds.optionsLayout);
        personalizedLayout = findViewById(GdprViewIds.personalizedLayout);
        nonPersonalizedLayout = findViewById(GdprViewIds.nonPersonalizedLayout);
        buyAppLayout = findViewById(GdprViewIds.buyAppLayout);
        optionsText = findViewById(GdprViewIds.optionsText);
        personalizedButton = findViewById(GdprViewIds.personalizedButton);
        nonPersonalizedButton = findViewById(GdprViewIds.nonPersonalizedButton);
        buyAppButton = findViewById(GdprViewIds.buyAppButton);
        personalizedText = findViewById(GdprViewIds.personalizedText);
        personalizedConfirmButton = findViewById(GdprViewIds.personalizedConfirmButton);
        nonPersonalizedText = findViewById(GdprViewIds.nonPersonalizedText);
        nonPersonalizedConfirmButton = findViewById(GdprViewIds.nonPersonalizedConfirmButton);
        buyAppText = findViewById(GdprViewIds.buyAppText);
        buyAppConfirmButton = findViewById(GdprViewIds.buyAppConfirmButton);

        // Starting from the stored value means a returning user who presses Back gets the earlier
        // choice rather than ABORT.
        consent = loadCurrentConsent();
        showOptionsView();
    }

    @Override
    public void onNewIntent(@NonNull final Intent intent)
    {
        super.onNewIntent(intent);
        // Only the consent and the options panel are refreshed here, and since setIntent is not
        // called, getSource keeps reading the intent this instance was created with.
        consent = loadCurrentConsent();
        showOptionsView();
    }
    //endregion

    //region button actions
    private void onPersonalizedClick(View v)
    {
        // The choice is saved on the click, before confirmation, so Back from the confirmation
        // panel returns this value.
        consent = GdprConsent.PRESONALZED_ADS;
        saveConsent(this, consent, getSource());
        showPersonalizedView();
    }

    private void onNonPersonalizedClick(View v)
    {
        consent = GdprConsent.NON_PERSONALIZED_ADS;
        saveConsent(this, consent, getSource());
        showNonPersonalizedView();
    }

    private void onBuyAppClick(View v)
    {
        consent = GdprConsent.BUY_APP;
        saveConsent(this, consent, getSource());
        showBuyAppView();
    }

    private void onPersonalizedConfirm(View v)
    {
        // Each confirm handler only sends the field set by the earlier click, because saving has
        // already happened.
        sendResult();
        finish();
    }

    private void onNonPersonalizedConfirm(View v)
    {
        sendResult();
        finish();
    }

    private void onBuyAppConfirm(View v)
    {
        sendResult();
        finish();
    }
    //endregion

    //region getters
    @NonNull
    @SuppressWarnings("UnnecessaryLocalVariable")
    public final String getSourceLink()
    {
        final GdprConsentSource source = getSource();
        // Both the link title and the href are string resource ids from the source, resolved
        // against this activity's resources.
        final String linkTitle = getString(source.getTitleRes());
        final String linkHref = getString(source.getUrlRes());
        return buildLink(linkTitle, linkHref);
    }

    @NonNull
    public final GdprConsentSource getSource()
    {
        // Nothing is cached, so every caller unparcels the source from the launch intent's extras
        // again.
        final Bundle extras = getIntent().getExtras();
        if(extras == null)
            throw new RuntimeException("GdprConsentActivity needs a source (GdprConsentSource)!");
        final GdprConsentSource source = extras.getParcelable("KEY_SOURCE");
        if(source == null)
            throw new RuntimeException("GdprConsentActivity needs a source (GdprConsentSource)!");
        return source;
    }
    //endregion
}
