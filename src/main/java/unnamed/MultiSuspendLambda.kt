package unnamed

import android.content.Context
import android.net.TrafficStats
import android.util.Log
import java.io.IOException
import java.net.ServerSocket
import kotlin.random.Random

/**
 * Each opcode expects its own type in data or arg; any other type throws ClassCastException.
 * Opcode 1 starts the cast image server of the CastController in data unless it is running.
 */
class MultiSuspendLambda(val opcode: Int, val data: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        when (opcode) {
            1 -> {
                val holder = (data as CastController).serverHolder
                val server = holder.secondary as WatermarkImageServer?
                // A running server is reused; a new one starts only when there is none or it has
                // stopped listening.
                if (server == null || !server.isAlive) {
                    // Port 0 lets the system pick a free port; any failure gives null and falls
                    // back to random probing.
                    val preferredPort = runCatching {
                        ServerSocket(0).use { ss ->
                            ss.reuseAddress = true
                            ss.localPort
                        }
                    }.getOrNull()
                    val app = holder.primary as Context
                    TrafficStats.setThreadStatsTag(12345)
                    // Without a system-assigned port, probe random ports until one can be opened
                    var port = preferredPort ?: run {
                        val rnd = Random(System.nanoTime())
                        var picked = -1
                        // Up to 1000 tries in 20000..60000 inclusive; if none opens, port stays
                        // -1.
                        repeat(1000) {
                            val p = (20000..60000).random(rnd)
                            val socket = try { ServerSocket(p) } catch (e: IOException) { return@repeat }
                            socket.close(); picked = p; return@run picked
                        }
                        picked
                    }
                    Log.i("r30", "port = $port")
                    // A port of -1 starts no server.
                    val newServer = if (port >= 0) {
                        try {
                            WatermarkImageServer(app.applicationContext, port).apply { start(); Log.e("r30", "Httpd server has been started") }
                        } catch (e: IOException) { Log.e("r30", "Httpd server couldn't be started! \n" + e.toString()); null }
                    } else null
                    // When startup fails, null is stored, so the next call tries again.
                    holder.secondary = newServer
                }
                return Unit
            }
            else -> throw IllegalArgumentException("opcode $opcode")
        }
    }
}
