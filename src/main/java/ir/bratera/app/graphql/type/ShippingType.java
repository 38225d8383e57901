/*
 * Maps FAST and CHEAP to constants and back. Unlike valueOf, safeValueOf never throws and gives
 * $UNKNOWN for unmatched or null strings.
 */
package ir.bratera.app.graphql.type;

public enum ShippingType {
  FAST("FAST"),

  CHEAP("CHEAP"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ShippingType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ShippingType safeValueOf(String rawValue) {
    for (ShippingType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
