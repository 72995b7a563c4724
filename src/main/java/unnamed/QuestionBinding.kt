/*
 * Inflates tr_fragment_question and finds its seven child views by id, passing them to the private
 * constructor, so callers reach each view as a typed field. Outside this class, inflate is the
 * only way to get an instance.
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
import com.melviria.displaytester.R

/** View binding of tr_fragment_question: one multiple-choice question with three answers. */
class QuestionBinding private constructor(
    private val rootView: LinearLayout,
    val windowTitleView: TextView,
    val hintView: TextView,
    val titleView: TextView,
    val questionView: TextView,
    val answer1View: Button,
    val answer2View: Button,
    val answer3View: Button,
) : ViewBinding {
    /**
     * Returns the LinearLayout at the top of the inflated layout. Every bound view was found
     * beneath it.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuestionBinding {
            val root = inflater.inflate(R.layout.tr_fragment_question, parent, attachToParent)
            // Shared by the seven lookups. A view missing from the layout stops inflation here,
            // and the message gives the id's resource name.
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // The lookups are matched to the constructor parameters by position, so reordering one
            // means reordering the other.
            return QuestionBinding(root as LinearLayout, find(R.id.windowTitleView), find(R.id.hintView), find(R.id.titleView),
                find(R.id.questionView), find(R.id.answer1View), find(R.id.answer2View), find(R.id.answer3View))
        }
    }
}
