/*
 * Builds the typed view holder for tr_fragment_question_input. inflate inflates the layout, finds
 * the window title, hint, both text input layouts and the submit button under its root, and hands
 * them to the private constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.melviria.displaytester.R

/** View binding of tr_fragment_question_input: the language and locale fields and the submit button. */
class QuestionInputBinding private constructor(
    private val rootView: LinearLayout,
    val windowTitleView: TextView,
    val hintView: TextView,
    val languageInput: TextInputLayout,
    val localeInput: TextInputLayout,
    val submitButton: Button,
) : ViewBinding {
    /**
     * Returns the inflated root, which is the same object passed to the constructor.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuestionInputBinding {
            val root = inflater.inflate(R.layout.tr_fragment_question_input, parent, attachToParent)
            // A lookup that finds nothing throws a NullPointerException naming the missing id. No
            // binding is created with a null field.
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // The root must really be a LinearLayout, or this cast throws a ClassCastException
            // before any view is used.
            return QuestionInputBinding(root as LinearLayout, find(R.id.windowTitleView), find(R.id.hintView),
                find(R.id.languageInput), find(R.id.localeInput), find(R.id.submitButton))
        }
    }
}
