/*
 * Maps MESSAGES and USERS_PUSHED_LOG to constants and back. safeValueOf returns $UNKNOWN when the
 * input matches no raw value, null input included.
 */
package ir.bratera.app.graphql.type;

public enum LogEntityType {
  MESSAGES("MESSAGES"),

  USERS_PUSHED_LOG("USERS_PUSHED_LOG"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LogEntityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static LogEntityType safeValueOf(String rawValue) {
    for (LogEntityType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
