/*
 * Refund status values keyed by their raw GraphQL strings, with $UNKNOWN as the fallback constant.
 */
package ir.bratera.app.graphql.type;

public enum RefundDependStatus {
    CANCEL_BEFORE_POSTING("CANCEL_BEFORE_POSTING"),
    DEFINITIVE_DISSATISFACTION("DEFINITIVE_DISSATISFACTION"),
    PARTIAL_REFUND_REQUEST("PARTIAL_REFUND_REQUEST"),
    RECLAIMING_CUSTOMER_CANCEL_REQUEST("RECLAIMING_CUSTOMER_CANCEL_REQUEST"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    RefundDependStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Exact, case-sensitive match: "PARTIAL_REFUND_REQUEST" returns that constant, while
     * "partial_refund_request" or null fall through to $UNKNOWN, since String.equals(null) is
     * false.
     */
    public static RefundDependStatus safeValueOf(String rawValue) {
        for (RefundDependStatus refundDependStatus : values()) {
            if (refundDependStatus.rawValue.equals(rawValue)) {
                return refundDependStatus;
            }
        }
        return $UNKNOWN;
    }
}
