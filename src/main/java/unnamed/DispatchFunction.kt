package unnamed

/**
 * Shared Function1 that runs one of several callbacks, chosen by caseIndex (smallest form; the
 * settings part fills case 17, the questionnaire's start arguments, and the others).
 */
class DispatchFunction(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = null
}
