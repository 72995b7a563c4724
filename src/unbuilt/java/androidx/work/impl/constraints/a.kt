/*
 * Function object holding a boolean ref, a ConnectivityManager and an IndividualNetworkCallback;
 * invoking it passes all three to IndividualNetworkCallback.a.
 */
package androidx.work.impl.constraints

import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref

internal class a(
    @JvmField val c: Ref.BooleanRef,
    @JvmField val m: ConnectivityManager,
    @JvmField val n: IndividualNetworkCallback,
) : () -> Any? {
    override fun invoke(): Any? = IndividualNetworkCallback.a(c, m, n)
}
