/*
 * Exposes TransformFunction.instance as a static field typed as a three-argument function over
 * Any?.
 */
package unnamed

abstract class FunctionHolder {
  companion object {
    @JvmField
    val transform: Function3<Any?, Any?, Any?, Any?> =
      TransformFunction.instance as Function3<Any?, Any?, Any?, Any?>
  }
}
