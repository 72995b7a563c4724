/*
 * Checks that DrwValue sorts by class and then by name, both ignoring case and ignoring id. The
 * expected order is Bitmap/a (3), bitmap/Z (2), shape/A (4), Shape/b (1). Values that differ only
 * in case compare equal.
 */
package com.melviria.displaytester.tests.tabs.develop.listdrawables.classes

import org.junit.Assert.assertEquals
import org.junit.Test

class DrwValueTest {
    @Test
    fun sortsByClassThenNameIgnoringCaseAndNotById() {
        val values = listOf(
            DrwValue("Shape", "b", 1),
            DrwValue("bitmap", "Z", 2),
            DrwValue("Bitmap", "a", 3),
            DrwValue("shape", "A", 4),
        ).sorted()
        assertEquals(listOf(3, 2, 4, 1), values.map { it.id })
        assertEquals(0, DrwValue("X", "n", 1).compareTo(DrwValue("x", "N", 2)))
    }
}
