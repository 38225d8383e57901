/*
 * Maps the strings FULFILLMENT and NON_FULFILLMENT to constants and back. safeValueOf compares
 * case-sensitively and returns $UNKNOWN for any other string, including null.
 */
package ir.bratera.app.graphql.type;

public enum DeploymentLocation {
  FULFILLMENT("FULFILLMENT"),

  NON_FULFILLMENT("NON_FULFILLMENT"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DeploymentLocation(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static DeploymentLocation safeValueOf(String rawValue) {
    for (DeploymentLocation e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
