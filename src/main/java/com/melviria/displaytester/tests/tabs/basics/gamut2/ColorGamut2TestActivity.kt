/*
 * Compares two gamut images on one screen. init decodes a left image and a right image from
 * resources, sizes leftImg to the whole root and keeps the right bitmap in rightBitmap. A divider
 * at dividerX splits the screen: rightImg is resized to cover only the area right of it and shows
 * the matching rightmost slice of rightBitmap. Every touch passes through dispatchTouchEvent,
 * which moves the divider to the finger. Nothing moves until init has run after the first layout,
 * because setDividerPosition returns early while rightBitmap is null.
 */
package com.melviria.displaytester.tests.tabs.basics.gamut2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig
import com.melviria.displaytester.R
import kotlin.math.abs
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import kotlinx.coroutines.launch
import unnamed.ActivityFlowCollector
import unnamed.BrightnessOverlay
import unnamed.ColorGamut2Binding
import unnamed.ColorGamut2ShowAction
import unnamed.ColorSpaceHelper
import unnamed.DensityUtils
import unnamed.DisplayTestHelpers
import unnamed.GamutImageUtils
import unnamed.ScreenHelper
import unnamed.SystemBarsHelper
import unnamed.TouchHandler

class ColorGamut2TestActivity : SystemBarsActivity() {
    /**
     * -1 means no divider yet, and the value stays -1 until init has decoded rightBitmap.
     */
    private var dividerX = -1
    private var rightBitmap: Bitmap? = null
    private lateinit var binding: ColorGamut2Binding
    private val immersiveMode = SystemBarsHelper()
    @JvmField val lifecycleHelper = ScreenHelper()
    /**
     * The brightness lambda reads testUiHelper only when it is called; testUiHelper is assigned in
     * onCreate.
     */
    private val touchHelper = TouchHandler(this, ColorGamut2ShowAction(this, 0), ColorGamut2ShowAction(this, 1)) { b -> testUiHelper.setBrightness(window, b) }
    lateinit var testUiHelper: BrightnessOverlay

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val x = event.x
        val y = event.y
        val message = "dispatchTouchEvent - action:$action ,X:$x, Y:$y"
        if (Log.isLoggable("ColorGamut2TestActivity", Log.INFO)) {
            Log.i("ColorGamut2TestActivity".ifBlank { "???" }, message)
        }

        // Moves the divider whenever the touch drifts more than 5px away from it
        if (this.dividerX < 0) {
            this.setDividerPosition(x.toInt())
        }
        // Compares against the clamped dividerX: with dividerX 500, a touch at x 503 is ignored
        // and one at x 506 moves the divider. If minLeft comes to 21px, a touch at x 2 leaves
        // dividerX at 21, so each further touch there differs by more than 5 and repeats the
        // layout work.
        if (abs(this.dividerX - x) > 5f) {
            this.setDividerPosition(x.toInt())
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayTestHelpers.applyWindowFlags(window, null)
        val binding = ColorGamut2Binding.inflate(this.layoutInflater)
        this.binding = binding
        this.setContentView(binding.root)
        testUiHelper = BrightnessOverlay(this.findViewById<AppCompatTextView>(R.id.include_overlaytext)!!, binding.immersiveModeBinding)

        // init runs after layout so the root has a real width and height. A later call would skip
        // decoding but put the divider back in the middle; it runs once, as init itself requests
        // a new layout.
        binding.root.doOnLayout { init() }
        lifecycleScope.launch(block = ActivityFlowCollector(this, 5))

        this.touchHelper.setProgress(0.5f)
    }

    override fun onPause() {
        this.immersiveMode.showSystemBars(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.immersiveMode.hideSystemBars(this)
        testUiHelper.updateImmersiveInfo(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.touchHelper.handle(event) { super.onTouchEvent(it) }
    }

    override val systemBarsConfig: SystemBarsConfig
        get() = super.systemBarsConfig.toBuilder().apply { edgeToEdge = true }.build()

    private fun setDividerPosition(x: Int) {
        val r = rightBitmap
        // Returns without touching dividerX until init has stored rightBitmap, and also once the
        // activity is finishing.
        if (r == null || this.isFinishing) return

        val width = binding.root.getWidth()
        val height = binding.root.getHeight()

        val minLeft = DensityUtils.dpToPx(8f)
        // Keeps the divider at least minLeft from both edges; for example, width 1080 with minLeft
        // 21 turns x 5 into 21 and x 1075 into 1059.
        var clampedLeft = if (x < minLeft) minLeft else x
        val maxLeft = width - minLeft
        if (clampedLeft > maxLeft) clampedLeft = maxLeft

        var rightW = width - clampedLeft
        if (rightW < 1) rightW = 1

        val lp: ViewGroup.LayoutParams = binding.rightImg.getLayoutParams()
        // rightImg must sit in a RelativeLayout, because only RelativeLayout params are accepted
        // here and any other type throws.
        val rlp = lp as? RelativeLayout.LayoutParams ?: throw IllegalStateException("rightImg must be included in RelativeLayout")

        rlp.width = rightW
        rlp.height = height
        binding.rightImg.requestLayout()

        this.dividerX = clampedLeft
        updateRightImage(rightW)
        val message = "window.attrs.format=" + this.window.attributes.format
        if (Log.isLoggable("ColorGamut2TestActivity", Log.INFO)) {
            Log.i("ColorGamut2TestActivity".ifBlank { "???" }, message)
        }
    }

    private fun updateRightImage(rightW: Int) {
        val r = rightBitmap ?: return
        // Maps the on-screen width to bitmap columns; for example, a bitmap 2160 wide with root
        // 1080 and rightW 540 gives srcW 1080.
        var srcW = Math.round(r.width * (rightW.toFloat() / binding.root.getWidth()))
        if (srcW < 1) srcW = 1
        // Takes the rightmost srcW columns, which is the part of the bitmap right of the divider
        // when the whole bitmap spans the root width; with the numbers above, that is x 1080 to
        // 2160.
        var dst = Bitmap.createBitmap(r, r.width - srcW, 0, srcW, r.height)

        // Canvas throws on an immutable bitmap, so the white line at column 0 that marks the
        // divider is drawn only when the slice is mutable.
        if (dst.isMutable()) {
            val canvas = Canvas(dst)
            val paint = Paint()
            paint.setColor(Color.WHITE)
            paint.alpha = 255
            canvas.drawLine(0f, 0f, 0f, dst.height.toFloat(), paint)
        }

        binding.rightImg.setImageBitmap(dst)
    }

    private fun init() {
        // Returns at once when the activity is finishing, which leaves rightBitmap null.
        if (this.isFinishing) return

        val width = binding.root.getWidth()
        val height = binding.root.getHeight()

        val lp: ViewGroup.LayoutParams = binding.leftImg.getLayoutParams()
        val rlp = lp as? RelativeLayout.LayoutParams ?: throw IllegalStateException("leftImg must be in RelativeLayout")

        rlp.width = width
        rlp.height = height
        binding.leftImg.requestLayout()



        if (rightBitmap == null) {
            val leftGamutDrawable = GamutImageUtils.gamutDrawableFor(ColorSpaceHelper.leftGamut())
            val rightGamutDrawable = GamutImageUtils.gamutDrawableFor(ColorSpaceHelper.rightGamut())

            // The root's aspect ratio; for example, 1080 by 2400 gives 0.45. Both images are
            // passed to centerCropToAspect with this same ratio.
            val targetRatio = width.toFloat() / binding.root.height.toFloat()

            var opts = BitmapFactory.Options()
            // A bounds-only decode reads the header without the pixels and fills opts, so the log
            // can report the image's color space before the full decode.
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeResource(this.resources, leftGamutDrawable, opts)
            Log.i("ColorGamut2TestActivity", "leftImage - ColorSpace =${ColorSpaceHelper.colorSpaceOf(opts).name}")


            opts.inJustDecodeBounds = false
            val leftBitmap = BitmapFactory.decodeResource(this.resources, leftGamutDrawable, opts)
            val leftCentered = GamutImageUtils.centerCropToAspect(leftBitmap, targetRatio)
            binding.leftImg.setImageBitmap(leftCentered)

            opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeResource(this.resources, rightGamutDrawable, opts)
            Log.i("ColorGamut2TestActivity", "rightImage - ColorSpace =${ColorSpaceHelper.colorSpaceOf(opts).name}")

            opts.inJustDecodeBounds = false
            val rightBitmap = BitmapFactory.decodeResource(this.resources, rightGamutDrawable, opts)
            // Only the right result is stored, because updateRightImage slices it on every divider
            // move; the left bitmap is set on its view and not kept.
            this.rightBitmap = GamutImageUtils.centerCropToAspect(rightBitmap, targetRatio)

        }

        // Starts with the divider in the middle; for example, width 1080 puts dividerX at 540 with
        // a 540px right image.
        this.setDividerPosition(width / 2)
        this.updateRightImage(width / 2)

        (this.binding.rightImg.drawable as? BitmapDrawable)?.bitmap?.let {
            val colorSpace: ColorSpace? = it.colorSpace
            val config: Bitmap.Config? = it.config
            this.binding.rightTxt.text = """${colorSpace?.name}
                                |${config?.toString() ?: "null"}
                                |isWideColorGamut=${this.binding.rightImg.display.isWideColorGamut}
                                |isHdr=${this.binding.rightImg.display.isHdr}""".trimMargin()
        }

        (this.binding.leftImg.drawable as? BitmapDrawable)?.bitmap?.let {
            val colorSpace: ColorSpace? = it.colorSpace
            val config: Bitmap.Config? = it.config
            this.binding.leftTxt.text = """${colorSpace?.name}
                                |${config?.toString() ?: "null"}
                                |isWideColorGamut=${this.binding.leftImg.display.isWideColorGamut}
                                |isHdr=${this.binding.leftImg.display.isHdr}""".trimMargin()
        }
    }
}
