/*
 * A single Function1 class serves many call sites. Each instance holds a kind number and two
 * captured values. invoke casts those values to the types that kind's target expects and forwards
 * them together with the call argument. The target's result is returned unchanged, except for kind
 * 1, which returns Unit.
 */
package unnamed

import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.MediatorLiveData
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Runs the single-argument callback selected by kind with the two captured values.
class ParamDispatcher(
	val kind: Int,
	val first: Any?,
	val second: Any?,
) : Function1<Any?, Any?> {
	/**
	 * The casts run only inside invoke. A kind paired with the wrong captured values is therefore
	 * not detected when the object is built, and it throws at the first call.
	 */
	override fun invoke(param: Any?): Any? = when (kind) {
		// Kinds 0, 21, 22 and the else branch share one shape: a DAO implementation, the record it
		// works on, and the SQLiteConnection passed as param.
		0 -> SystemIdInfoDao_Impl.e(first as SystemIdInfoDao_Impl, second as SystemIdInfo, param as SQLiteConnection)
		// Kind 1 ignores param. It reads the holder's absoluteAdapterPosition at call time, so a
		// moved item reports its current position.
		1 -> {
			(first as TestGridAdapter).callback((second as DrawableViewHolder).absoluteAdapterPosition)
			Unit
		}
		// Kinds 2, 3, 6 and 7 receive a drawing scope as param: DrawScope, CacheDrawScope or
		// ContentDrawScope.
		2 -> androidx.compose.material3.internal.c(first as Outline, second as ColorProducer, param as DrawScope)
		3 -> androidx.compose.material3.internal.h(first as Shape, second as ColorProducer, param as CacheDrawScope)
		// Kinds 4, 11 to 14, 16 and 20 all receive a DisposableEffectScope as param.
		4 -> androidx.compose.foundation.text.a(first as MutableState<*>, second as MutableInteractionSource, param as DisposableEffectScope)
		5 -> TextLinkScope.d(first as TextLinkScope, second as AnnotatedString.Range<*>, param as GraphicsLayerScope)
		6 -> androidx.compose.material3.G(first as AnalogTimePickerState, second as TimePickerColors, param as ContentDrawScope)
		7 -> TooltipScopeImpl.a(first as Function2<*, *, *>, second as TooltipScopeImpl, param as CacheDrawScope)
		// Kinds 8 to 10 pass param on with no cast, so any value, including null, goes through
		// unchecked.
		8 -> androidx.lifecycle.b(first as MediatorLiveData<*>, second as Function1<*, *>, param)
		9 -> androidx.lifecycle.d(first as MediatorLiveData<*>, second as Ref.BooleanRef, param)
		10 -> androidx.lifecycle.c(first as MediatorLiveData<*>, second as Function<*, *>, param)
		11 -> Transition.b(first as CoroutineScope, second as Transition<*>, param as DisposableEffectScope)
		12 -> androidx.compose.animation.core.c(first as SeekableTransitionState<*>, second as CoroutineScope, param as DisposableEffectScope)
		13 -> androidx.compose.animation.core.f(first as Transition<*>, second as Transition<*>, param as DisposableEffectScope)
		14 -> androidx.compose.animation.core.i(first as Transition<*>, second as Transition<*>.DeferredAnimation<*, *>, param as DisposableEffectScope)
		// Kind 15 forwards first with no cast and requires param to be a Function0.
		15 -> androidx.compose.animation.core.b(first, second as CoroutineScope, param as Function0<*>)
		16 -> androidx.compose.animation.core.h(first as Transition<*>, second as Transition<*>.TransitionAnimationState<*, *>, param as DisposableEffectScope)
		17 -> TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, param as TypefaceResult)
		// The param is cast to the non-null Long, so a null or non-Long argument throws here.
		18 -> UpdatableAnimationState.a(first as UpdatableAnimationState, second as Function1<*, *>, param as Long)
		19 -> androidx.compose.material3.a(first as String, second as MutableState<*>, param as SemanticsPropertyReceiver)
		20 -> WindowInsetsHolder.Companion.a(first as WindowInsetsHolder, second as View, param as DisposableEffectScope)
		21 -> WorkNameDao_Impl.c(first as WorkNameDao_Impl, second as WorkName, param as SQLiteConnection)
		22 -> WorkProgressDao_Impl.d(first as WorkProgressDao_Impl, second as WorkProgress, param as SQLiteConnection)
		// Kinds 23 and 24 capture a plain value and a String instead of a DAO instance.
		23 -> WorkSpecDao_Impl.R(first as Data, second as String, param as SQLiteConnection)
		// Every kind outside 0 to 24, including negative numbers, falls to the final branch.
		24 -> WorkSpecDao_Impl.d(first as WorkInfo.State, second as String, param as SQLiteConnection)
		else -> WorkTagDao_Impl.a(first as WorkTagDao_Impl, second as WorkTag, param as SQLiteConnection)
    }
}
