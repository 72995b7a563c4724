/*
 * Function object returning an AppRating debug line containing the diagnostics object's string
 * form.
 */
package com.melviria.displaytester.mainActivity

import com.melviria.displaytester.MyApplication

internal object LogAppRating : (Unit) -> String {
    override fun invoke(p1: Unit): String = "AppRating debug: ${MyApplication.diagnostics()}"
}
