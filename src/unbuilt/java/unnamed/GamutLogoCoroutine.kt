/*
 * Runs one of two suspend lambdas, chosen by caseId, and each draws a bitmap on a background
 * dispatcher and shows it in an image view. Case 0 builds red, green and blue band and text paints
 * sized from the screen width and passes them to ColorGamut3Drawer. Case 1 passes only the
 * activity to ColorGamut3Drawer2. Both cases use the same state machine: the first invokeSuspend
 * call sets started, starts the background work and returns the suspended marker, and the resumed
 * call takes the bitmap from its result, sets it on a view and returns the bitmap's color space.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.melviria.displaytester.tests.tabs.basics.gamut3.ColorGamut3TestActivity

class GamutLogoCoroutine : SuspendLambdaBase, TwoArgFunction {
    // Set once the coroutine has suspended on its background work
    @JvmField
    var started: Boolean = false

    /**
     * Chooses the branch in create and invokeSuspend: 0 selects the screen-sized band drawing, and
     * any other value selects the drawer that needs only the activity.
     */
    @JvmField
    val caseId: Byte

    // Case 0: the launching scope, case 1: the image view to fill
    @JvmField
    var target: Any? = null

    @JvmField
    val activity: ColorGamut3TestActivity

    /**
     * Case 1 constructor, which keeps the view in target so the resumed branch can set the
     * finished bitmap on it.
     */
    constructor(
        view: ImageView,
        activity: ColorGamut3TestActivity,
        continuation: ContinuationHandle?,
    ) : super(2, continuation) {
        caseId = 1
        target = view
        this.activity = activity
    }

    /**
     * Case 0 constructor; target stays null until create stores the launching scope in it.
     */
    constructor(
        activity: ColorGamut3TestActivity,
        continuation: ContinuationHandle?,
    ) : super(2, continuation) {
        caseId = 0
        this.activity = activity
    }

    /**
     * Each run gets a fresh coroutine with the given completion: case 0 copies value, the scope,
     * into target, and case 1 carries over this instance's image view.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        when (caseId.toInt()) {
            0 -> {
                val coroutine = GamutLogoCoroutine(activity, completion)
                coroutine.target = value
                return coroutine
            }
            else -> return GamutLogoCoroutine(target as ImageView, activity, completion)
        }
    }

    /**
     * The receiver is only a template: the call creates a fresh copy and starts it with a unit
     * result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as ContinuationHandle?
        return (create(completion, scope) as GamutLogoCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity with runWithContext's return value to tell a real suspension from
        // an immediate result.
        val suspended = IntrinsicProgressBar.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                // Passed to ViewFinder.levelFilter before each log call, so the three color lines
                // are logged only when the filter returns true for it.
                val level = 4
                val bitmapResult: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    bitmapResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = target
                    // Example: a screen 1080 pixels wide gives a 1080 by 1080 drawing with three
                    // bands 360 tall and a text size of 216.
                    val size = DisplayUtils.getScreenSize(activity).x.toFloat()
                    val bandHeight = size / 3.0f
                    val textSize = size / 5.0f
                    val red = GamutColorFactory.fromRgb(1.0f, 0.0f, 0.0f)
                    val green = GamutColorFactory.fromRgb(0.0f, 1.0f, 0.0f)
                    val blue = GamutColorFactory.fromRgb(0.0f, 0.0f, 1.0f)
                    // The scope's class name supplies the log tag, so a null scope throws here.
                    val scopeClass = scope!!.javaClass
                    if (ViewFinder.levelFilter.invoke(level) as Boolean) { // info logging
                        Log.i(CoroutineLauncher.toLogTag(scopeClass.simpleName), "red = $red")
                    }
                    if (ViewFinder.levelFilter.invoke(level) as Boolean) { // info logging
                        Log.i(CoroutineLauncher.toLogTag(scopeClass.simpleName), "green = $green")
                    }
                    if (ViewFinder.levelFilter.invoke(level) as Boolean) { // info logging
                        Log.i(CoroutineLauncher.toLogTag(scopeClass.simpleName), "blue = $blue")
                    }
                    val redPaint = Paint()
                    red.applyBandColor(redPaint)
                    val greenPaint = Paint()
                    green.applyBandColor(greenPaint)
                    val bluePaint = Paint()
                    blue.applyBandColor(bluePaint)
                    val redTextPaint = Paint()
                    red.applyTextColor(redTextPaint)
                    redTextPaint.style = Paint.Style.FILL_AND_STROKE
                    redTextPaint.textSize = textSize
                    redTextPaint.typeface = Typeface.DEFAULT_BOLD
                    // The green and blue text paints copy the style, size and bold typeface from
                    // the red one and change only the color.
                    val greenTextPaint = Paint(redTextPaint)
                    green.applyTextColor(greenTextPaint)
                    val blueTextPaint = Paint(redTextPaint)
                    blue.applyTextColor(blueTextPaint)
                    val textBounds = Rect()
                    // Bounds are measured once with the red paint, because the copies share its
                    // size and typeface and so the same position fits every color.
                    redTextPaint.getTextBounds("ANDROID", 0, "ANDROID".length, textBounds)
                    // Centers the text horizontally. For example, with size 1080 and bounds right
                    // at 900, textX is 90.
                    val textX = (size - textBounds.right) / 2.0f
                    // top is negative because it lies above the baseline. With bandHeight 360 and
                    // top -150, textY is 360 - 210/2 = 255, so the glyphs span 105 to 255 around
                    // the band middle at 180.
                    val textY = bandHeight - (textBounds.top + bandHeight) / 2.0f
                    val drawer = ColorGamut3Drawer(
                        size,
                        size,
                        bandHeight,
                        redPaint,
                        textX,
                        textY,
                        redTextPaint,
                        greenPaint,
                        greenTextPaint,
                        bluePaint,
                        blueTextPaint,
                        null
                    )
                    // Drops the scope reference before suspending, so the suspended coroutine no
                    // longer holds it.
                    target = null
                    // Set before the call so that a resumption goes to the branch that reads the
                    // bitmap from result.
                    started = true
                    // Returns the bitmap directly if the work finishes without suspending;
                    // otherwise it returns the marker, and the bitmap arrives later through
                    // invokeSuspend.
                    bitmapResult = CoroutineLauncher.runWithContext(BackgroundDispatcher.instance, drawer, this)
                    if (bitmapResult === suspended) {
                        return suspended
                    }
                }
                val bitmap = bitmapResult as Bitmap
                (activity.binding.image as AppCompatImageView).setImageBitmap(bitmap)
                return bitmap.colorSpace
            }
            else -> {
                val bitmapResult: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    bitmapResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // This drawer's bitmap may be null, and this case handles that below.
                    val drawer = ColorGamut3Drawer2(activity, null)
                    started = true
                    bitmapResult = CoroutineLauncher.runWithContext(BackgroundDispatcher.instance, drawer, this)
                    if (bitmapResult === suspended) {
                        return suspended
                    }
                }
                // A null bitmap leaves the view unchanged and makes the lambda's result null.
                val bitmap = bitmapResult as Bitmap?
                if (bitmap != null) {
                    (target as ImageView).setImageBitmap(bitmap)
                    return bitmap.colorSpace
                }
                return null
            }
        }
    }
}
