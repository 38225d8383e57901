/*
 * Lists the kinds of entity that can be reported, each tied to its raw GraphQL string, with
 * unrecognized strings mapped to $UNKNOWN.
 */
package ir.bratera.app.graphql.type;

public enum ReportEntityType {
  SOCIAL_POST("SOCIAL_POST"), 

  SOCIAL_COMMENT("SOCIAL_COMMENT"), 

  CONVERSATION("CONVERSATION"), 

  USER("USER"), 

  PRODUCT("PRODUCT"), 

  REVIEW("REVIEW"), 

  VENDOR("VENDOR"), 

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReportEntityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants in order; a null or unmatched string returns $UNKNOWN instead of throwing.
   */
  public static ReportEntityType safeValueOf(String rawValue) {
    for (ReportEntityType enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
