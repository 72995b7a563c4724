package unnamed

/**
 * Token typu dla HashMap<String, Long>
 */
class LongMapTypeToken: ez4<HashMap<String, Long>>()
