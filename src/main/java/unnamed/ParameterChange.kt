/*
 * Records one parameter's old and new values along with its changed and stable flags; equality and
 * hashing come from the data class over all six fields.
 */
package unnamed

data class ParameterChange(
    val name: String,
    val type: String,
    val oldValue: Any?,
    val newValue: Any?,
    val changed: Boolean,
    val stable: Boolean
)  {
    override fun toString(): String {
            return "ParameterChange(name=" + this.name + ", type=" + this.type + ", oldValue=" + this.oldValue + ", newValue=" + this.newValue + ", changed=" + this.changed + ", stable=" + this.stable + ")"
    }
}
