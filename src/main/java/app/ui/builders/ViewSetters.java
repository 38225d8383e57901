/*
 * Static one-line wrappers that each call a single setter on a layout or builder.
 */
package app.ui.builders;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewSetters {
  public static void clearForeground(ConstraintLayout layout) {
    // Passing null removes any foreground drawable the layout had.
    layout.setForeground(null);
  }
  public static void applyMediaUri(
      android.media.MediaDescription.Builder builder, android.net.Uri value) {
    builder.setMediaUri(value);
  }
  public static void applyTextDirection(
      android.text.StaticLayout.Builder builder, android.text.TextDirectionHeuristic value) {
    builder.setTextDirection(value);
  }
}
