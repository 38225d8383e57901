/*
 * Maps four raw strings to constants and back. safeValueOf compares each constant's raw value
 * case-sensitively and returns $UNKNOWN when none is equal, so null also yields $UNKNOWN.
 */
package ir.bratera.app.graphql.type;

public enum UserMarkedTypeEnum {
  BRATERA_COLLEAGUES("BRATERA_COLLEAGUES"),

  BRATERA_OFFICIAL_ACCOUNT("BRATERA_OFFICIAL_ACCOUNT"),

  BRATERA_SUPPORT("BRATERA_SUPPORT"),

  BRATERA_SALAM_YAR("BRATERA_SALAM_YAR"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserMarkedTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static UserMarkedTypeEnum safeValueOf(String rawValue) {
    for (UserMarkedTypeEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
