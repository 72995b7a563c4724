/*
 * Reads one extra-field record from its tag and size, writing the decoded values into the caller's
 * Ref holders; for any other tag it reads nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref

/** Handler for zip extra fields: zip64 extended information (tag 1) and NTFS extra data (tag 10). */
class Zip64ExtraLambda(
    val zip64Seen: Ref.BooleanRef,
    val minZip64Size: Long,
    val uncompressedSize: Ref.LongRef,
    val source: ByteSource,
    val compressedSize: Ref.LongRef,
    val localHeaderOffset: Ref.LongRef,
    val ntfsMtime: Ref.ObjectRef<Long?>,
    val ntfsAtime: Ref.ObjectRef<Long?>,
    val ntfsCtime: Ref.ObjectRef<Long?>
) : Function2<Int, Long, Unit> {
  override fun invoke(tag: Int, size: Long) {
    when (tag) {
      // zip64 extended information
      1 -> {
        if (zip64Seen.element) throwIoException("bad zip: zip64 extra repeated")
        zip64Seen.element = true
        // Only one zip64 record per entry is accepted, and it must be at least minZip64Size bytes
        // long.
        if (size < minZip64Size) throwIoException("bad zip: zip64 extra too short")
        // In the zip format, a 32-bit header value of 0xffff_ffff means the real 64-bit value is
        // stored in this record, read little-endian.
        uncompressedSize.element =
            if (uncompressedSize.element == 0xffff_ffffL) source.readLe64() else uncompressedSize.element
        compressedSize.element =
            if (compressedSize.element == 0xffff_ffffL) source.readLe64() else 0L
        localHeaderOffset.element =
            if (localHeaderOffset.element == 0xffff_ffffL) source.readLe64() else 0L
      }
      // NTFS extra data
      10 -> {
        if (size < 4L) throwIoException("bad zip: NTFS extra too short")
        // Skips the 4 reserved bytes, then parses the remaining size - 4 bytes as nested tag/size
        // attributes.
        source.skip(4L)
        parseExtra(source, (size - 4L).toInt()) { tag2: Int, size2: Long ->
          when (tag2) {
            1 -> {
              // Only a 24-byte attribute 1 holds the three 8-byte times. Any other size is
              // skipped, and return@parseExtra exits only this inner lambda.
              if (size2 != 24L) {
                source.skip(size2)
                return@parseExtra
              }
              ntfsMtime.element = source.readLe64()
              ntfsAtime.element = source.readLe64()
              ntfsCtime.element = source.readLe64()
            }
            else -> source.skip(size2)
          }
        }
      }
    }
  }
}
