/*
 * Maps five strings, such as PRODUCT and SOCIAL_POST, to constants and back. safeValueOf scans
 * values() in order and returns $UNKNOWN when nothing matches, so a lowercase "product" gives
 * $UNKNOWN.
 */
package ir.bratera.app.graphql.type;

public enum EntityTypeEnum {
  PRODUCT("PRODUCT"),

  VENDOR("VENDOR"),

  USER("USER"),

  SOCIAL_POST("SOCIAL_POST"),

  REVIEW("REVIEW"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EntityTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static EntityTypeEnum safeValueOf(String rawValue) {
    for (EntityTypeEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
