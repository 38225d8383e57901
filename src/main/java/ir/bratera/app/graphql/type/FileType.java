/*
 * Maps IMAGE and VIDEO to constants. rawValue gives the string back, and safeValueOf returns
 * $UNKNOWN for any unmatched or null input.
 */
package ir.bratera.app.graphql.type;

public enum FileType {
  IMAGE("IMAGE"),

  VIDEO("VIDEO"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FileType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static FileType safeValueOf(String rawValue) {
    for (FileType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
