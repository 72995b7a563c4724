/*
 * Base fragment for one step of a questionnaire that lives in a TranslatorQuestionnaireFragment's
 * child fragment manager. Subclasses supply a binding factory, and onCreateView inflates through
 * it. The binding is kept until onDestroyView, so subclasses can read it only while the view
 * exists. A step moves forward by replacing itself in the parent's child stack through
 * replaceChildFragment, and leaves through popBackOrDismiss, which closes whatever hosts the
 * parent. Shared settings travel between steps as a FragmentData parcel in the arguments under one
 * private key, while each chosen answer travels as a QuestionData parcel under keys the subclasses
 * choose.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import unnamed.FragmentStackUtils

abstract class OneQuestionFragmentBase<T : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; subclasses read it with a null check
     * and return early when it is missing.
     */
    var binding: T? = null

    /**
     * Returns the inflate function used by onCreateView; the shown subclasses pass false as the
     * attach flag, leaving the fragment manager to attach the root.
     */
    abstract fun bindingFactory(): (LayoutInflater, ViewGroup?) -> T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding = bindingFactory().invoke(inflater, container)
        this.binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the views are not held after teardown, since the fragment
        // instance can outlive its view.
        binding = null
        super.onDestroyView()
    }

    // Clears the parent's back stack and shows the next question in its place.
    fun replaceChildFragment(
        key: String,
        newFragment: OneQuestionFragmentBase<*>
    ) {
        // Does nothing when the parent is not a TranslatorQuestionnaireFragment, for example when
        // the step is shown on its own.
        val parentFrag = parentFragment as? TranslatorQuestionnaireFragment ?: return
        parentFrag.childFragmentManager.popBackStack()
        FragmentStackUtils.navigateToFragment(parentFrag.childFragmentManager, key) { newFragment }
        // popBackStack only schedules the pop; running pending transactions here applies it, along
        // with anything else queued on the same manager, before the method returns.
        parentFrag.childFragmentManager.executePendingTransactions()
    }

    // Closes the hosting dialog, or pops the questionnaire when it is not hosted in one; with no
    // back-stack entry to pop (ShowFragmentActivity adds it without one), its activity finishes.
    fun popBackOrDismiss() {
        val parentFrag = parentFragment as? TranslatorQuestionnaireFragment ?: return
        val parentParentFragment = parentFrag.parentFragment as? DialogFragment
        if (parentParentFragment != null) {
            parentParentFragment.dismiss()
        } else {
            // Lifecycle states are ordered, so this holds for STARTED and RESUMED; below that
            // nothing is popped or finished.
            if (parentFrag.lifecycle.currentState >= Lifecycle.State.STARTED) {
                if (parentFrag.parentFragmentManager.backStackEntryCount > 0) {
                    parentFrag.parentFragmentManager.popBackStack()
                } else {
                    parentFrag.requireActivity().finish()
                }
            }
        }
    }

    /**
     * Null when the fragment has no arguments or nothing was stored under the key.
     */
    fun getFragmentData(): FragmentData? {
        return arguments?.let { BundleCompat.getParcelable(it, KEY_FRAGMENT_DATA, FragmentData::class.java) }
    }

    fun setFragmentData(data: FragmentData?) {
        // Reuses the existing arguments, so entries put there earlier are kept and only this key
        // is added or overwritten.
        arguments = (arguments ?: Bundle()).apply {
            putParcelable(KEY_FRAGMENT_DATA, data)
        }
    }

    data class FragmentData(
        val emailAddress: String,
        val isDarkThemeOn: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as a string then an int; createFromParcel reads them back in the same order, and
         * any int other than 1 reads as false.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(emailAddress)
            dest.writeInt(if (isDarkThemeOn) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FragmentData> = object : Parcelable.Creator<FragmentData> {
                override fun createFromParcel(source: Parcel?): FragmentData? {
                    // A null string in the parcel becomes an empty address.
                    return FragmentData(
                        emailAddress = source!!.readString().orEmpty(),
                        isDarkThemeOn = source.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<FragmentData?> = arrayOfNulls(size)
            }

        }

    }

    data class QuestionData(
        @param:StringRes val questionStrRes: Int,
        val points: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // questionStrRes goes first, then points; the creator reads them back in this order.
            dest.writeInt(questionStrRes)
            dest.writeInt(points)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<QuestionData> =
                object : Parcelable.Creator<QuestionData> {
                    override fun createFromParcel(source: Parcel?): QuestionData? {
                        return QuestionData(
                            questionStrRes = source!!.readInt(),
                            points = source.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<QuestionData?> {
                        return arrayOfNulls(size)
                    }
                }

        }

    }

    companion object {

        private const val KEY_FRAGMENT_DATA = "KEY_FRAGMENT_DATA"

    }
}
