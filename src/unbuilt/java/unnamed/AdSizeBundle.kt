/*
 * Holds an ad's width, height and fluid-height flag, each tagged with a zb4 key.
 */
package unnamed

data class AdSizeBundle(
  @field:zb4("width") val width: Int,
  @field:zb4("height") val height: Int,
  @field:zb4("is_fluid_height") val isFluid: Boolean,
)
