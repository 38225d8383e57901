/*
 * GraphQL enum keeping each constant's raw server string.
 */
package ir.bratera.app.graphql.type;

public enum Operator {
    USER("USER"),
    VENDOR("VENDOR"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    Operator(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Scans all constants with a case-sensitive match; unmatched or null input yields $UNKNOWN
     * instead of the exception valueOf would throw.
     */
    public static Operator safeValueOf(String rawValue) {
        for (Operator operator : values()) {
            if (operator.rawValue.equals(rawValue)) {
                return operator;
            }
        }
        return $UNKNOWN;
    }
}
