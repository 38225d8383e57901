/*
 * Maps POST, REPOST and QUOTE to constants and back. safeValueOf returns the first exact match
 * from values(), or $UNKNOWN when none matches, including null.
 */
package ir.bratera.app.graphql.type;

public enum PostTypeEnum {
  POST("POST"),

  REPOST("REPOST"),

  QUOTE("QUOTE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PostTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static PostTypeEnum safeValueOf(String rawValue) {
    for (PostTypeEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
