/*
 * Maps INFO, WARNING and ALERT to constants. safeValueOf loops over values() and falls back to
 * $UNKNOWN, so an input such as "info" yields $UNKNOWN.
 */
package ir.bratera.app.graphql.type;

public enum MessageType {
  INFO("INFO"),

  WARNING("WARNING"),

  ALERT("ALERT"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MessageType safeValueOf(String rawValue) {
    for (MessageType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
