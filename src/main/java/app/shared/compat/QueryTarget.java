/*
 * What a query reads: a collection group, a path, and raw lists of sort clauses and filters, all
 * stored as given.
 */
package app.shared.compat;

import java.util.List;

public class QueryTarget {

    /**
     * Null in Example, which builds its target from a path alone.
     */
    public final String collectionGroup;
    public final FieldPath path;
    public final List orderBys;
    public final List filters;

    public QueryTarget(String collectionGroup, FieldPath path, List orderBys, List filters) {
        this.collectionGroup = collectionGroup;
        this.path = path;
        this.orderBys = orderBys;
        this.filters = filters;
    }
}
