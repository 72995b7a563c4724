package unnamed

/**
 * An image for the cast receiver: a scaled bitmap with its JPEG quality, or nothing.
 */
abstract class DrawableResult

object EmptyDrawableResult : DrawableResult()

/** The names the display tests' helpers use for the same types. */
typealias BitmapContentBase = DrawableResult
typealias EmptyBitmapContent = EmptyDrawableResult
