/*
 * Interest kinds keyed by raw string, currently only CATEGORY, with $UNKNOWN as the fallback.
 */
package ir.bratera.app.graphql.type;

public enum Interest {
    CATEGORY("CATEGORY"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    public final String rawValue;

    Interest(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Exact match on rawValue: "CATEGORY" gives CATEGORY, and anything else, null included, gives
     * $UNKNOWN.
     */
    public static Interest safeValueOf(String rawValue) {
        for (Interest enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
