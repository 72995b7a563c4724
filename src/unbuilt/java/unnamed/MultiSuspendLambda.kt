/*
 * Packs four suspend actions into one function object chosen by opcode, each casting data or arg
 * to the type it needs. Opcode 0 builds a solid bitmap in the activity's current color, opcode 1
 * makes sure a watermark image server is serving, opcode 2 reports whether a screen state differs
 * from START, and any other opcode calls and clears an image request's delegate.
 */
package unnamed

import android.net.TrafficStats
import android.util.Log
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
import java.io.IOException
import java.net.ServerSocket
import kotlin.random.Random

class MultiSuspendLambda(val opcode: Int, val data: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        when (opcode) {
            0 -> {
                val activity = data as BurnInDetectionTestActivity
                return DisplayTestHelpers.createSolidBitmap(activity.currentColor())
            }
            1 -> {
                val pair = data as AdLoadRequest
                val ctx = pair.serverHolder
                val secondary = ctx.secondary as WatermarkImageServer?
                val ss = secondary?.serverSocket
                // The server counts as running only with an open socket and a live listener
                // thread; otherwise a new one replaces it.
                if (secondary == null || ss == null || secondary.listenerThread == null || ss.isClosed || secondary.listenerThread?.isAlive != true) {
                    // Binding port 0 lets the system choose a free port, but the socket closes at
                    // once, so another process may take that port before the server binds it.
                    val preferredPort = runCatching {
                        ServerSocket(0).use { ss ->
                            ss.reuseAddress = true
                            ss.localPort
                        }
                    }.getOrNull()
                    val app = ctx.primary as MyApplication
                    TrafficStats.setThreadStatsTag(12345)
                    // Without a system-assigned port, probe random ports until one can be opened
                    var port = preferredPort ?: run {
                        val rnd = Random(System.nanoTime())
                        var picked = -1
                        // Up to 1000 random ports from 20000 to 60000 are tried, and the first one
                        // that opens is returned; if none opens, port stays -1 and no server is
                        // created.
                        repeat(1000) {
                            val p = (20000..60000).random(rnd)
                            val socket = try { ServerSocket(p) } catch (e: IOException) { return@repeat }
                            socket.close(); picked = p; return@run picked
                        }
                        picked
                    }
                    if (MapUtils.isLoggable.invoke(4) as Boolean) Log.i("r30".ifBlank { "???" }, "port = $port")
                    val newServer = if (port >= 0) {
                        try {
                            WatermarkImageServer(app.applicationContext, port).apply { start(); Log.e("r30", "Httpd server has been started") }
                        } catch (e: IOException) { Log.e("r30", "Httpd server couldn't be started! \n" + e.toString()); null }
                    } else null
                    // Null is stored when startup fails, so the next opcode 1 call tries again.
                    ctx.secondary = newServer
                }
                return Unit
            }
            2 -> {
                val st = arg as ScreenState
                return (st != ScreenState.START)
            }
            else -> {
                val s = data as ImageRequestState
                s.requestDelegate?.c()
                // Clearing the delegate after calling it makes a repeated call do nothing.
                s.requestDelegate = null
                return Unit
            }
        }
    }
}
