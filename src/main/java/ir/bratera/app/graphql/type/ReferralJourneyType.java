/*
 * Lists the referral journey kinds as GraphQL wire strings, each constant carrying its exact raw
 * name, with $UNKNOWN as the fallback for unrecognised input.
 */
package ir.bratera.app.graphql.type;

public enum ReferralJourneyType {
  DEFAULT("DEFAULT"),

  VENDOR_JOURNEY("VENDOR_JOURNEY"),

  SLASH_IT_JOURNEY("SLASH_IT_JOURNEY"),

  GROUP_BUY_JOURNEY("GROUP_BUY_JOURNEY"),

  PRODUCT_JOURNEY("PRODUCT_JOURNEY"),

  INVITE_CUSTOMER("INVITE_CUSTOMER"),

  INVITE_FESTIVAL("INVITE_FESTIVAL"),

  CLAIM_PRODUCT("CLAIM_PRODUCT"),

  APP_DEFAULT("APP_DEFAULT"),

  MULTI_PURCHASE("MULTI_PURCHASE"),

  APP_MULTI_PURCHASE("APP_MULTI_PURCHASE"),

  PROMOTER_VENDORS_JOURNEY("PROMOTER_VENDORS_JOURNEY"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReferralJourneyType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive match on the raw string: "VENDOR_JOURNEY" finds its constant, while
   * "vendor_journey" or null fall through to $UNKNOWN.
   */
  public static ReferralJourneyType safeValueOf(String rawValue) {
    for (ReferralJourneyType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
