/*
 * An immutable pair of an offset and a limit, set once in the constructor and only read back.
 */
package ru.zalvizo.todotogo.widget.autoloading;

public class OffsetAndLimit {

    private final int offset;
    private final int limit;

    public OffsetAndLimit(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
