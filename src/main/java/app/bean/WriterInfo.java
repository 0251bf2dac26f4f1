/*
 * Immutable wrapper around one int author id whose equality, hash and text form all come from that
 * single value; copy and copy$default return new instances instead of altering this one.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WriterInfo {

    private final int author_id;

    public WriterInfo(int author_id) {
        this.author_id = author_id;
    }

    public final int getAuthorId() {
        return this.author_id;
    }

    public final int component1() {
        return this.author_id;
    }

    @NotNull
    public final WriterInfo copy(int author_id) {
        return new WriterInfo(author_id);
    }

    // Bit 1 of mask takes author_id from the source instead of the argument
    public static WriterInfo copy$default(WriterInfo info, int author_id, int mask, Object marker) {
        // With mask 1 the result repeats info's author_id and ignores the passed value; with mask
        // 0 the argument is used.
        if ((mask & 1) != 0) {
            author_id = info.author_id;
        }

        return info.copy(author_id);
    }

    @Override
    @NotNull
    public String toString() {
        return "WriterInfo(author_id=" + this.author_id + ")";
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so equal ids give equal hashes; for example, 42 hashes to 42.
        return this.author_id;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof WriterInfo) {
                WriterInfo info = (WriterInfo)other;
                if (this.author_id == info.author_id) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
