/*
 * Maps GOOD and BAD to constants. rawValue returns the string, and safeValueOf returns $UNKNOWN
 * instead of throwing when the input matches neither.
 */
package ir.bratera.app.graphql.type;

public enum ReviewReasonTypeEnum {
  GOOD("GOOD"),

  BAD("BAD"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReviewReasonTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReviewReasonTypeEnum safeValueOf(String rawValue) {
    for (ReviewReasonTypeEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
