/*
 * Maps fourteen strings, from POST_LIKE to PRODUCT_COMMENT, to constants and back through rawValue
 * and safeValueOf.
 */
package ir.bratera.app.graphql.type;

public enum NotificationItem {
  POST_LIKE("POST_LIKE"),

  POST_COMMENT("POST_COMMENT"),

  FOLLOW("FOLLOW"),

  FOLLOWING_POSTED("FOLLOWING_POSTED"),

  VENDOR_ACTION("VENDOR_ACTION"),

  CONVERSATION("CONVERSATION"),

  OFFERS("OFFERS"),

  COMMENT_LIKE("COMMENT_LIKE"),

  POST_REPOST("POST_REPOST"),

  POST_QUOTE("POST_QUOTE"),

  INVENTORY("INVENTORY"),

  PRODUCT_LIKE("PRODUCT_LIKE"),

  PRODUCT_REVIEW("PRODUCT_REVIEW"),

  PRODUCT_COMMENT("PRODUCT_COMMENT"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationItem(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over all fifteen constants. "FOLLOW" matches FOLLOW, while "FOLLOWS" or null
   * matches none and yields $UNKNOWN.
   */
  public static NotificationItem safeValueOf(String rawValue) {
    for (NotificationItem e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
