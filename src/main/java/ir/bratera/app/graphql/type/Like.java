/*
 * Maps five strings, from PRODUCT to REVIEW_DISLIKE, to constants and back. safeValueOf needs an
 * exact, case-sensitive match and otherwise returns $UNKNOWN, never null.
 */
package ir.bratera.app.graphql.type;

public enum Like {
  PRODUCT("PRODUCT"),

  POST("POST"),

  SOCIAL_COMMENT("SOCIAL_COMMENT"),

  REVIEW_LIKE("REVIEW_LIKE"),

  REVIEW_DISLIKE("REVIEW_DISLIKE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Like(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Like safeValueOf(String rawValue) {
    for (Like e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
