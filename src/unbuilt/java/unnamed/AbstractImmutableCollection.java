/*
 * Provides a read-only Collection base: add, addAll, clear, remove, removeAll and retainAll always
 * throw UnsupportedOperationException. forEach, removeIf, stream and spliterator go through the j$
 * desugaring helpers, and the java.util variants wrap those results. A subclass implements
 * copyInto and may expose a backing array through internalArray, internalArrayStart and
 * internalArrayEnd. The typed toArray uses that array for a direct range copy when the caller's
 * array is too small.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

public abstract class AbstractImmutableCollection extends AbstractCollection implements Serializable, Collection {
    /**
     * toArray() passes this shared zero-length array, so a non-empty collection gets a new array
     * of exactly size() elements. An empty collection gets this shared array back.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null means no backing array is exposed, and toArray then uses copyInto. A subclass
     * that returns an array must also override the start and end methods, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public java.util.stream.Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public java.util.stream.Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final Object[] toArray(Object[] typeArray) {
        Objects.requireNonNull(typeArray);
        int size = size();
        // Example: with size 3, a caller array of length 1 takes this branch and yields a new
        // length-3 array. A length-5 array is filled in place, and index 3 is set to null.
        if (typeArray.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies only the window from start up to end of the backing array, using the
                // class of the caller's array as the result type.
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), typeArray.getClass());
            }
            // new array of the same component type with the required length
            if (typeArray.length != 0) {
                typeArray = Arrays.copyOf(typeArray, 0);
            }
            typeArray = Arrays.copyOf(typeArray, size);
        }
        else if (typeArray.length > size) {
            // Sets the slot just after the last element to null, as the Collection.toArray
            // contract requires, so callers can find where the elements end.
            typeArray[size] = null;
        }
        // copyInto must fill indexes 0 through size-1. Its int result is ignored here.
        copyInto(typeArray);
        return typeArray;
    }

    public abstract int copyInto(Object[] typeArray);
}
