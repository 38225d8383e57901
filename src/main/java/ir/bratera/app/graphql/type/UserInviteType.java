/*
 * Maps the single string VIDEO_ACCESS to a constant. safeValueOf returns VIDEO_ACCESS on an exact
 * match and $UNKNOWN for anything else, null included.
 */
package ir.bratera.app.graphql.type;

public enum UserInviteType {
  VIDEO_ACCESS("VIDEO_ACCESS"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserInviteType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static UserInviteType safeValueOf(String rawValue) {
    for (UserInviteType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
