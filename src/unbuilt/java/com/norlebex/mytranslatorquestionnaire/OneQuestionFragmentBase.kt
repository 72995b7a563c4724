/*
 * Provides a base for question screens that each inflate their own view binding. The binding
 * exists only between onCreateView and onDestroyView. A FragmentData value travels in the fragment
 * arguments and supplies the container id that replaceFragment uses. onResume writes the screen's
 * title and up icon into the host's action bar. The navigation helpers pop the fragment back stack
 * synchronously, and navigateBack also finishes a QuestionnaireActivity host.
 */
package com.norlebex.mytranslatorquestionnaire

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.parcelize.Parcelize
import unnamed.ActivityHelper
import unnamed.UpIcons

abstract class OneQuestionFragmentBase<out T: ViewBinding> : Fragment() {

    companion object {
        private const val KEY_FRAGMENT_DATA : String = "KEY_FRAGMENT_DATA"

    }

    val binding : T?
        get() = _binding

    /**
     * Falls back to 0 when no FragmentData has been set, so replaceFragment would then target id
     * 0.
     */
    val containerId : Int
        get() = fragmentData?.containerResId ?: 0

    /**
     * Kept in the arguments bundle rather than a field, so it survives fragment recreation; reads
     * return null until a value is set.
     */
    var fragmentData : FragmentData?
        get() = arguments?.getParcelable(KEY_FRAGMENT_DATA)
        set(value) {
            // Reuse the existing arguments bundle if there is one
            (arguments ?: Bundle()).also {
                it.putParcelable(KEY_FRAGMENT_DATA, value)
                arguments = it
            }
        }


    /**
     * Called from onCreateView with the container as parent; returning null makes onCreateView
     * return no view.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?) -> T?

    abstract fun getTitle(context: Context): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = bindingInflater(inflater, container)
        _binding = inflate
        return inflate?.run { root }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding reads null until the next onCreateView, so callers must handle null.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is AppCompatActivity) {
            // The title is only set while a binding exists, since its root view supplies the
            // Context for getTitle; the up indicator is set either way.
            activity.supportActionBar?.let { bar ->
                binding?.root?.context?.also { context ->
                    bar.title = getTitle(context)
                }
                bar.setHomeAsUpIndicator(UpIcons.indicator)
            }
        }
    }


    /**
     * Always reports the back event as consumed, so QuestionnaireActivity.onBackPressed never
     * falls through to default handling while a question fragment is attached.
     */
    fun handleBack(): Boolean {
        navigateBack()
        return true
    }

    fun navigateBack() {
        activity?.let {
            ActivityHelper.findFragmentActivity(it)?.also {
                it.supportFragmentManager.popBackStackImmediate()
                if(it is QuestionnaireActivity )
                    it.finish()
            }
        }
    }


    fun replaceFragment(fragmentOne: OneQuestionFragmentBase<*>) {
        activity?.supportFragmentManager?.also {
            // Pops the current entry first so the new fragment replaces it on the back stack
            // instead of stacking on top; executePendingTransactions then runs the pop and the
            // commit in order.
            it.popBackStack()
            it
                .beginTransaction().apply {
                    replace(fragmentOne.containerId, fragmentOne)
                    addToBackStack(null)
                }.commit()
            it.executePendingTransactions()
        }
    }


    @Parcelize
    data class QuestionData(@StringRes val strRes: Int, val points :Int) : Parcelable {
        fun resolveText(ctx: Context) : String = ctx.getString(strRes)
    }

    @Parcelize
    data class FragmentData(
        @IdRes val containerResId : Int,
        val emailAddress: String ,
        val isDarkThemeOn: Boolean
    ) : Parcelable


    private var _binding : T? = null
}
