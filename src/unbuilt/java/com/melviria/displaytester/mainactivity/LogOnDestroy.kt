/*
 * Function object yielding the fixed marker text logged for onDestroy.
 */
package com.melviria.displaytester.mainActivity

internal object LogOnDestroy : (Unit) -> String {
    override fun invoke(p1: Unit): String = "--- onDestroy ---"
}
