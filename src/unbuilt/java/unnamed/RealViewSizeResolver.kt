/*
 * Resolves the size of an ImageView. When StringBuilderUtils.currentSize yields a size it is
 * returned at once. Otherwise the coroutine suspends, and a PreDrawListener that holds the
 * continuation is added to the view's ViewTreeObserver. PreDrawRemover takes that listener off
 * again if the coroutine is cancelled. Equality and hashing depend on the view alone, with padding
 * subtraction fixed at true.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import kotlinx.coroutines.suspendCancellableCoroutine

public class RealViewSizeResolver(view: ImageView) : Awaitable
{
	@JvmField
	public val view: View = view

	public override suspend fun await(): ImageSize
	{
		val size = StringBuilderUtils.currentSize(this) ?: return suspendCancellableCoroutine<ImageSize> {
			val viewTreeObserver = this.view.viewTreeObserver
			val preDrawListener = PreDrawListener(this, viewTreeObserver, it)
			viewTreeObserver.addOnPreDrawListener(preDrawListener)
			it.invokeOnCancellation(PreDrawRemover(this, viewTreeObserver, preDrawListener))
		}
		return size
	}

	public override fun equals(other:Any?): Boolean
	{
		if (this === other)
		{
			return true
		}
		if (other is RealViewSizeResolver)
		{
			if (this.view == other.view)
			{
				return true
			}
		}
		return false
	}

	public override fun hashCode(): Int
	{
		// 1231 is the hash code of the constant subtractPadding = true
		return (this.view.hashCode() * 31) + 1231
	}

	public override fun toString(): String
	{
		return "RealViewSizeResolver(view=${this.view}, subtractPadding=true)"
	}
}
