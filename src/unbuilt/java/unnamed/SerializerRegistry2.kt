package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

object SerializerRegistry2 {
    /**
     * Finds or creates a [KSerializer] for the given class.
     * Logic Order: Enum -> Companion -> Object Serializer -> Static Field -> Internal Serializer Class -> ObjectFallback.
     */
    fun findSerializer(kc: KClass<*>, vararg ms: KSerializer<*>): KSerializer<out Any?>? {
        val klass = kc.java
        val ms0 = ms.clone()

        // 1. Handle Java Enums
        if (klass.isEnum &&
            klass.getAnnotation(UsesSerializer::class.java) == null &&
            klass.getAnnotation(ExcludeAnnotation::class.java) == null) {
            // Enums get EnumSerializer unless annotated with UsesSerializer or ExcludeAnnotation.
            // Annotated enums fall through to the later steps.
            @Suppress("UNCHECKED_CAST")
            return EnumSerializer(klass.canonicalName, klass.enumConstants as Array<out Enum<*>>)
        }

        val ms1 = ms0.clone()
        var serializer: KSerializer<*>? = null

        // 2. Check for Kotlin Companion Object with serializer() method
        // "Companion" is the standard field name for the companion object in Java
        val companionInstance = runCatching {
            // Any failure here gives null through runCatching and the search moves on. This covers
            // a missing field, denied access, or a non-static field read with null.
            val field = klass.getDeclaredField("Companion")
            field.isAccessible = true
            field.get(null) // null for the static/companion instance
        }.getOrNull()

        if (companionInstance != null) {
            // The companion's serializer must take exactly as many KSerializer parameters as ms
            // holds. Otherwise the lookup yields null.
            serializer = invokeSerializerMethod(companionInstance, *ms1)
        }

        // 3. Check for Kotlin 'object' (Singleton) serialization without explicit serializer
        if (serializer == null) {
            val canonicalName = klass.canonicalName
            // Classes under java. and kotlin. are never checked for an INSTANCE field.
            if (canonicalName != null &&
                !canonicalName.startsWith("java.") &&
                !canonicalName.startsWith("kotlin.")) {

                val instanceField = klass.declaredFields.singleOrNull {
                    it.name == "INSTANCE" &&
                            it.type == klass &&
                            Modifier.isStatic(it.modifiers)
                }

                if (instanceField != null) {
                    val instance = instanceField.get(null)
                    // klass.methods lists public methods only, including inherited ones. The
                    // return type must be exactly KSerializer.
                    val serializerMethod = klass.methods.singleOrNull {
                        it.name == "serializer" &&
                                it.parameterTypes.isEmpty() &&
                                it.returnType == KSerializer::class.java
                    }

                    if (serializerMethod != null) {
                        // A result that is not a KSerializer becomes null, and the search
                        // continues.
                        serializer = serializerMethod.invoke(instance) as? KSerializer<*>
                    }
                }
            }

            // 4. Check for a static field whose type carries SerializerContainerAnnotation
            if (serializer == null) {
                val ms2 = ms1.clone()

                // The first matching static field wins. Reflection does not guarantee field order,
                // so with several candidates the choice is not fixed.
                val nestedInstance = klass.declaredFields.firstOrNull {
                    Modifier.isStatic(it.modifiers) &&
                            it.type.getAnnotation(SerializerContainerAnnotation::class.java) != null
                }?.let {
                    runCatching {
                        it.isAccessible = true
                        it.get(null)
                    }.getOrNull()
                }

                if (nestedInstance != null) {
                    serializer = invokeSerializerMethod(nestedInstance, *ms2)
                }

                // 5. Check for nested class named '$serializer'
                if (serializer == null) {
                    try {
                        // The nested class must have a public INSTANCE field. A missing field is
                        // turned into null, so the fallback check still runs.
                        val nestedClass = klass.declaredClasses.singleOrNull {
                            it.simpleName == "\$serializer"
                        }

                        // Read its static INSTANCE field
                        val objectInstance = nestedClass?.getField("INSTANCE")?.get(null)

                        serializer = objectInstance as? KSerializer<*>
                    } catch (e: NoSuchFieldException) {
                        serializer = null
                    }
                }

                // Steps 4 to 6 run only when steps 2 and 3 found nothing. A serializer found there
                // returns here.
                if (serializer != null) {
                    return serializer
                }

                // 6. Fallback logic
                // If no serializer found, fall back to ObjectSerializer when the annotations ask for it
                val shouldExclude = klass.getAnnotation(ExcludeAnnotation::class.java) != null
                // The fallback applies only when UsesSerializer names ObjectSerializer exactly.
                // Another serializer class does not count.
                val usesObjectSerializer = klass.getAnnotation(UsesSerializer::class.java)
                    ?.let { it.with == ObjectSerializer::class }
                    ?: false

                if (shouldExclude || usesObjectSerializer) {
                    return ObjectSerializer(klass.kotlin)
                }
            }
        }

        // The result here is a serializer from step 2 or 3, or null when nothing matched and no
        // fallback annotation applies.
        return serializer
    }

    /**
     * Helper to invoke the 'serializer' method reflectively using the provided serializers.
     */
    fun invokeSerializerMethod(target: Any, vararg args: KSerializer<*>): KSerializer<*>? {
        // A missing method gives null. A failure thrown inside serializer is rethrown, wrapping
        // its cause and keeping the cause's message. All other errors propagate unchanged.
        return runCatching {
            // Create an array of Class<KSerializer> for the signature (e.g., serializer(serializer0, serializer1))
            val paramTypes = Array(args.size) { KSerializer::class.java }

            // getDeclaredMethod finds only methods declared on the target's own class, not
            // inherited ones.
            val method = target.javaClass.getDeclaredMethod("serializer", *paramTypes)
            method.invoke(target, *args) as? KSerializer<*>
        }.getOrElse { ex ->
            when (ex) {
                is NoSuchMethodException -> null // Expected if method doesn't exist
                is InvocationTargetException -> {
                    // Rethrow with the cause's message
                    ex.cause?.let { cause ->
                        throw InvocationTargetException(cause, cause.message ?: ex.message)
                    } ?: throw ex
                }
                else -> throw ex
            }
        }
    }
}
