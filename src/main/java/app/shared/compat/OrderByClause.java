/*
 * One sort key of a query: a field path and a direction, coded like IndexSegment kinds 1 and 2.
 */
package app.shared.compat;

public class OrderByClause {

    public final FieldPath fieldPath;
    /**
     * 1 ascending, 2 descending.
     */
    public final int direction;

    public OrderByClause(FieldPath fieldPath, int direction) {
        this.fieldPath = fieldPath;
        this.direction = direction;
    }
}
