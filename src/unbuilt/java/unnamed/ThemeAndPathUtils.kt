/*
 * Declares an abstract contract for reflective lookups on classes, with companion helpers that
 * need no instance. Most helpers handle URI-like strings. parseUrl swaps the platform separator
 * for '/', finds scheme, authority, path, query and fragment in one scan, percent-decodes them
 * through one shared scratch buffer and builds a DataUriSource. createFileUri builds a
 * DataUriSource directly, and splitPathSegments and joinPathSegments read its path back. The
 * remaining helpers read Compose theme locals, hold a volatile shared path, check byte ranges and
 * write Parcelable lists.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class ThemeAndPathUtils {
    abstract fun getPropertyNames(clazz: Class<*>): Array<String>?

    abstract fun isRecordClass(clazz: Class<*>): Boolean

    abstract fun findAccessorMethod(clazz: Class<*>, field: Field): Method?

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    companion object {
            @JvmField
            val REMOVED_TASK_SENTINEL:
                    PlayCoreLogger = PlayCoreLogger("REMOVED_TASK", 1)

        @JvmField
        val CLOSED_EMPTY_SENTINEL:
                PlayCoreLogger = PlayCoreLogger("CLOSED_EMPTY", 1)

        /** Returns a new file Uri that represents the given path. */
            @JvmStatic
            fun createFileUri(toNativePath: String?): DataUriSource {
                val separator = FileHandle.separator
                // The value is "file:" followed by the path with no "//" and no escaping, so
                // "/a/b" gives "file:/a/b"; a null path gives "file:" and a null path field.
                val uri = buildString {
                    append("file")
                    append(':')
                    if (toNativePath != null) {
                        append(toNativePath)
                    }
                }
                return DataUriSource(
                    value = uri,
                    separator = separator,
                    scheme = "file",
                    authority = null,
                    path = toNativePath
                )
            }

            /**
             * Decodes the percent-encoded octets of [text], using [buffer] as scratch space.
             * Returns [text] itself when nothing had to be decoded.
             */
            @JvmStatic
            fun percentDecode(
                text: String,
                buffer: ByteArray,
            ): String {
                // limit marks the index where a full three-character escape can no longer start;
                // pos is the read position in text and len the write position in out.
                val length = text.length
                var pos = 0
                val limit = Math.max(0, length - 2)
                var len = 0
                var out = buffer
                var decoded = false
                while (true) {
                    // Bytes are decoded as UTF-8 only at the end, so an escape that forms no valid
                    // sequence, such as a lone "%FF", comes out as U+FFFD.
                    if (pos >= limit) {
                        // Fast path: no decoding was required.
                        if (!decoded) return text
                        // A buffer of length - 2 is enough for ASCII text; it grows for other
                        // characters. Without an escape the text is returned
                        // before the last two characters are copied, and each escape shortens the
                        // output by two. For example, "a%20b" gives "a b" in 3 bytes.
                        if (pos >= length) return out.decodeToString(0, len)
                    } else if (text[pos] == '%') {
                        try {
                            // Two hex digits after '%' become one byte, so "%41" writes 0x41.
                            // Anything toInt(16) rejects, such as "%zz", throws, and the '%' is
                            // then copied like any other character. A '%' among the last two
                            // characters is always copied as is.
                            out[len] = text.substring(pos + 1, pos + 3).toInt(16).toByte()
                            len++
                            pos += 3
                            decoded = true
                            continue
                        } catch (ignore: NumberFormatException) {
                            // not percent encoded after all
                        }
                    }
                    // Characters below 0x80 are copied as one byte each; others are re-encoded as
                    // UTF-8, with both chars of a surrogate pair taken as one code point.
                    if (text[pos].code < 0x80) {
                        out[len] = text[pos].code.toByte()
                        len++
                        pos++
                    } else {
                        val n = Character.charCount(text.codePointAt(pos))
                        val bytes = text.substring(pos, pos + n).encodeToByteArray()
                        // The buffer grows to hold the bytes written so far, this code point and
                        // one byte per remaining char; e.g. len 3, a two-byte 'é' and 4 chars left
                        // from pos gives 9. The grown array is local, so the caller's buffer keeps
                        // its old size.
                        if (len + bytes.size + length - pos > out.size) {
                            out = out.copyOf(len + bytes.size + length - pos)
                        }
                        bytes.copyInto(out, len)
                        len += bytes.size
                        pos += n
                    }
                }
            }

        @JvmStatic
        val colorScheme: ColorScheme
            // Each getter reads a composition local, so it works only during composition and
            // returns the value provided nearest above the caller.
            @Composable
            @ReadOnlyComposable
            get() = LocalColorScheme.current

        @JvmStatic
        val isDarkTheme: Boolean
            @Composable
            @ReadOnlyComposable
            get() = LocalIsDarkTheme.current

        @JvmStatic
        val typography: Typography
            @Composable
            @ReadOnlyComposable
            get() = LocalTypography.current

        // @Volatile makes a write visible to reads on other threads, but a read followed by a
        // write is not atomic.
        @Volatile
        @JvmStatic
        var sharedPath: String? = null

        /**
         * Joins the path segments with the separator, keeping a leading separator of the path.
         *
         * This will return null if the path has no segments.
         */
            @JvmStatic
            fun joinPathSegments(source: DataUriSource): String? {
                // The !! is reached only when segments exist, and segments exist only for a
                // non-null path. Segments are split on '/' but joined with the source's separator;
                // with '/', "/a//b/" gives "/a/b" and "a/b" gives "a/b".
                val pathSegments: List<String> = splitPathSegments(source)
                val separator = source.separator
                return if (pathSegments.isEmpty()) null else pathSegments.joinToString(
                    separator, prefix = (
                            if (source.path!!.startsWith(separator)) separator else ""))
            }

        /**
         * Gets the path segments.
         *
         * @return non-empty path segments, each without a leading or trailing '/'
         */
            @JvmStatic
            fun splitPathSegments(source: DataUriSource): List<String> {
                val text = source.path ?: return emptyList()

                val out = ArrayList<String>()
                val limit = 5.inv()

                // start begins at -1 so the first increment lands on index 0, and each later
                // increment steps past the slash found last time. Empty pieces from leading,
                // trailing or doubled slashes are dropped, so "/a//b" yields a and b, while "" or
                // "/" yields an empty list.
                var start = -1
                while (start < text.length) {
                    start++
                    val slash = text.indexOf('/', start)
                    val nextStart = if (slash == -1) text.length else slash
                    val segment = text.substring(start, nextStart)
                    if (segment.length > 0) {
                        out.add(segment)
                    }
                    start = nextStart
                }
                return out
            }


        @JvmStatic
        fun parseUrl(rawData: String): DataUriSource {
            val separator = FileHandle.separator
            // After this replacement, isOpaqueFile is true only when the string held no platform
            // separator or the separator is already '/'.
            val url = if (separator != "/") rawData.replace(separator, "/") else rawData

            var i = 0
            var queryStart = -1
            var fragmentStart = -1
            var schemeDelimiter = -1
            var pathStart = -1
            var authorityStart = -1
            var isOpaqueFile = url == rawData
            var isFile = true
            while (i < url.length) {
                when (url[i]) {
                    ':' -> if (isFile && queryStart == -1 && fragmentStart == -1) {
                        if (i + 2 < rawData.length
                            && rawData[i + 1] == '/'
                            && rawData[i + 2] == '/'
                        ) {
                            // Pull out the scheme.
                            authorityStart = i + 3
                            isFile = false
                            schemeDelimiter = i
                            i += 2
                        } else if (isOpaqueFile) {
                            pathStart = i + 1
                            schemeDelimiter = i
                            i = pathStart
                            authorityStart = i
                        }
                    }

                    '/' -> if (pathStart == -1
                        && queryStart == -1
                        && fragmentStart == -1
                    ) {
                        // Without a scheme, the path starts at index 0 even when the first '/'
                        // comes later, so "a/b" is all path; a string with no '/' and no colon
                        // gets a null path.
                        if (schemeDelimiter == -1) {
                            pathStart = 0
                        } else {
                            pathStart = i
                        }
                        isFile = false
                    }

                    '?' -> if (queryStart == -1
                        && fragmentStart == -1
                    ) {
                        queryStart = i + 1
                    }

                    '#' -> if (fragmentStart == -1) {
                        fragmentStart = i + 1
                    }
                }
                i++
            }
            val queryEnd =
                Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, url.length)
            val pathEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)

            var authority: String? = null
            var scheme: String? = null
            var file: String? = null
            var query: String? = null
            var fragment: String? = null
            if (authorityStart != -1) {
                scheme = url.substring(0, schemeDelimiter)

                // Determine the length of the `authority` part.
                val authorityEnd = Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd)
                authority = url.substring(authorityStart, authorityEnd)
            }
            if (pathStart != -1) {
                file = url.substring(pathStart, pathEnd)
            }
            if (queryStart != -1) {
                query = url.substring(queryStart, queryEnd)
            }
            if (fragmentStart != -1) {
                fragment = url.substring(fragmentStart, url.length)
            }

            // The shared buffer is sized to the longest part minus two, which percentDecode's
            // sizing covers for ASCII input; for other input percentDecode enlarges its own copy.
            val estimatedBufferLength = Math.max(0,
                Math.max(
                    scheme?.length ?: 0,
                    Math.max(
                        authority?.length ?: 0,
                        Math.max(
                            file?.length ?: 0,
                            Math.max(
                                query?.length ?: 0,
                                fragment?.length ?: 0
                            )
                        )
                    )
                ) - 2
            )

            val buffer = ByteArray(estimatedBufferLength)
            val decodedScheme = if (scheme != null) percentDecode(scheme, buffer) else null
            val decodedAuthority = if (authority != null) percentDecode(authority, buffer) else null
            val decodedFile = if (file != null) percentDecode(file, buffer) else null
            if (query != null) {
                percentDecode(query, buffer)
            }
            if (fragment != null) {
                percentDecode(fragment, buffer)
            }
            return DataUriSource(url, separator, decodedScheme, decodedAuthority, decodedFile)
        }

        @JvmStatic
        fun bytesRegionEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // A byteCount of 0 or less returns true without reading anything; offsets get no check
            // beyond normal array indexing.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) return false
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is a bitwise OR compared with 0, which is negative when either
            // value is negative. Comparing size - offset with byteCount avoids overflowing offset
            // + byteCount; e.g. size 10, offset 4, byteCount 7 leaves 6, so it throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Write a list of Parcelable objects, or null, into a Parcel.
         *
         *
         * The elements of the source parameter are written through calls to
         * [Parcel.writeTypedObject] in this implementation.
         *
         * @param parcel The Parcel to be written.
         * @param source The list of objects to be written.
         */
        @JvmStatic
        fun writeTypedList(parcel: Parcel, source: List<Parcelable?>?) {
            // -1 marks a null list, distinct from an empty list's 0. A reader reads the count
            // first, then each element with the matching typed-object read, which also carries
            // null elements.
            if (source == null) {
                parcel.writeInt(-1)
                return
            }
            val size = source.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                parcel.writeTypedObject(source[i],  /* parcelableFlags= */0)
            }
        }
    }
}
