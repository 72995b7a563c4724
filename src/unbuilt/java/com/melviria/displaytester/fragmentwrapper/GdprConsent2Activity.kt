/*
 * Hosts a consent fragment inside a wrapper activity and records the choice it reports. onCreate
 * registers a result listener under a fixed request key. When the fragment posts a result, the
 * companion handler reads it from the bundle (UNKNOWN if absent), saves it to the consent
 * repository and copies its ad permission into consentGiven, which isConsentGiven exposes.
 */
package com.melviria.displaytester.fragmentwrapper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norlebex.gdprconsent2.GdprConsent2Fragment
import com.norlebex.gdprconsent2.GdprConsent2Result
import com.norlebex.gdprconsent2.GdprConsent2Source
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import unnamed.FragmentWrapperActivity
import unnamed.log

class GdprConsent2Activity : FragmentWrapperActivity() {
    companion object {
        private const val FRAGMENT_RESULT_KEY = "KEY_GDPR_CONSENT_REQUEST"

        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun launch(ctx: Context) {
            val intent = Intent().setClass(ctx, GdprConsent2Activity::class.java)
            ctx.startActivity(intent)
        }

        private fun handleFragmentResult(
            activity: GdprConsent2Activity,
            requestKey: String,
            resBundle: Bundle
        ) {
            // Results under any other request key are ignored.
            when (requestKey) {
                FRAGMENT_RESULT_KEY -> {
                    val result: GdprConsent2Result =
                        GdprConsent2Result.fromBundle(
                            resBundle,
                            "KEY_GDPR_CONSENT_RESULT"
                        )
                            ?: GdprConsent2Result.UNKNOWN
                    MyApplication.consentRepository().save(result)
                    activity.consentGiven = result.isAdAllowed

                    activity.log { "fragmentResultListener - result=$result" }
                }
            }
        }
    }

    /**
     * Lazy, so createFragment returns the same instance on every call within one activity
     * instance.
     */
    private val fragment: Fragment by lazy {
        GdprConsent2Fragment.newInstance(
            GdprConsent2Fragment.StartData(
                GdprConsent2Source.create().withTextRes(R.string.gdpr_consent_text)
            )
        )
    }
    /**
     * Starts false, so isConsentGiven reports no consent until a result arrives.
     */
    private var consentGiven = false

    override fun getToolbarTitle(): String = getString(R.string.gdpr_consent_title)

    override fun isConsentGiven(): Boolean = consentGiven

    override fun createFragment(): Fragment = fragment
    override fun getFragmentTag(): String = "GdprConsent2Fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed as lifecycle owner, so the listener is bound to this activity's
        // lifecycle.
        supportFragmentManager.setFragmentResultListener(
            FRAGMENT_RESULT_KEY,
            this
        ) { requestKey, resBundle ->
            handleFragmentResult(this, requestKey, resBundle)
        }
    }

}
