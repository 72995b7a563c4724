package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app-wide ad holder that MyApplication creates (smallest form; the ads part fills it).
 */
class AdLoader(val context: Context, val dispatcher: CoroutineDispatcher, val settings: AdSettings)
