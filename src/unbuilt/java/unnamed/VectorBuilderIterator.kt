/*
 * Walks a VectorBuilder as a bidirectional, mutable list iterator. Positions below rootSize come
 * from a leaf iterator over the trie at vector.root, and the rest come from vector.tail. Every
 * operation first compares the builder's modCount. add, remove and set write through the builder,
 * re-record its modCount and rebuild the tree path through resetPath.
 */
package unnamed

import kotlin.ranges.coerceAtMost

/**
 * An [iterator][MutableListIterator] over a collection in its structural order.
 */
@Suppress("UNCHECKED_CAST")
internal class VectorBuilderIterator<E>(
    private val vector: VectorBuilder<E>,
    index: Int
) : IndexedListIterator<E>(index, vector.size), MutableListIterator<E> {

    private var expectedModCount = vector.modCount
    private var leafIterator: PersistentVectorLeafIterator<E>? = null
    /**
     * Index of the element last returned by next or previous, or -1 when none is available to
     * remove or set.
     */
    private var lastIndex: Int = -1

    init {
        resetPath()
    }

    fun checkForComodification() {
        if (expectedModCount != vector.modCount) throw ConcurrentModificationException()
    }

    override fun add(element: E) {
        checkForComodification()
        vector.add(index, element)
        index++
        size = vector.size
        expectedModCount = vector.modCount
        lastIndex = -1
        resetPath()
    }

    fun resetPath() {
        // Get path in the tree to node at index.
        val root = vector.root
        if (root == null) {
            leafIterator = null
            return
        }

        // Counts the elements held in the trie by rounding size-1 down to a multiple of 32. For
        // size 70: 69 and not 31 gives 64, so tail holds indices 64 to 69.
        val rootSize = (vector.size - 1) and 0x1f.inv()
        val index = index.coerceAtMost(rootSize)

        // With a shift of 5, the height is 5/5+1 = 2 levels.
        val height = vector.shift / 5 + 1
        val leafIterator = leafIterator
        if (leafIterator == null) {
            this.leafIterator = PersistentVectorLeafIterator(root, index, rootSize, height)
        } else {
            leafIterator.index = index
            leafIterator.rootSize = rootSize
            leafIterator.height = height
            if (leafIterator.buffer.size < height) {
                leafIterator.buffer = arrayOfNulls(height)
            }
            leafIterator.buffer[0] = root
            // A cursor at the trie end, for example index 70 coerced to 64, fills the path for the
            // last leaf element (63), so previous can still step back into the trie.
            val endsInTail = index == rootSize
            leafIterator.endsInTail = endsInTail
            leafIterator.fillBuffer(index - if (endsInTail) 1 else 0, 1)
        }
    }

    override fun next(): E {
        checkForComodification()
        if (hasNext()) {
            lastIndex = index
            val leafIterator = leafIterator
            if (leafIterator == null) {
                // With no root, every element lives in tail, so index addresses it directly.
                return vector.tail[index++] as E
            } else if (leafIterator.hasNext()) {
                index++
                return leafIterator.next()
            } else {
                // The cursor is past the trie, so the tail slot is index minus rootSize, for
                // example 66-64=2.
                val index = index++
                return vector.tail[index - leafIterator.rootSize] as E
            }
        } else {
            throw NoSuchElementException()
        }
    }

    override fun previous(): E {
        checkForComodification()
        if (hasPrevious()) {
            lastIndex = index - 1
            val leafIterator = leafIterator
            if (leafIterator == null) {
                return vector.tail[--index] as E
            } else {
                val rootSize = leafIterator.rootSize
                if (index > rootSize) {
                    return vector.tail[--index - rootSize] as E
                } else {
                    index--
                    return leafIterator.previous()
                }
            }
        } else {
            throw NoSuchElementException()
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex != -1) {
            vector.removeAt(lastIndex)
            // After next the cursor sits one past lastIndex and moves back. After previous,
            // lastIndex equals index and the cursor stays put.
            if (lastIndex < index) {
                index = lastIndex
            }
            size = vector.size
            expectedModCount = vector.modCount
            lastIndex = -1
            resetPath()
        } else {
            throw IllegalStateException()
        }
    }

    override fun set(element: E) {
        checkForComodification()
        if (lastIndex != -1) {
            // The modCount is re-read because the builder's set may change it.
            vector.set(lastIndex, element)
            expectedModCount = vector.modCount
            resetPath()
        } else {
            throw IllegalStateException()
        }
    }
}
