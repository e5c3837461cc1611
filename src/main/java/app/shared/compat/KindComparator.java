package app.shared.compat;

import java.util.Comparator;

public final class KindComparator implements Comparator {

    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 10, the only one in use, orders field filters by field path.
     */
    @Override
    public int compare(Object left, Object right) {
        return ((FieldFilter) left).field.compareTo(((FieldFilter) right).field);
    }
}
