/*
 * Waits briefly and then shows a cancelable dialog where the user picks a repair duration with a
 * seek bar before proceeding. Any dialog still kept in DialogHolder is dismissed first, and the
 * new one is stored there once it is created. The chosen seconds live in an IntRef that the seek
 * bar listener writes and the Proceed listener receives together with StartedCallback. Both the
 * Cancel button and cancelling the dialog go to the same BurninTabCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R
import android.widget.SeekBar
import com.melviria.displaytester.tests.tabs.burnin.AbstractBurninTestBaseActivity
import com.melviria.displaytester.tests.tabs.burnin.StartedCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * kind 0 shows the repair dialog (the bars' visibility, which the other kind collected, is
 * collected by the test activity itself).
 */
class RepairBurnInDialogCoroutine(private val context: AbstractBurninTestBaseActivity, private val kind: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only kind 0 has a branch, so any other kind returns without showing anything.
        when (kind) {
            // Show Repair Dialog
            0 -> {
                delay(250L)
                val startedCallback = StartedCallback(context)
                val cancelCallback = BurninTabCallback(context, 2)

                // dismiss previous dialog if it's on screen
                DialogHolder.instance?.run { if (isShowing) dismiss() }
                // The holder is cleared even if the old dialog was not showing, so it never points
                // at a stale dialog while the new one is built.
                DialogHolder.instance = null

                val dialogBuilder = AlertDialog.Builder(context)
                with(dialogBuilder) {
                    setCustomTitle(null)
                    setCancelable(true)

                    // value selected with the seek bar
                    val seconds = Ref.IntRef()
                    // The starting 60 s also sets the seek bar's starting position below: 60 / 20
                    // - 1 = 2.
                    seconds.element = 60
                    setPositiveButton(
                        R.string.button_proceed,
                        BurnInClickListener(startedCallback, seconds),
                    )
                    setNegativeButton(
                        android.R.string.cancel,
                        { _, _ -> cancelCallback() },
                    )

                    setOnCancelListener(CancelListenerAdapter(cancelCallback, 0))
                    // The identity check makes sure that a late dismiss of an older dialog does
                    // not clear a newer one already stored in the holder.
                    setOnDismissListener { d -> if (DialogHolder.instance === d) DialogHolder.instance = null }

                    // prepare view
                    val view: View =
                        LayoutInflater.from(context).inflate(R.layout.dialog_repairburnin, null, false)
                    val layout = view as ConstraintLayout
                    // missingId always holds the view being looked up, so the exception after the
                    // nested checks names the first required view that the layout lacks.
                    var missingId = R.id.dialog_repairburnin_seekbar
                    val seekBar = ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.dialog_repairburnin_seekbar)
                    if (seekBar != null) {
                        missingId = R.id.dialog_repairburnin_txt1
                        val txt1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dialog_repairburnin_txt1)
                        if (txt1 != null) {
                            missingId = R.id.dialog_repairburnin_txt2
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dialog_repairburnin_txt2) != null) {
                                missingId = R.id.hint
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hint) != null) {
                                    missingId = R.id.title
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                                        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                                                // Each seek bar step is 20 seconds, shown as m:ss
                                                val total = (progress + 1) * 20
                                                // The value is written on every change, so Proceed
                                                // always gets the last duration shown.
                                                seconds.element = total
                                                // Example: progress 4 gives total 100, minutes 1 and
                                                // remainder 40, shown as "1:40".
                                                val minutes = total / 60
                                                txt1.text = minutes.toString() + ":" + (total - minutes * 60).toString().padStart(2, '0')
                                            }

                                            override fun onStartTrackingTouch(bar: SeekBar?) {}

                                            override fun onStopTrackingTouch(bar: SeekBar?) {}
                                        })
                                        // The progress is set after the listener is attached, so a
                                        // change to it runs onProgressChanged and fills txt1 with
                                        // "1:00", since (2 + 1) * 20 = 60.
                                        seekBar.progress = seconds.element / 20 - 1
                                        setView(layout)

                                        // show dialog
                                        val dialog = create()
                                        // The dialog is stored before it is shown, so a later call
                                        // can find it and dismiss it.
                                        DialogHolder.instance = dialog
                                        dialog?.show()
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only if one of the nested lookups fails; the success path
                    // returns after show.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
            }
        }
    }
}
