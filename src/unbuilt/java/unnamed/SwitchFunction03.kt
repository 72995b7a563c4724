/*
 * Wraps one of four calls as a no-argument function: the opcode picks the call, intValue and
 * payload are passed to it with payload cast to that branch's type, and the call's result is
 * returned.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.a
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.carousel.b
import androidx.compose.material3.g
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import kotlin.jvm.internal.Ref

class SwitchFunction03(val opcode: Int, val intValue: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val index = intValue
                val body = payload as () -> Any?
                val res = b(index, body)
                return res
            }
            1 -> {
                val index = intValue
                val item = payload as Ref.IntRef
                val res = LoremIpsum.a(item, index)
                return res
            }
            2 -> {
                val size = intValue
                val index = payload as SelectableInfo
                val res = a(index, size)
                return res
            }
            else -> {
                val result = intValue
                val content = payload as TimePickerState
                val res = g(result, content)
                return res
            }
        }
    }
}
