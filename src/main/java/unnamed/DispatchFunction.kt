package unnamed

import com.melviria.displaytester.MyApplication

/**
 * Shared Function1 that runs one of several callbacks, chosen by caseIndex: 16 is the rating
 * prompt's rule (smallest form otherwise; the settings part fills case 17, the questionnaire's
 * start arguments, and the others).
 */
class DispatchFunction(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            16 -> {
                val application = target as MyApplication
                val valParams = arg as Map<String, Any?>
                val appStart = valParams["appStart"] as Long? ?: 0L
                val settingOpened = valParams["settingOpened"] as Long? ?: 0L
                val extraAction = valParams["extraAction"] as Long? ?: 0L
                val proVersion = (valParams["proVersion"] as Long?) == 1L

                if (application.lastTimestamp <= 5L) {
                    false
                } else {
                    if (proVersion) {
                        if (
                            (appStart < 2L) ||
                            (settingOpened < 2L) ||
                            (extraAction < 8L)
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        if (
                            (appStart < 4L) ||
                            (settingOpened < 2L) ||
                            (extraAction < 12L)
                        ) {
                            false
                        } else {
                            true
                        }
                    }
                }
            }

            else -> null
        }
}
