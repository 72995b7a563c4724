package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * The subclass fixes HashMap<String, Long> in its generic superclass, which reflection can still
 * read at runtime.
 */
class StringLongMapToken : TypeToken<HashMap<String, Long>>()
