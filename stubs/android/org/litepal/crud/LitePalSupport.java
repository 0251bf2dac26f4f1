// Small working replacement of LitePal's LitePalSupport, written from this project's callers: only
// what they use. Base class of the models org.litepal.LitePal stores (one table per class).
package org.litepal.crud;

public class LitePalSupport {
    /** SQLite rowid of this object's row once saved, 0 before. Set by org.litepal.LitePal. */
    transient long baseObjId;

    /** whether this object has a stored row (saved, or found) */
    public boolean isSaved() {
        return baseObjId > 0;
    }
}
