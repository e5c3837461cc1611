/*
 * A filter on one field with a comparison operator.
 */
package app.shared.compat;

public class FieldFilter implements Filter {

    public final FieldPath field;
    public final FilterOperator operator;

    public FieldFilter(FieldPath field, FilterOperator operator) {
        this.field = field;
        this.operator = operator;
    }

    /**
     * True for the range operators, NOT_EQUAL and NOT_IN; every other operator, ARRAY_CONTAINS
     * included, falls to default and gives false.
     */
    public boolean isInequality() {
        switch (operator) {
            case LESS_THAN:
            case LESS_THAN_OR_EQUAL:
            case GREATER_THAN:
            case GREATER_THAN_OR_EQUAL:
            case NOT_EQUAL:
            case NOT_IN:
                return true;
            default:
                return false;
        }
    }
}
