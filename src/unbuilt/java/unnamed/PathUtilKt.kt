/*
 * Resolves and normalizes paths stored as byte strings and accepts both '/' and '\' as separators.
 * resolve returns a child that is already rooted unchanged; otherwise it writes base, one
 * separator and child into a buffer and passes it to normalize. normalize reads that buffer: it
 * rebuilds the root, splits the rest at either separator, drops "." and empty segments, can
 * collapse "..", and joins the segments with a single kind of separator.
 */
package unnamed

@JvmField
public val slash: PathSegment = DpConverter.encodeUtf8("/")

@JvmField
public val backslash: PathSegment = DpConverter.encodeUtf8("\\")

@JvmField
public val slashes: PathSegment = DpConverter.encodeUtf8("/\\")

@JvmField
public val dot: PathSegment = DpConverter.encodeUtf8(".")

@JvmField
public val dotDot: PathSegment = DpConverter.encodeUtf8("..")

/**
 * Returns -1 for an empty or relative path, otherwise the length of the root: 1 for "/a" or "\a",
 * 3 for "C:\a", and for "\\srv\share" the index of the backslash after "srv", which is 5.
 */
public fun rootLength(file: FileHandle): Int {
    val path = file.path
    if (path.size == 0) {
        return -1
    }
    if (path[0].toInt() == '/'.code) {
        return 1
    }
    if (path[0].toInt() == '\\'.code) {
        if (path.size > 2 && path[1].toInt() == '\\'.code) {
            // UNC path: the root ends at the next backslash
            val nextSlashIndex = path.indexOf(2, backslash.internalArray())
            return if (nextSlashIndex == -1) path.size else nextSlashIndex
        }
        return 1
    }
    if (path.size > 2 && path[1].toInt() == ':'.code && path[2].toInt() == '\\'.code) {
        // drive letter root, e.g. C:\
        val c = path[0].toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return 3
        }
    }
    return -1
}

public fun resolve(base: FileHandle, child: FileHandle, collapseDotDot: Boolean): FileHandle {
    // A child that is rooted or has a volume letter replaces the base entirely.
    if (rootLength(child) != -1 || child.volumeLetter() != null) {
        return child
    }
    // The separator is the one the base already uses, else the one the child uses, else the
    // platform's FileHandle.separator.
    var separator = findSeparator(base)
    if (separator == null) {
        separator = findSeparator(child)
        if (separator == null) {
            separator = separatorOf(FileHandle.separator)
        }
    }

    val buffer = Buffer2()
    buffer.write(base.path)
    // No separator follows an empty base, so resolving "a" against "" gives just "a".
    if (buffer.size > 0L) {
        buffer.write(separator!!)
    }

    buffer.write(child.path)
    return normalize(buffer, collapseDotDot)
}

/**
 * '/' wins whenever it appears anywhere in the path, even if backslashes also occur; null means
 * the path has neither.
 */
public fun findSeparator(file: FileHandle): PathSegment? {
    val path = file.path
    if (PathSegment.indexOfSegment(path, slash) != -1) {
        return slash
    }
    if (PathSegment.indexOfSegment(file.path, backslash) != -1) {
        return backslash
    }
    return null
}

public fun normalize(source: Buffer2, collapseDotDot: Boolean): FileHandle {
    val result = Buffer2()
    var separator: PathSegment? = null
    var leadingSlashCount = 0
    // Leading separators are only read and counted here, and the first one fixes the separator
    // used in the rebuilt path.
    while (source.startsWith(slash) || source.startsWith(backslash)) {
        val f = source.readByte()
        if (separator == null) {
            separator = separatorOf(f)
        }
        leadingSlashCount++
    }

    // Two or more leading backslashes mark a UNC path and are written back as exactly two; any
    // other run of leading separators becomes a single one, so "//a" becomes "/a".
    val windowsUncPath = leadingSlashCount >= 2 && separator == backslash
    if (windowsUncPath) {
        result.write(separator!!)
        result.write(separator)
    } else if (leadingSlashCount > 0) {
        result.write(separator!!)
    } else {
        // With no leading separator, the first separator in the rest of the path sets the output
        // separator, and the platform one is used if there is none.
        val limit = source.indexOfElement(slashes)
        if (separator == null) {
            separator = if (limit == -1L) separatorOf(FileHandle.separator) else separatorOf(source[limit])
        }

        // a leading drive letter such as "C:" is kept as the root
        if (separator == backslash && source.size >= 2L && source[1L].toInt() == ':'.code) {
            // For "C:\x" the first separator is at 2, so the root written is "C:\"; for "C:x" it
            // is only "C:".
            val c = source[0L].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                if (limit == 2L) {
                    result.copyFrom(source, 3L)
                } else {
                    result.copyFrom(source, 2L)
                }
            }
        }
    }

    // A path counts as absolute whenever any root was written, a bare "C:" included, and this
    // decides how ".." is handled below.
    val absolute = result.size > 0L
    val mutableList = ArrayList<PathSegment>()

    while (!source.exhausted()) {
        // Each pass takes the bytes up to the next separator and then skips that separator; the
        // last segment runs to the end of the buffer.
        val limit = source.indexOfElement(slashes)
        val part: PathSegment
        if (limit == -1L) {
            part = source.readByteString(source.size)
        } else {
            part = source.readByteString(limit)
            source.readByte()
        }

        if (part == dotDot) {
            if (absolute && mutableList.isEmpty()) {
                // Ignore traversals past root in absolute paths.
                continue
            }
            // With collapsing on, "a/../../b" gives "../b": the first ".." removes "a", and the
            // second has nothing to remove in a relative path, so it is kept, as are any later
            // ones.
            if (collapseDotDot && (absolute || (mutableList.isNotEmpty() && mutableList.last() != dotDot))) {
                // For "\\srv\..\x" the ".." would remove the server segment, so it is skipped and
                // the result is "\\srv\x".
                if (windowsUncPath && mutableList.size == 1) {
                    // Keep the Windows root of a UNC path.
                    continue
                }
                // Collapse a segment and its parent, e.g. /a/b/../ -> /a/
                mutableList.removeLastOrNull()
                continue
            }
            mutableList.add(part)
            continue
        }
        // Empty segments come from doubled separators, as in "a//b", and are dropped along with
        // ".".
        if (part != dot && part != PathSegment.EMPTY) {
            mutableList.add(part)
        }
    }

    val size = mutableList.size
    for (i in 0 until size) {
        if (i > 0) {
            result.write(separator!!)
        }
        result.write(mutableList[i])
    }

    // An empty result, such as "a/.." with collapsing on, becomes ".".
    if (result.size == 0L) {
        result.write(dot)
    }

    return FileHandle(result.readByteString(result.size))
}

/**
 * Maps a separator byte to its shared constant; any other byte goes to throwIllegalArgument, and
 * the byte appears in the message.
 */
public fun separatorOf(b: Byte): PathSegment? {
    if (b.toInt() == '/'.code) {
        return slash
    }
    if (b.toInt() == '\\'.code) {
        return backslash
    }
    Preconditions.throwIllegalArgument(NumberMessages.prefixed(b, "not a directory separator: "))
    return null
}

/**
 * The same mapping for a string, where only exactly "/" or "\" matches.
 */
public fun separatorOf(s: String): PathSegment? {
    if (s == "/") {
        return slash
    }
    if (s == "\\") {
        return backslash
    }
    Preconditions.throwIllegalArgument(StringConcat.concat("not a directory separator: ", s))
    return null
}
