/*
 * Static wrappers over java.nio.file, java.time and camera2 calls that forward their arguments
 * unchanged.
 */
package app.util;

public final class CompatUtils {
  public static void createDirectories(java.nio.file.Path directory,
      java.nio.file.attribute.FileAttribute[] attrs) throws java.io.IOException {
    // Creates any missing parents and succeeds if the directory already exists, but throws if a
    // non-directory file is in the way.
    java.nio.file.Files.createDirectories(directory, attrs);
  }
  public static android.hardware.camera2.params.OutputConfiguration createOutputConfiguration(
      android.util.Size size, Class klass) {
    return new android.hardware.camera2.params.OutputConfiguration(size, klass);
  }
  public static String localizedDateTimePattern(java.time.format.FormatStyle dateStyle,
      java.time.chrono.Chronology chrono, java.util.Locale locale) {
    // timeStyle is null, so the pattern is date-only, and dateStyle must not be null or the call
    // throws IllegalArgumentException.
    return java.time.format.DateTimeFormatterBuilder.getLocalizedDateTimePattern(dateStyle, null,
        chrono, locale);
  }
  public static java.time.LocalDate firstDayOfMonth(int year, int month) {
    // month must be 1 to 12, or LocalDate.of throws DateTimeException.
    return java.time.LocalDate.of(year, month, 1);
  }
  public static java.time.ZoneId getUtcZone() {
    // Returns a region id named UTC, which is not equal to ZoneOffset.UTC.
    return java.time.ZoneId.of("UTC");
  }
  public static java.time.ZonedDateTime toFirstDayOfMonth(java.time.ZonedDateTime dateTime) {
    // Keeps the time of day and the zone, and day 1 exists in every month, so the day value is
    // always in range.
    return dateTime.withDayOfMonth(1);
  }
  public static void setColorMode(android.content.res.Configuration configuration, int colorMode) {
    // The field is written directly, with no check on the value.
    configuration.colorMode = colorMode;
  }
}
