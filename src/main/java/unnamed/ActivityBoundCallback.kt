package unnamed

/** What a colour chart calls back when a cell is tapped. */
interface OnColorTouchedListener

/** A colour chart's callback bound to the activity [target] that copies the touched colour. */
class ActivityBoundCallback(@JvmField val target: Any, kind: Byte) : OnColorTouchedListener
