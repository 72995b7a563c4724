/*
 * Collects static helpers: building name sets and arrays from element descriptors, running a block
 * after a delay in an activity's lifecycle scope, resolving a polymorphic deserializer by class
 * name, and reading option values through fallback chains. Others turn a KType into a KClass, run
 * a suspend block under a coroutine context's thread state, and do lenient %s formatting. The only
 * shared field is the empty descriptor array. format relies on safeToString so that an argument
 * whose toString throws an Exception does not abort formatting.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.HashSet
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CoreUtils {

    companion object {
                @JvmField
                val EMPTY_ARRAY: Array<ElementDescriptor> = emptyArray()

                /**
                 * Returns the element names of this descriptor as a set,
                 * reusing the already cached set where the descriptor has one.
                 */
                @JvmStatic
                fun ElementDescriptor.toSet(): Set<String> {
                    if (this is CachedElementNames) return elementNames()
                    // Otherwise names are collected by index from 0 until elementCount(), in a set
                    // sized to that count; duplicate names collapse into one entry.
                    return HashSet<String>(elementCount()).also { set ->
                        repeat(elementCount()) { i ->
                            set.add(elementName(i))
                        }
                    }
                }


                @JvmStatic
                fun List<ElementDescriptor>?.toArray(): Array<ElementDescriptor> {
                    // Null and empty lists both map to the one shared EMPTY_ARRAY rather than a
                    // new array.
                    return (this?.takeIf { it.isNotEmpty() })?.toTypedArray<ElementDescriptor>() ?: EMPTY_ARRAY
                }

                /**
                 * Runs on the activity's lifecycleScope, which is cancelled when the lifecycle is
                 * destroyed, so block is skipped if that happens before delayMs ends.
                 */
                @JvmStatic
                fun FragmentActivity.launchWithDelay(delayMs: Long, block: () -> Unit) {
                    // Delayed action using coroutines API.
                    lifecycleScope.launch {
                        delay(delayMs)
                        block.invoke()
                    }
                }


                @JvmStatic
                fun findPolymorphicSerializer(
                    serializer: PolymorphicSerializerBase,
                    decoder: Decoder2,
                    klassName: String?,
                ): Deserializer {
                    val module = decoder.getSerializersModule() as SerializerModuleImpl
                    val baseClass = (serializer as BaseClassSerializer).baseClass
                    // A serializer registered under klassName for the base class wins; otherwise
                    // the base class's default provider, if any, is called with the name, which
                    // may be null.
                    val named = (module.namedSerializers[baseClass] as Map<*, *>?)?.get(klassName) as? NamedSerializer
                    val result = if (named != null) {
                        named as Deserializer
                    } else {
                        (module.defaultProviders[baseClass] as? Function1<String?, Any?>)?.invoke(klassName) as Deserializer?
                    }
                    // A missing result is reported through SerializerErrors.subtypeNotRegistered,
                    // and the throw keeps the function from ever returning null.
                    if (result == null) {
                        SerializerErrors.subtypeNotRegistered(klassName, baseClass)
                        throw NullPointerException()
                    }
                    return result
                }


                @JvmStatic
                fun getValueOrDefault(
                    scoped: ScopedOptions,
                    key: BooleanHolder,
                ): Any? {
                    // Looked up in three steps: the local values, then the parent's options, then
                    // key.defaultValue; a key mapped to null counts as absent at each step.
                    val value = scoped.local.values[key]

                    return if (value == null) {
                        scoped.parent.options.values[key] ?: key.defaultValue
                    } else {
                        value
                    }
                }

                /**
                 * One-level version of the same lookup: settings first, then the key's default.
                 */
                @JvmStatic
                fun Options.lookupOrDefault(key: BooleanHolder): Any? =
                    settings.values[key] ?: key.defaultValue

                @JvmStatic
                public fun KType.toKClass(): KClass<*>? = when (val result = classifier) {
                    is KClass<*> -> result
                    is KTypeParameter -> throw IllegalArgumentException(
                        "Captured type parameter $result from generic non-reified function. " +
                                "Such functionality cannot be supported because $result is erased, either specify serializer explicitly or make " +
                                "calling function inline with reified $result."
                    )

                    else -> {
                        // Any other classifier, null included, goes to failWithValue; null is
                        // returned only if that call returns normally.
                        ArgumentChecks.failWithValue(result, "Only KClass supported as classifier, got ")
                        null
                    }
                }

                // Runs [block] with the thread-local state of [context] installed and restores it once the block completes.
                @JvmStatic
                suspend fun runInContext(
                    context: CoroutineContext,
                    receiver: Any?,
                    countOrElement: Any?,
                    block: suspend (Any?) -> Any?,
                ): Any? {
                    // State is swapped in before the block starts and restored in finally, which
                    // runs as soon as this call returns, including when the block suspends and
                    // COROUTINE_SUSPENDED comes back.
                    val oldState = ThreadContexts.update(context, countOrElement)
                    try {
                        return suspendCoroutineUninterceptedOrReturn { continuation ->
                            block.startCoroutineUninterceptedOrReturn(receiver, ContextContinuation(continuation, context))
                        }
                    } finally {
                        ThreadContexts.restore(context, oldState)
                    }
                }


                // Replaces each %s in [s] with the next argument; arguments left over are appended in square brackets.
                @JvmStatic
                fun format(s: String, vararg args: Any?): String {
                    // Capacity guesses 16 characters per argument on top of the template length.
                    val builder = StringBuilder(args.size * 16 + s.length)
                    var argIndex = 0
                    var start = 0

                    // Example: format("a %s b %s", 1) gives "a 1 b %s" because the loop stops when
                    // arguments run out; format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
                    while (argIndex < args.size) {
                        val placeholderIndex = s.indexOf("%s", start)
                        if (placeholderIndex == -1) {
                            break
                        }

                        builder.append(s, start, placeholderIndex)
                        builder.append(safeToString(args[argIndex]))
                        // Skips the two characters of the consumed %s.
                        start = placeholderIndex + 2
                        ++argIndex
                    }

                    builder.append(s, start, s.length)
                    if (argIndex < args.size) {
                        // The first leftover argument is preceded by " [" and each later one by ",
                        // ".
                        var separator = " ["
                        while (argIndex < args.size) {
                            builder.append(separator)
                            builder.append(safeToString(args[argIndex]))
                            ++argIndex
                            separator = ", "
                        }

                        builder.append(']')
                    }

                    return builder.toString()
                }

                @JvmStatic
                fun safeToString(any: Any?): String {
                    if (any == null) {
                        return "null"
                    }
                    // Only Exception is caught; the fallback text is the class name, @, the hex
                    // identity hash, " threw " and the exception class, in angle brackets, and the
                    // failure is logged as a warning.
                    return try {
                        any.toString()
                    } catch (e: Exception) {
                        val description = any.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(any))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
                        StringBuilder("<").append(description).append(" threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }
}
