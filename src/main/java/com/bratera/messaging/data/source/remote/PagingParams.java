/*
 * Holds a page size (limit) and a starting position (offset) as longs, with no range checks on
 * either.
 */
package com.bratera.messaging.data.source.remote;

public class PagingParams {

    public long limit;

    public long offset;

    public PagingParams(long limit, long offset) {
        this.limit = limit;
        this.offset = offset;
    }

    public long getLimit() {
        return limit;
    }

    public long getOffset() {
        return offset;
    }

}
