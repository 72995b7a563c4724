/*
 * Immutable value wrapping a non-null name: equality and hashing depend only on that string, and
 * toString renders it as Encoding{name="..."}.
 */
package unnamed;

public final class EncodingName {

    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            ErrorReporter.throwNullPointer("name is null");
            // If the reporter returns instead of throwing, throw null still raises a
            // NullPointerException, so name is never left null.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncodingName)) return false;
        String name = ((EncodingName) o).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return TextUtil.appendAll(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
