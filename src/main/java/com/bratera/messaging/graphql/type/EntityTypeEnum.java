/*
 * Maps the server's entity type strings to constants, with $UNKNOWN standing for any string not
 * listed here.
 */
package com.bratera.messaging.graphql.type;

public enum EntityTypeEnum {
  PRODUCT("PRODUCT"),

  VENDOR("VENDOR"),

  USER("USER"),

  SOCIAL_POST("SOCIAL_POST"),

  REVIEW("REVIEW"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  EntityTypeEnum(String value) {
    this.value = value;
  }

  /**
   * Exact, case-sensitive lookup over values(); "product", null or an unlisted string returns
   * $UNKNOWN rather than throwing.
   */
  public static EntityTypeEnum safeValueOf(String value) {
    for (EntityTypeEnum e : values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return value;
  }
}
