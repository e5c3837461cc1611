/*
 * One field of an index and how it is indexed; Example builds kinds 1 and 3 on the same field.
 */
package app.shared.compat;

public class IndexSegment {

    public final FieldPath fieldPath;
    /**
     * 1 ascending, 2 descending, 3 array contains.
     */
    public final int kind;

    public IndexSegment(FieldPath fieldPath, int kind) {
        this.fieldPath = fieldPath;
        this.kind = kind;
    }
}
