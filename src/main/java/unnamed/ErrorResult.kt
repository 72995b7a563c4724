/*
 * A connection state that carries an error message and an optional cause.
 */
package unnamed

data class ErrorResult(
  val message: String,
  val throwable: Throwable?
) : ConnectionState() {
  override fun toString(): String = "Error(message=$message, throwable=$throwable)"
}
