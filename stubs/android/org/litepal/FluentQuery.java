// Small working replacement of LitePal's FluentQuery, written from this project's callers: only the
// members they call. Holds the where() conditions; LitePal runs the query.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    /** isEager also loads the fields that are not plain values (lists, nested objects). */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return LitePal.query(modelClass, conditions, isEager, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePal.query(modelClass, conditions, false, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
