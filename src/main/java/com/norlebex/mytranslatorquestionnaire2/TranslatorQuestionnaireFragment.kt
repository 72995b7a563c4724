/*
 * Hosts a child fragment chosen by the start data. Once the view exists, it creates that fragment
 * by reflection and hands it to a stack helper on the child fragment manager. The start data is
 * built lazily, on its first use in onViewCreated.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.melviria.displaytester.R
import android.util.Log
import unnamed.FragmentStackUtils

internal class TranslatorQuestionnaireFragment : Fragment() {

    private val startData by lazy {
        // The as cast throws ClassCastException if the provider returns any other type.
        QuestionnaireStartDataProvider(this).invoke() as QuestionnaireFragment.Companion.StartData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.tr_fragment_translator_questionnaire, container, false)
            ?: throw NullPointerException("rootView")
        // The layout root must be a FragmentContainerView, or this cast throws.
        return rootView as FragmentContainerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new fragment is added only when the child back stack is empty, so a view recreated
        // with entries already present does not get a second one.
        if (childFragmentManager.backStackEntryCount <= 0) {
            runCatching {
                // Instantiates the configured fragment through its no-argument constructor
                startData.fragmentClass.getDeclaredConstructor().newInstance() as? Fragment
            }.onFailure {
                // A missing or throwing constructor is reported and nothing is shown. A class that
                // is not a Fragment gives null silently with no report.
                Log.e(startData.toString(), "Failed to create fragment", it)
            }.getOrNull()?.let { fragment ->
                fragment.arguments = startData.fragmentData
                // The arguments are attached before the fragment is passed, as a lambda result, to
                // the helper together with the child manager and the start tag.
                FragmentStackUtils.navigateToFragment(
                    childFragmentManager,
                    startData.fragmentTag,
                ) { fragment }
            }
        }
    }
}
