package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Token typu dla HashMap<String, Long>
 */
class LongMapTypeToken: TypeToken<HashMap<String, Long>>()
