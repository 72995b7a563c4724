/*
 * Reads the GPU renderer name by building a throwaway EGL display, a 1x1 pbuffer surface and an
 * OpenGL ES context, making them current and querying GL_RENDERER. The local variables display,
 * context and surface are shared between the setup steps, the nested helper and the finally block,
 * so whatever was created is unbound and destroyed on every exit path. A non-blank result is
 * stored in GlInfoCache, which short-circuits later calls.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal object GlRendererProbe {

    /**
     * Reads the GL_RENDERER string through a temporary 1x1 pbuffer context.
     * A non-blank result is cached and returned directly on later calls.
     */
    fun probeRenderer(): String? {
        // A cached name skips all EGL work, so the cache is only ever filled with non-blank
        // strings.
        GlInfoCache.rendererName?.let { return it }
        var display = EGL14.EGL_NO_DISPLAY
        var context = EGL14.EGL_NO_CONTEXT
        var surface = EGL14.EGL_NO_SURFACE

        try {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            if (display == EGL14.EGL_NO_DISPLAY) return null

            val version = IntArray(2)
            // The major and minor EGL versions are written into the two slots of the same array;
            // they are not used afterwards.
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) return null

            val configAttrs = intArrayOf(
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            // At most one config is requested, and numConfigs of zero means no config with 8-bit
            // RGB, ES2 rendering and pbuffer support exists.
            if (!EGL14.eglChooseConfig(display, configAttrs, 0, configs, 0, 1, numConfigs, 0) ||
                numConfigs[0] == 0
            ) return null
            val config = configs[0] ?: return null

            val pbufferAttrs = intArrayOf(
                EGL14.EGL_WIDTH, 1,
                EGL14.EGL_HEIGHT, 1,
                EGL14.EGL_NONE
            )

            // Keeps the previously created context/surface when a new one cannot be created.
            fun createContextAndSurface(esVersion: Int): Boolean {
                val contextAttrs = intArrayOf(
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, esVersion,
                    EGL14.EGL_NONE
                )
                val newContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttrs, 0)
                if (newContext == EGL14.EGL_NO_CONTEXT) return false
                context = newContext

                val newSurface = EGL14.eglCreatePbufferSurface(display, config, pbufferAttrs, 0)
                if (newSurface == EGL14.EGL_NO_SURFACE) return false
                surface = newSurface
                return true
            }

            // ES 3 is tried first and ES 2 only if that fails; null is returned when neither
            // works.
            if (!createContextAndSurface(3) && !createContextAndSurface(2)) return null
            if (!EGL14.eglMakeCurrent(display, surface, surface, context)) return null

            // glGetString reads from the context made current on this thread just above.
            val renderer = GLES20.glGetString(GLES20.GL_RENDERER)
            if (!renderer.isNullOrBlank()) {
                GlInfoCache.rendererName = renderer
            }
            // A blank string is still returned, but it is not cached, so the next call probes
            // again.
            return renderer
        } catch (e: TimeoutCancellationException) {
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return null
        } finally {
            try {
                // The context is unbound before the surface and context are destroyed, and the
                // display is terminated last.
                if (display != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglMakeCurrent(
                        display,
                        EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_CONTEXT
                    )
                    if (surface != EGL14.EGL_NO_SURFACE) {
                        EGL14.eglDestroySurface(display, surface)
                    }
                    if (context != EGL14.EGL_NO_CONTEXT) {
                        EGL14.eglDestroyContext(display, context)
                    }
                    EGL14.eglTerminate(display)
                }
            } catch (e: TimeoutCancellationException) {
                // cleanup failures are ignored
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // cleanup failures are ignored
            }
        }
    }
}
