/*
 * Shows a GDPR consent screen as a fragment on the parent back stack, with four panels: the
 * consent form, plus one answer page each for personalized ads, non-personalized ads and buying
 * the app. Its setup comes from StartData in the arguments. A choice on the form stores a
 * GdprConsent2Result and swaps the visible panel, while back, close or cancel pops the fragment.
 * The result survives saved state and is published to the parent fragment manager under a fixed
 * request key on detach, with UNKNOWN sent as ABORT.
 */
package com.norlebex.gdprconsent2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import unnamed.AppNameProvider
import unnamed.BindingUtils
import unnamed.BundleArgs
import unnamed.FragmentGdprConsent2Binding
import unnamed.HtmlHelper
import unnamed.StringResources

/**
 * Bundle keys: start data in the arguments, the result in saved state and in the published bundle,
 * and the request key that listeners use.
 */
private const val KEY_GDPR_CONSENT_START_DATA = "KEY_GDPR_CONSENT_START_DATA"
private const val KEY_GDPR_CONSENT_RESULT = "KEY_GDPR_CONSENT_RESULT"
private const val KEY_GDPR_CONSENT_REQUEST = "KEY_GDPR_CONSENT_REQUEST"

open class GdprConsent2Fragment : Fragment() {
    /**
     * Read lazily on first use, so arguments must already be set, as newInstance does; missing
     * start data throws.
     */
    private val startData: StartData by lazy {
        arguments?.let { BundleArgs.getParcelableCompat(it, KEY_GDPR_CONSENT_START_DATA, StartData::class.java) }
            ?: throw RuntimeException("GdprConsentActivity needs StartData!")
    }

    private val source: GdprConsent2Source
        get() = startData.source

    private val isActivityToolbarHidden: Boolean
        get() = startData.hideActivityToolbar

    private val isFragmentToolbarHidden: Boolean
        get() = startData.hideFragmentToolbar

    private val toolbarTitle: String?
        get() = startData.toolbarTitle

    /**
     * Built once from the source's name and info link, and fills the format argument of the
     * consent and non-personalized texts.
     */
    private val title: String by lazy {
        HtmlHelper.combine(getString(source.nameRes), getString(source.infoUrlRes))
    }
    private val supportActionBarOrNull get() = (activity as? AppCompatActivity)?.supportActionBar

    /**
     * Registered in onAttach with this fragment as lifecycle owner, so back presses dismiss the
     * fragment only while it is started.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismiss()
        }
    }

    /**
     * Stays UNKNOWN until a choice is made; close, cancel and back leave it unchanged, so leaving
     * without a choice publishes ABORT.
     */
    private var result = GdprConsent2Result.UNKNOWN
    /**
     * Non-null only between onCreateView and onDestroyView; while it is null, the apply blocks in
     * the show methods do not run.
     */
    private var binding: FragmentGdprConsent2Binding? = null

    /**
     * Only pops the parent's back stack; the result is sent later from onDetach.
     */
    fun dismiss() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Each choice handler stores the result before switching panels, so a later save or detach
     * sees the choice.
     */
    fun onNonPersonalizedClick(view: View) {
        this.result = GdprConsent2Result.ADS_NON_PERSONALIZED

        showNonPersonalized()
    }

    fun onBuyAppClick(view: View) {
        this.result = GdprConsent2Result.BUY_APP

        showBuyApp()
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onPersonalizedClick(view: View) {
        this.result = GdprConsent2Result.ADS_PRESONALZED

        showPersonalized()
    }

    fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentGdprConsent2Binding
            .inflate(inflater, container, false)
            .also { binding = it }

        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onDetach() {
        // Publishing on detach covers every way out: back, any button, or removal by other code.
        publishResult()

        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved so that a recreated view reopens the same panel.
        outState.putParcelable(KEY_GDPR_CONSENT_RESULT, result)
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()

        // Hides the activity's action bar while started, and onStop shows it again; animation is
        // turned off so the switch is immediate.
        if (isActivityToolbarHidden) {
            supportActionBarOrNull?.run {
                setShowHideAnimationEnabled(false)
                hide()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStop() {
        if (isActivityToolbarHidden) {
            supportActionBarOrNull?.run {
                setShowHideAnimationEnabled(false)
                show()
            }
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BindingUtils.consume(binding?.apply {
            val context = root.context

            // An explicit toolbar title wins; otherwise the app name is shown.
            toolBar.title = toolbarTitle ?: AppNameProvider.getAppName(context)
            toolBar.isVisible = !isFragmentToolbarHidden

            // A saved result overrides the field; with no saved state, the current value is kept.
            result = savedInstanceState?.let {
                BundleArgs.getParcelableCompat(it, KEY_GDPR_CONSENT_RESULT, GdprConsent2Result::class.java)
            } ?: result

            // For example, a saved BUY_APP reopens the buy-app page, while UNKNOWN or ABORT shows
            // the consent form.
            when (result) {
                GdprConsent2Result.ADS_PRESONALZED -> showPersonalized()
                GdprConsent2Result.ADS_NON_PERSONALIZED -> showNonPersonalized()
                GdprConsent2Result.BUY_APP -> showBuyApp()
                else -> showConsentForm()
            }
        })
    }

    private fun publishResult() {
        // Shadows the field: no choice reports ABORT, and any chosen value is sent unchanged.
        val result =
            if (result == GdprConsent2Result.UNKNOWN) GdprConsent2Result.ABORT else result

        parentFragmentManager.setFragmentResult(
            KEY_GDPR_CONSENT_REQUEST,
            bundleOf(KEY_GDPR_CONSENT_RESULT to result)
        )
    }

    private fun showPersonalized() {
        BindingUtils.consume(binding?.apply {
            // Each show method makes exactly one of the four layouts visible.
            layoutConsent.isVisible = false
            layoutPersonalized.isVisible = true
            layoutNonPersonalized.isVisible = false
            layoutBuyApp.isVisible = false

            with(StringBuilder()) {
                // Text is assembled as HTML (a heading, then the body) and rendered through
                // HtmlHelper.fromHtml.
                append("<h1>${getString(StringResources.SR_GDPR_CONSENT_PERSONALIZED_ADS_TITLE)}</h1>")
                append(getString(StringResources.SR_GDPR_CONSENT_PERSONALIZED_ADS_CONTENT))
                append("<br/>")

                tvPersonalized.text = HtmlHelper.fromHtml(toString())
            }

            btPersonalizedBack.setOnClickListener { onDismissClick(it) }
        })
    }

    private fun showBuyApp() {
        BindingUtils.consume(binding?.apply {
            layoutConsent.isVisible = false
            layoutPersonalized.isVisible = false
            layoutNonPersonalized.isVisible = false
            layoutBuyApp.isVisible = true

            with(StringBuilder()) {
                append("<h1>${getString(StringResources.SR_GDPR_CONSENT_BUY_APP_TITLE)}</h1>")
                append(getString(StringResources.SR_GDPR_CONSENT_BUY_APP_CONTENT))
                append("<br/>")

                tvBuyApp.text = HtmlHelper.fromHtml(toString())
            }

            btBuyAppBack.setOnClickListener { onCancelClick(it) }
        })
    }

    private fun showNonPersonalized() {
        BindingUtils.consume(binding?.apply {
            layoutConsent.isVisible = false
            layoutPersonalized.isVisible = false
            layoutNonPersonalized.isVisible = true
            layoutBuyApp.isVisible = false

            with(StringBuilder()) {
                append("<h1>${getString(StringResources.SR_GDPR_CONSENT_NON_PERSONALIZED_ADS_TITLE)}</h1>")
                // The content string is a format pattern, and title fills its argument.
                append(
                    String.format(
                        getString(StringResources.SR_GDPR_CONSENT_NON_PERSONALIZED_ADS_CONTENT), title
                    )
                )
                append("<br/>")

                tvNonPersonalized.text = HtmlHelper.fromHtml(toString())
                // LinkMovementMethod makes the links in the rendered HTML clickable.
                tvNonPersonalized.movementMethod = LinkMovementMethod.getInstance()
            }

            btNonPersonalizedBack.setOnClickListener { onCloseClick(it) }
        })
    }

    private fun showConsentForm() {
        BindingUtils.consume(binding?.apply {
            val context = root.context

            layoutConsent.isVisible = true
            layoutPersonalized.isVisible = false
            layoutNonPersonalized.isVisible = false
            layoutBuyApp.isVisible = false

            val appName = (getString(StringResources.SR_GDPR_CONSENT_FEE_TITLE))

            with(StringBuilder()) {
                append("<h1>$appName</h1>")

                append(String.format(getString(StringResources.SR_GDPR_CONSENT_FEE_CONTENT), title))
                append("<br/><br/>")

                append("${getString(StringResources.SR_GDPR_CONSENT_FEE_AD_CONTENT)}<br/><br/>")
                append("${getString(StringResources.SR_GDPR_CONSENT_FEE_AD_CONTENT2)}<br/><br/>")
                append("${getString(StringResources.SR_GDPR_CONSENT_FEE_AD_CONTENT3)}<br/><br/>")
                append(getString(StringResources.SR_GDPR_CONSENT_FEE_AD_CONTENT4))

                // Skips the privacy-policy paragraph and link when the resource id is 0.
                if (source.privacyPolicyUrlRes != 0) {
                    append("<br/><br/>")
                    append(
                        HtmlHelper.combine(
                            String.format(
                                getString(StringResources.SR_GDPR_CONSENT_PRIVACY_POLICY),
                                AppNameProvider.getAppName(context)
                            ),
                            getString(source.privacyPolicyUrlRes)
                        )
                    )
                }
                append("<br/>")

                tvConsent.text = HtmlHelper.fromHtml(toString())
                tvConsent.movementMethod = LinkMovementMethod.getInstance()
            }

            btNonPersonalized.setOnClickListener { onNonPersonalizedClick(it) }
            btPersonalized.setOnClickListener { onPersonalizedClick(it) }

            // The button is hidden unless the source allows buying, though its listener is set
            // either way.
            btBuyApp.isVisible = source.isAllowBuyingApp
            btBuyApp.setOnClickListener { onBuyAppClick(it) }
        })
    }

    /**
     * Fragment arguments; by default only the fragment's own toolbar is hidden.
     */
    @Parcelize
    data class StartData(
        val source: GdprConsent2Source,
        val hideActivityToolbar: Boolean = false,
        val hideFragmentToolbar: Boolean = true,
        val toolbarTitle: String? = null,
    ) : Parcelable {
        /**
         * Stored under the same key that startData reads back.
         */
        fun toBundle() = bundleOf(KEY_GDPR_CONSENT_START_DATA to this)
    }

    companion object {
        @JvmStatic
        fun newInstance(startData: StartData): GdprConsent2Fragment {
            return GdprConsent2Fragment().apply {
                arguments = startData.toBundle()
            }
        }
    }
}
