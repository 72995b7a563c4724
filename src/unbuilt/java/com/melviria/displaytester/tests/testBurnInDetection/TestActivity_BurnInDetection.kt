/*
 * Shows a solid color chosen with three touch sliders for red, green and blue, and fades the
 * slider panel out one second after the last interaction. A drag on a slider track goes through a
 * GestureDetector-based listener that turns the horizontal position into a 0..1 level. Each new
 * level moves the slider thumb, repaints the color view, shows the hex components in the overlay
 * text and restarts the fade-out timer. Taps, long presses and larger scrolls on the activity also
 * restart the timer and bring hidden controls back. Levels are loaded from default shared
 * preferences in onCreate and saved in onStop.
 */
package com.melviria.displaytester.tests.testBurnInDetection

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import kotlin.math.abs
import unnamed.ActivityBurnInBinding
import unnamed.BaseTestActivity
import unnamed.ColorSync
import unnamed.ColorUtils
import unnamed.Log2
import unnamed.TaskHandle
import unnamed.afterMeasured
import unnamed.detectCutoutSafeInset
import unnamed.discard
import unnamed.isFinishingOrDestroyed
import unnamed.logDebug
import unnamed.replaceWith
import unnamed.runDelayed

class TestActivity_BurnInDetection : BaseTestActivity() {

    private lateinit var binding: ActivityBurnInBinding

    // Red, Green and Blue color names
    private lateinit var redName: String
    private lateinit var greenName: String
    private lateinit var blueName: String

    // Red, Green and Blue colors (from sliders) range is 0.0f..1.0f
    private var redLevel = 128f / 255
    private var greenLevel = 128f / 255
    private var blueLevel = 128f / 255

    /**
     * Holds the delayed fade-out scheduled by startFadeOut; each call passes it to replaceWith and
     * stores the result.
     */
    private var job: TaskHandle? = null

    /**
     * Created on first use; onDestroy reads colorSync, so it is created there even if no color was
     * ever sent.
     */
    private val colorSyncLazy = lazy { ColorSync(this) }
    private val colorSync get() = colorSyncLazy.value

    /**
     * Activity-level slop used in onScroll to decide whether a scroll step counts as real
     * movement.
     */
    private val touchSlopLazy = lazy { ViewConfiguration.get(this).scaledTouchSlop }
    private val touchSlop get() = touchSlopLazy.value

    /**
     * The detector is built on the first touch because it needs the touched view's context;
     * subclasses receive the 0..1 position through onValueChanged.
     */
    private abstract class SliderTouchListener : View.OnTouchListener {

        private var gestureDetector: GestureDetector? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (gestureDetector==null) {
                gestureDetector = GestureDetector(v.context, SliderGestureListener(v))
            }
            return gestureDetector!!.onTouchEvent(event)
        }

        private inner class SliderGestureListener(private val view: View) : GestureDetector.SimpleOnGestureListener() {

            private val touchSlopLazy = lazy { ViewConfiguration.get(view.context).scaledTouchSlop }
            private val touchSlop get() = touchSlopLazy.value

            /**
             * Returning true claims the gesture so the detector keeps receiving it and can report
             * onScroll.
             */
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                val viewSize = view.measuredWidth.toFloat()
                val pos = e2.x
                // Only steps whose vertical part is below the slop move the slider; a mostly
                // vertical drag returns false. Example: width 1000, slop 20, x = 510 gives 490 /
                // 980 = 0.5; x at or below 20 clamps to 0.
                return if (abs(distanceY) < touchSlop) {
                    onValueChanged(((pos - touchSlop) / (viewSize - touchSlop)).coerceIn(0f, 1f))
                    true
                } else {
                    false
                }
            }
        }

        abstract fun onValueChanged(value: Float)
    }

    /**
     * Each level is scaled to 0..255 and truncated, so a level of 0.5 gives 127.
     */
    @ColorInt
    private fun getCurrentColor() = ColorUtils.rgbaToColor((255 * redLevel).toInt(), (255 * greenLevel).toInt(), (255 * blueLevel).toInt(), 255)




    /**
     * Non-null only while a fade-out is running; startFadeOut checks it to cancel that fade.
     */
    private var fadeOutAnimationRef: Animation? = null
    private val fadeOutAnimationLazy = lazy {
        val animation = AnimationUtils.loadAnimation(binding.controlsLayout.context, R.anim.fade_out)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // GONE is what makes startFadeOut restore the controls on the next interaction.
                binding.controlsLayout.visibility = View.GONE
                binding.controlsLayout.clearAnimation()
                fadeOutAnimationRef = null
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        animation
    }

    private val fadeOutAnimation: Animation get() = fadeOutAnimationLazy.value


    private fun setSliderTouchListener(view: View, block: (Float) -> Unit) {
        view.setOnTouchListener(object : SliderTouchListener() {
            override fun onValueChanged(value: Float) = block(value)
        })
    }

    private fun startFadeOut() {
        with(binding) {
            // Stops here so no timer or post is started for an activity that is going away.
            if (isFinishingOrDestroyed()) return

            // cancel a running fade-out animation (that sets the 'GONE' visibility to controlsLayout)
            if (fadeOutAnimationRef!=null) {
                controlsLayout.animate().cancel()
                controlsLayout.clearAnimation()
                fadeOutAnimationRef = null
            }

            // sets 1s delayed execution
            job = job.replaceWith {
                // After 1000 ms the panel starts fading, and the current color is sent through
                // colorSync when colorSyncTarget returns a target.
                runDelayed(1000L) {
                    fadeOutAnimationRef = fadeOutAnimation
                    controlsLayout.startAnimation(fadeOutAnimationRef)

                    MyApplication.colorSyncTarget()?.let { colorSync.sendColor(getCurrentColor(), it, lifecycleScope) }
                }
            }

            // Runs only after a fade has hidden the controls; the thumbs are placed again from the
            // stored levels once the panel is visible.
            if (controlsLayout.visibility!=View.VISIBLE) {
                controlsLayout.post {
                    // restores the visibility of the controls
                    controlsLayout.alpha = 1.0f
                    controlsLayout.visibility = View.VISIBLE

                    applySliderPosition(redHint, redSlider, redLevel)
                    applySliderPosition(greenHint, greenSlider, greenLevel)
                    applySliderPosition(blueHint, blueSlider, blueLevel)
                }
            }
        }.discard()
    }

    private fun updateColorLabel() {
        val currentColor = getCurrentColor()
        binding.colorView.setBackgroundColor(currentColor)

        val hex = ColorUtils.getHexColorString(currentColor)
        // Takes the two characters after the leading one for each channel; "#FF8000" gives FF, 80
        // and 00.
        val redStr = hex.substring(1..2)
        val greenStr = hex.substring(3..4)
        val blueStr = hex.substring(5..6)

        showOverlayText("$redName: #$redStr,  $greenName: #$greenStr,  $blueName: #$blueStr")

        // Every color change also restarts the fade timer and re-shows hidden controls.
        startFadeOut()
    }

    /**
     * Changing system bars changes the track widths, so the thumbs are re-placed from their
     * levels.
     */
    override fun onFullScreenChanged(isSystemBarsHidden: Boolean) {
        logDebug { "isFullScreen = $isSystemBarsHidden" }

        if (isFinishingOrDestroyed()) return

        applySliderPosition(binding.redHint, binding.redSlider, redLevel)
        applySliderPosition(binding.greenHint, binding.greenSlider, greenLevel)
        applySliderPosition(binding.blueHint, binding.blueSlider, blueLevel)
    }

    private fun applySliderPosition(parentView: View, childView: View, progress: Float) {
        val params = childView.layoutParams as ConstraintLayout.LayoutParams
        // Margin spans the track width minus the thumb width; track 1000, thumb 100 and progress
        // 0.5 give 450.
        val factor = (parentView.measuredWidth - childView.measuredWidth) * progress
        params.leftMargin = factor.toInt()
        // Assigning the params back makes the view lay out again with the new margin.
        childView.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityBurnInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Stored levels from the last onStop; 128/255 is the default for each channel.
        redLevel = preferences.getFloat("KEY_BURN_IN_DETECTION_RED", 128.0f / 255)
        greenLevel = preferences.getFloat("KEY_BURN_IN_DETECTION_GREEN", 128.0f / 255)
        blueLevel = preferences.getFloat("KEY_BURN_IN_DETECTION_BLUE", 128.0f / 255)

        redName = getString(R.string.str_red)
        greenName = getString(R.string.str_green)
        blueName = getString(R.string.str_blue)

        // The hint views act as slider tracks: each drag stores the level, moves its thumb and
        // refreshes the color.
        setSliderTouchListener(binding.redHint) { f ->
            redLevel = f
            applySliderPosition(binding.redHint, binding.redSlider, redLevel)
            updateColorLabel()
        }
        setSliderTouchListener(binding.greenHint) { f ->
            greenLevel = f
            applySliderPosition(binding.greenHint, binding.greenSlider, greenLevel)
            updateColorLabel()
        }
        setSliderTouchListener(binding.blueHint) { f ->
            blueLevel = f
            applySliderPosition(binding.blueHint, binding.blueSlider, blueLevel)
            updateColorLabel()
        }

        // Once the controls have been measured, the first color, label and fade timer are applied.
        binding.controlsLayout.afterMeasured { _, _ -> updateColorLabel() }


        // Pads the controls by the cutout-safe insets so they stay clear of the display cutout.
        detectCutoutSafeInset { spECLeft, spECTop, spECRight, spECBottom ->
            Log2.log("xxxxx", "safeTop = $spECTop")
            Log2.log("xxxxx", "safeBottom = $spECBottom")
            Log2.log("xxxxx", "safeLeft = $spECLeft")
            Log2.log("xxxxx", "safeRight = $spECRight")
            binding.controlsLayout.post {
                binding.controlsLayout.setPadding(spECLeft, spECTop, spECRight, spECBottom)
                binding.controlsLayout.requestLayout()
            }
        }
    }

    override fun onDestroy() {
        // Releases the sync helper before the base class finishes destroying the activity.
        colorSync.release()
        super.onDestroy()
    }

    override val isDarkTheme: Boolean get() = false

    override val overlayText: TextView? get() = binding.root.findViewById(R.id.include_overlaytext)

    /**
     * Any touch on the activity refreshes the label and restarts the fade timer.
     */
    override fun onDown(e: MotionEvent): Boolean {
        updateColorLabel()
        return false
    }
    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)

        startFadeOut()
    }
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        startFadeOut()
        return false
    }
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        super.onScroll(e1, e2, distanceX, distanceY)

        // A scroll step larger than the slop on either axis restarts the fade; smaller steps are
        // ignored.
        if (abs(distanceX)>touchSlop || abs(distanceY)>touchSlop) {
            startFadeOut()
        }
        return false
    }

    /**
     * Writes the same keys that onCreate reads; apply stores them without waiting for the write to
     * finish.
     */
    override fun onStop() {
        super.onStop()
        // save slider positions
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .also { sp ->
                sp
                    .putFloat("KEY_BURN_IN_DETECTION_RED", redLevel)
                    .putFloat("KEY_BURN_IN_DETECTION_GREEN", greenLevel)
                    .putFloat("KEY_BURN_IN_DETECTION_BLUE", blueLevel)
            }
            .apply()
    }

    companion object
}
