/*
 * Fixes GenericTypeHolder's type argument to HashMap<String, Long> in a named subclass.
 */
package unnamed

import java.util.HashMap

class StringLongMapToken : GenericTypeHolder<HashMap<String, Long>>()
