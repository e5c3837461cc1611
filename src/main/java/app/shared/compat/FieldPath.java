/*
 * A dotted path held as a list of segments, ordered by its joined text and equal by its segment
 * list.
 */
package app.shared.compat;

import java.util.Arrays;
import java.util.List;

/**
 * A path of segments, naming a field or a collection.
 */
public final class FieldPath implements Comparable<FieldPath> {

    public final List<String> segments;

    public FieldPath(String... segments) {
        // Arrays.asList keeps the caller's array as its backing store, so later writes to a passed
        // array show through, and the list cannot grow or shrink.
        this.segments = Arrays.asList(segments);
    }

    public String lastSegment() {
        // Throws IndexOutOfBoundsException for a path built with no segments.
        return segments.get(segments.size() - 1);
    }

    @Override
    public int compareTo(FieldPath other) {
        // Compares the joined text, so '.' sorts before '0' and "a.b" < "a0"; FieldPath("a.b")
        // compares 0 with FieldPath("a", "b") although equals gives false.
        return String.join(".", segments).compareTo(String.join(".", other.segments));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && segments.equals(((FieldPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
