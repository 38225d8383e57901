/*
 * Converts Date values to epoch-millisecond Long timestamps and back, with null passing through
 * unchanged both ways.
 */
package com.bratera.messaging.data.source.local;

import java.util.Date;

public class DateTypeConverter {
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
