/*
 * Reflection helpers for java.lang.reflect.Type: canonical rebuilding, structural equality,
 * erasure to a raw class, and resolution of generic supertypes and type variables, beside a few
 * small app helpers. resolveTypeVariables is the entry point. It finds the supertype's generic
 * form with getGenericSupertype, then hands it to resolveType. resolveType substitutes variables
 * by calling resolveTypeVariable, which again climbs the hierarchy through getGenericSupertype. A
 * single visitedTypeVariables map is passed through every recursive resolveType call to cut cycles
 * and cache results. The object itself holds no mutable state.
 */
package unnamed

import android.content.Context
import com.google.gson.internal.`$Gson$Types`
import com.melviria.displaytester.R
import org.json.JSONObject
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.HashMap

public object ReflectTypes {

    /**
     * Shared zero-length Type array, so an empty result needs no new allocation.
     */
    public val EMPTY_TYPES: Array<Type> = arrayOf()

    public fun requirePositivePx(px: Int) {
        // Zero and negative values are rejected; 1 is the smallest accepted value.
        if (px <= 0) {
            throw IllegalArgumentException("px must be > 0.")
        }
    }

    /**
     * Array classes are rebuilt around a canonical component, e.g. String[] becomes a
     * GenericArrayType of String; other classes and unknown Type kinds pass through.
     */
    fun toCanonicalType(type: Type): Type {
    // Parameterized, generic-array and wildcard types are rebuilt through Gson's factories. A
    // wildcard with exactly one lower bound becomes a supertypeOf wildcard; otherwise its first
    // upper bound gives a subtypeOf wildcard.
    return when (type) {
        is Class<*> -> {
            // Recurses on the component, so int[][] becomes a generic array whose component is a
            // generic array of int.
            if (type.isArray) `$Gson$Types`.arrayOf(
                toCanonicalType(type.componentType)
            )
            else type
        }

        is ParameterizedType ->
            `$Gson$Types`.newParameterizedTypeWithOwner(type.ownerType,
                type.rawType as Class<*>,
                *type.actualTypeArguments)

        is GenericArrayType -> `$Gson$Types`.arrayOf(type.genericComponentType)
        is WildcardType -> if (type.lowerBounds.size == 1) `$Gson$Types`.supertypeOf(type.lowerBounds[0]) else `$Gson$Types`.subtypeOf(type.upperBounds[0])
        else -> type
    }
}

    /**
     * Only primitive Class objects such as int throw; boxed classes and every other Type kind
     * pass.
     */
    fun requireNonPrimitive(type: Type) {
        if (type is Class<*> && type.isPrimitive) {
            throw IllegalArgumentException("Primitive type is not allowed")
        }
    }


    /**
     * Formats the value as unsigned lowercase hex, zero-padded to 16 digits after 0x; e.g. 255
     * gives 0x00000000000000ff and -1 gives 0xffffffffffffffff.
     */
    fun toPaddedHex(value: Long): String {
    val prefix = "0x"
    val hex = java.lang.Long.toHexString(value)
    // toHexString yields 1 to 16 digits, so paddingNeeded runs from 15 (for 0) down to 0.
    val paddingNeeded = 16 - hex.length
    val padding = if (paddingNeeded > 0) "0".repeat(paddingNeeded) else ""
    return prefix + padding + hex
}

    /** An equality method that treats nulls as equal. */
    fun typesEqual(a: Type?, b: Type?): Boolean {
    if (a === b) return true  // Also handles a == null && b == null.
    // Owner types are compared with Kotlin's null-safe ==, so two top-level types with null owners
    // match. Type arrays are compared element by element with equals, and generic array components
    // recurse through this method. A null a with a non-null b, or any other Type kind, gives
    // false.
    return when (a) {
        is Class<*> -> a == b
        is ParameterizedType -> b is ParameterizedType &&
                a.ownerType == b.ownerType && a.rawType == b.rawType &&
                a.actualTypeArguments.contentEquals(b.actualTypeArguments)

        is GenericArrayType -> b is GenericArrayType &&
                typesEqual(a.genericComponentType, b.genericComponentType)

        is WildcardType -> b is WildcardType &&
                a.upperBounds.contentEquals(b.upperBounds) &&
                a.lowerBounds.contentEquals(b.lowerBounds)

        is TypeVariable<*> -> b is TypeVariable<*> &&
                a.genericDeclaration == b.genericDeclaration && a.name == b.name

        else -> false
    }
}

    /**
     * The title is the app name, then the pro label when ProStatus reports pro, then " v" plus the
     * version name when it is non-null. For example, name N, label P and version 1.2 give "N P
     * v1.2".
     */
    inline fun getAppTitle(context: Context) : String {
    val appName = context.getString(R.string.app_name)
    val proString = context.getString(R.string.pro)
    val versionName = AppUtils.getVersionName(context)
    val showIsPro = ProStatus.isPro()
    return StringBuilder(appName).apply {
        if (showIsPro) this.append(" $proString")
        if (versionName != null) this.append(" v$versionName")
    }.toString()
}

    /**
     * Returns the generic form in which toResolve appears in rawType's hierarchy, e.g. ArrayList
     * and List give List<E>. context comes back only when rawType already is toResolve. toResolve
     * itself comes back when no path to it is found.
     */
    fun getGenericSupertype(
        context: Type,
        rawType: Class<*>,
        toResolve: Class<*>,
    ): Type {
        if (toResolve == rawType) {
            return context
        }

// Only search the interfaces when toResolve is an interface.
        if (toResolve.isInterface) {
            // interfaces and genericInterfaces share one order, so index i picks the generic form
            // of the same interface.
            val interfaces: Array<Class<*>?> =
                rawType.interfaces
            var i = 0
            val length = interfaces.size
            while (i < length) {
                if (interfaces[i] === toResolve) {
                    return rawType.genericInterfaces[i]
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    // An interface that merely extends toResolve is searched recursively, with its
                    // generic form as the new context.
                    return getGenericSupertype(
                        rawType.genericInterfaces[i],
                        interfaces[i]!!, toResolve
                    )
                }
                ++i
            }
        }

// Check our supertypes.
        if (!rawType.isInterface) {
            var rawType: Class<*>? = rawType
            // The climb stops at Object; a chain that never meets toResolve falls through to
            // return toResolve unchanged.
            while (rawType !== Any::class.java) {
                val rawSupertype: Class<*> =
                    rawType!!.superclass
                if (rawSupertype === toResolve) {
                    return rawType.genericSuperclass
                } else if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(
                        rawType.genericSuperclass,
                        rawSupertype, toResolve
                    )
                }
                rawType = rawSupertype
            }
        }

// We can't resolve this further.
        return toResolve
    }


    /**
     * A missing key and an explicit JSON null both give Kotlin null; any other value goes through
     * toString, so the number 5 gives "5".
     */
    fun JSONObject.optNullableString(name: String): String? {
        val value = this.opt(name)
        return if (value == null || value == JSONObject.NULL) null else value.toString()
    }


    /**
     * Erases a Type to a class. Type variables become Object, and a wildcard uses its first upper
     * bound. A generic array becomes the array class of its erased component, e.g. List<String>[]
     * gives List[].
     */
    fun getRawClass(type: Type?): Class<*>? {
        if (type is Class<*>) {
            // type is a normal class.
            return type
        } else if (type is ParameterizedType) {
            val rawType = type.rawType
            return rawType as Class<*>
        } else if (type is GenericArrayType) {
            val componentType: Type = type.genericComponentType
            // The zero-length instance is created only to obtain its array class.
            return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
        } else if (type is TypeVariable<*>) {
            return Any::class.java
        } else if (type is WildcardType) {
            return getRawClass(type.upperBounds[0])
        } else {
            // null and unrecognised Type kinds are rejected; the message names the type's class,
            // or "null".
            val className: String = if (type == null) "null" else type.javaClass.name
            throw IllegalArgumentException(
                ("Expected a Class, ParameterizedType, or "
                        + "GenericArrayType, but <" + type.toString()).toString() + "> is of type " + className
            )
        }
    }

    /**
     * Substitutes type variables in toResolve with the arguments that context supplies. Arrays,
     * parameterized types and wildcards are rebuilt only when a part changes; otherwise the
     * original object is returned. In visitedTypeVariables, Void.TYPE marks a variable still being
     * resolved, and any other value is a finished result.
     */
    private fun resolveType(
        context: Type,
        contextRawType: Class<*>,
        toResolve: Type?,
        visitedTypeVariables: HashMap<TypeVariable<*>, Type?>
    ): Type? {

        var toResolve = toResolve
        var firstTypeVariable: TypeVariable<*>? = null
        // Only the type-variable branch repeats, because a variable can resolve to another
        // variable; every other branch breaks after one pass.
        while (true) {
            if (toResolve is TypeVariable<*>) {
                val typeVariable: TypeVariable<*> =
                    toResolve
                val previouslyResolved: Type? =
                    visitedTypeVariables[typeVariable]
                // A Void.TYPE entry means this variable is already being resolved further up the
                // call chain, so it is returned unresolved to end the cycle.
                if (previouslyResolved != null) {
// cannot reduce due to infinite recursion
                    return if (previouslyResolved === Void.TYPE) toResolve else previouslyResolved
                }

// Mark the variable as in progress so that later occurrences of it do not recurse
                visitedTypeVariables[typeVariable] = Void.TYPE
                // Only the first variable met in this call gets the final result recorded at the
                // end.
                if (firstTypeVariable == null) {
                    firstTypeVariable = typeVariable
                }

                toResolve = resolveTypeVariable(
                    context, contextRawType, typeVariable
                ) ?: return null
                // resolveTypeVariable returns the variable itself when no class declares it or the
                // context gives no arguments, e.g. a raw ArrayList context; the loop then stops.
                if (toResolve === typeVariable) {
                    break
                }
            } else if (toResolve is Class<*> && toResolve.isArray) {
                val original: Class<*> = toResolve
                val componentType: Type = original.componentType
                val newComponentType: Type =
                    resolveType(context, contextRawType, componentType, visitedTypeVariables)!!
                // The original object is kept when the resolved component is equal to the old one.
                toResolve =
                    if (componentType == newComponentType) original else `$Gson$Types`.arrayOf(
                        newComponentType
                    )
                break
            } else if (toResolve is GenericArrayType) {
                val original = toResolve
                val componentType = original.genericComponentType
                val newComponentType: Type =
                    resolveType(context, contextRawType, componentType, visitedTypeVariables)!!
                toResolve =
                    if (componentType == newComponentType) original else `$Gson$Types`.arrayOf(
                        newComponentType
                    )
                break
            } else if (toResolve is ParameterizedType) {
                val original = toResolve
                val ownerType = original.ownerType
                val newOwnerType: Type? =
                    resolveType(context, contextRawType, ownerType, visitedTypeVariables)
                // A top-level type has a null owner, and resolving null gives null, so changed
                // stays false.
                val changed = newOwnerType != ownerType
                var argsChanged = false

                var args = original.actualTypeArguments
                var t = 0
                val length = args.size
                while (t < length) {
                    val resolvedTypeArgument: Type =
                        resolveType(context, contextRawType, args[t], visitedTypeVariables)!!
                    if (resolvedTypeArgument != args[t]) {
                        // The argument array is cloned at the first change only, so the original
                        // type's array is never written. A type with no changes allocates nothing.
                        if (!argsChanged) {
                            args = args.clone()
                            argsChanged = true
                        }
                        args[t] = resolvedTypeArgument
                    }
                    t++
                }

                // For example, List<T> resolved against ArrayList<String> for T becomes a new
                // List<String>.
                toResolve =
                    if (changed || argsChanged) `$Gson$Types`.newParameterizedTypeWithOwner(
                        newOwnerType,
                        original.rawType as Class<*>, *args
                    ) else original
                break
            } else if (toResolve is WildcardType) {
                val original = toResolve
                val originalLowerBound = original.lowerBounds
                val originalUpperBound = original.upperBounds

                // One lower bound is handled as ? super X; otherwise a single upper bound is
                // handled as ? extends X.
                if (originalLowerBound.size == 1) {
                    val lowerBound: Type =
                        resolveType(
                            context,
                            contextRawType,
                            originalLowerBound[0],
                            visitedTypeVariables
                        )!!
                    // Change is detected here by identity, not by the equality used in the
                    // branches above.
                    if (lowerBound !== originalLowerBound[0]) {
                        val lowerBounds: Array<Type> =
                            if (lowerBound is WildcardType) lowerBound.lowerBounds else arrayOf(
                                lowerBound
                            )
                        // If the resolved bound is itself a wildcard, its lower bounds are used.
                        // When it has none, the result widens to ? extends Object.
                        toResolve =
                            if (lowerBounds.isEmpty()) `$Gson$Types`.subtypeOf(Any::class.java)
                            else `$Gson$Types`.supertypeOf(lowerBounds[0])
                        break
                    }
                } else if (originalUpperBound.size == 1) {
                    val upperBound: Type =
                        resolveType(
                            context,
                            contextRawType,
                            originalUpperBound[0],
                            visitedTypeVariables
                        )!!
                    if (upperBound !== originalUpperBound[0]) {
                        val upperBounds: Array<Type> =
                            if (upperBound is WildcardType) upperBound.upperBounds else arrayOf(
                                upperBound
                            )
                        // For example, ? extends T with T bound to String gives ? extends String.
                        toResolve =
                            `$Gson$Types`.subtypeOf(upperBounds[0])
                        break
                    }
                }
                // A wildcard whose bound did not change, or whose bound counts fit neither case,
                // is returned as is.
                toResolve = original
                break
            } else {
                // Plain classes, null and other Type kinds need no substitution.
                break
            }
        }

// Record the result for the first type variable visited in this call.
        if (firstTypeVariable != null) {
            // Replaces this variable's Void.TYPE marker with the result, so later lookups of it
            // reuse that result.
            visitedTypeVariables[firstTypeVariable] = toResolve
        }

        return toResolve
    }

    /**
     * Locates, through getGenericSupertype, how context's hierarchy parameterizes the class that
     * declares unknown, then takes the argument at the variable's position. For example, List's E
     * in the context ArrayList<String> first gives ArrayList's own E. resolveType's loop then
     * turns that into String.
     */
    private fun resolveTypeVariable(context: Type, contextRawType: Class<*>, unknown: TypeVariable<*>): Type? {
        // Variables declared by a method or constructor have no class to search, so they come back
        // unchanged.
        val declaredByRaw: Class<*> = unknown.genericDeclaration as? Class<*>?
            ?: // We can't reduce this further.
            return unknown

        val declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw)
        if (declaredBy is ParameterizedType) {
            val index: Int =
                declaredByRaw.typeParameters.indexOf(unknown)
            if (index != -1) return declaredBy.actualTypeArguments[index]
            // A variable missing from its declaring class's parameters goes to
            // NoSuchElementException.
            throw NoSuchElementException()
        }

        // A raw or unparameterized supertype supplies no arguments, so the variable is returned
        // unchanged.
        return unknown
    }



    inline fun getTypeName(type: Type): String {
        return if (type is Class<*>) type.name else type.toString()
    }

    /**
    * Resolves `supertypeOf` as a supertype of `rawTypeToResolve`, resolving its type variables
    * against `toResolve`.
    */
    fun resolveTypeVariables(toResolve: Type, rawTypeToResolve: Class<*>, supertypeOf: Class<*>): Type {
    var toResolve = toResolve
    // A wildcard is replaced by its first upper bound, so ? extends ArrayList<String> is handled
    // as ArrayList<String>.
    if (toResolve is WildcardType) toResolve = toResolve.upperBounds[0]
    // Unrelated classes are rejected up front, because the hierarchy search alone would return
    // supertypeOf unresolved rather than fail.
    if (!supertypeOf.isAssignableFrom(rawTypeToResolve)) {
        throw IllegalArgumentException("$rawTypeToResolve is not the same as or a subtype of $supertypeOf")
    }

    // E.g. ArrayList<String>, ArrayList and List give List<String>, a ParameterizedType.
    return resolveType(toResolve, rawTypeToResolve, getGenericSupertype(toResolve, rawTypeToResolve, supertypeOf), HashMap())!!
}
}
