/*
 * Lists conversation message kinds with the raw string for each, plus $UNKNOWN as a fallback for
 * unrecognized values.
 */
package ir.bratera.app.graphql.type;

public enum  ConversationMessageTypeEnum {
    IMAGE("IMAGE"),
    TEXT("TEXT"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    public final String rawValue;

    ConversationMessageTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Linear scan with an exact, case-sensitive match. "image" or null gives $UNKNOWN instead of
     * throwing as valueOf would.
     */
    public static ConversationMessageTypeEnum safeValueOf(String rawValue) {
        for (ConversationMessageTypeEnum enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
