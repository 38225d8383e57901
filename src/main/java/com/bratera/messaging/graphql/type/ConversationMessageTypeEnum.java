/*
 * Maps the server's conversation message type strings to constants, with $UNKNOWN standing for any
 * string not listed.
 */
package com.bratera.messaging.graphql.type;

public enum ConversationMessageTypeEnum {
  IMAGE("IMAGE"),

  TEXT("TEXT"),

  LABEL("LABEL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  ConversationMessageTypeEnum(String value) {
    this.value = value;
  }

  /**
   * Linear scan for an exact, case-sensitive match; "text", null or any unlisted string yields
   * $UNKNOWN instead of throwing.
   */
  public static ConversationMessageTypeEnum safeValueOf(String value) {
    for (ConversationMessageTypeEnum e : values()) {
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
