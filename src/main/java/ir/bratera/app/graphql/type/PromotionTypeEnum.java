package ir.bratera.app.graphql.type;

/**
 * PromotionType is used while asking for a product that is on promotion
 */
public enum PromotionTypeEnum {
  DAILY("DAILY"), 

  DAILY_OFFER_CITY("DAILY_OFFER_CITY"), 

  WEEKLY("WEEKLY"), 

  SLASH_IT("SLASH_IT"), 

  FREEBIES("FREEBIES"), 

  GROUP_BUY("GROUP_BUY"), 

  GROUP_BUY_EXPERIMENT("GROUP_BUY_EXPERIMENT"), 

  VENDOR_DAILY("VENDOR_DAILY"), 

  CAMPAIGN_1111("CAMPAIGN_1111"), 

  WEEKEND_SALES("WEEKEND_SALES"), 

  FLASH_SALES_NOW("FLASH_SALES_NOW"), 

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PromotionTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Never throws. An unrecognised raw value, or a null one, maps to $UNKNOWN, so a new server
   * value cannot break parsing. Matching is case-sensitive.
   */
  public static PromotionTypeEnum safeValueOf(String rawValue) {
    for (PromotionTypeEnum enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
