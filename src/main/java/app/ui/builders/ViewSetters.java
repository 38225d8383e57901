package app.ui.builders;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewSetters {
  public static void clearForeground(ConstraintLayout receiver) {
    // Passing null removes any foreground drawable, so the layout draws none.
    receiver.setForeground(null);
  }
  public static void applyMediaUri(
      android.media.MediaDescription.Builder receiver, android.net.Uri value) {
    receiver.setMediaUri(value);
  }
  public static void applyTextDirection(
      android.text.StaticLayout.Builder receiver, android.text.TextDirectionHeuristic value) {
    receiver.setTextDirection(value);
  }
}
