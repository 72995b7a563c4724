package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.burnin.BurnInTab
import com.melviria.displaytester.tests.tabs.burnin.StartedCallback
import kotlin.jvm.internal.Ref

/**
 * kind 0 shows the repair dialog; any other value collects the tab's view-model state.
 */
class RepairBurnInDialogCoroutine(private val context: BurnInTab, private val kind: Int) {

    suspend operator fun invoke(scope: LaunchScope) {
        when (kind) {
            // Show Repair Dialog
            0 -> {
                DelayUtils.delay(250L)
                val startedCallback = StartedCallback(context)
                val cancelCallback = BurninTabCallback(context, 2)

                // dismiss previous dialog if it's on screen
                DialogHolder.dialog?.run { if (isShowing) dismiss() }
                // Cleared even when it was not showing, so a stale dialog is never kept.
                DialogHolder.dialog = null

                val dialogBuilder = AlertDialog.Builder(context)
                with(dialogBuilder) {
                    setCustomTitle(null)
                    setCancelable(true)

                    // value selected with the seek bar
                    val progress = Ref.IntRef()
                    // Boxed so the seek bar listener and the proceed button share one value; 60
                    // starts the seek bar at 60 / 20 - 1 = 2.
                    progress.element = 60
                    setPositiveButton(
                        R.string.button_proceed,
                        BurnInClickListener(startedCallback, progress),
                    )
                    setNegativeButton(
                        android.R.string.cancel,
                        CancelClickListener(cancelCallback, 0),
                    )

                    // Back press and outside touch run the same cancel callback as the negative
                    // button.
                    setOnCancelListener(CancelListenerAdapter(cancelCallback, 0))
                    setOnDismissListener(DismissHandler())

                    // prepare view
                    val view: View =
                        LayoutInflater.from(context).inflate(R.layout.dialog_repairburnin, null, false)
                    val layout = view as ConstraintLayout
                    // missingId tracks the view being looked up, so the error names the first
                    // child the layout lacks.
                    var missingId = R.id.dialog_repairburnin_seekbar
                    val seekBar = ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.dialog_repairburnin_seekbar)
                    if (seekBar != null) {
                        missingId = R.id.dialog_repairburnin_txt1
                        val txt1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dialog_repairburnin_txt1)
                        if (txt1 != null) {
                            missingId = R.id.dialog_repairburnin_txt2
                            // txt2, hint and title are only checked for presence; the binding
                            // keeps just the root, seek bar and txt1.
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dialog_repairburnin_txt2) != null) {
                                missingId = R.id.hint
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hint) != null) {
                                    missingId = R.id.title
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                                        val binding = ColorsRecyclerBinding(layout, seekBar, txt1)
                                        val stateCallback = ComposableLambda3(2, progress, binding)
                                        seekBar.setOnSeekBarChangeListener(
                                            SeekBarChangeAdapter(
                                                stateCallback,
                                                3,
                                            ),
                                        )
                                        seekBar.progress = progress.element / 20 - 1
                                        setView(layout)

                                        // show dialog
                                        val dialog = create()
                                        // Stored so the next invocation can dismiss it before
                                        // showing a new one.
                                        DialogHolder.dialog = dialog
                                        dialog?.show()
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child view is missing from the layout.
                    ErrorHelpers.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
            }
            else -> collectState() // start collecting BurnInTab state
        }
    }

    private suspend fun collectState() {
        context.getViewModel().state.flow.collect(StateCollector(context, 0))
        // the collection above never completes normally
        ThrowHelpers.throwNothingValue()
    }
}
