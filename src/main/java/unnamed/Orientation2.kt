package unnamed

/** Direction of the viewing-angle test's lines. */
enum class Orientation2 { HORIZONTAL, VERTICAL }
