/*
 * Maps the server's marked-user type strings to constants, with $UNKNOWN standing for any string
 * not listed here.
 */
package com.bratera.messaging.graphql.type;

public enum UserMarkedTypeEnum {
  BRATERA_COLLEAGUES("BRATERA_COLLEAGUES"),

  BRATERA_OFFICIAL_ACCOUNT("BRATERA_OFFICIAL_ACCOUNT"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  UserMarkedTypeEnum(String value) {
    this.value = value;
  }

  /**
   * Exact, case-sensitive lookup over values(); a lower-case name, null or an unlisted string
   * returns $UNKNOWN rather than throwing.
   */
  public static UserMarkedTypeEnum safeValueOf(String value) {
    for (UserMarkedTypeEnum e : values()) {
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
