/*
 * Carries a target and two int values and, when run, passes them to one of two static handlers
 * chosen by kind. A kind of 0 goes to the snackbar progress tick, and any other value goes to
 * SurfaceEdge.c.
 */
package app.dispatch;

import androidx.camera.core.processing.SurfaceEdge;

import com.bratera.app.uikit.component.core.snackbar.BSSnackbar;

/** Runnable that forwards two int arguments to a static callback selected by {@code kind}. */
public final class ForwardingRunnable implements Runnable {
  public final Object target;

  public final int firstArg;

  public final int secondArg;

  public final int kind;

  /**
   * kind comes last here, unlike in the other forwarding classes. The int arguments cannot be
   * null, so only target can be.
   */
  public ForwardingRunnable(Object target, int firstArg, int secondArg, int kind) {

    this.kind = kind;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final void run() {
    switch (kind) {

      case 0: {
        int first = this.firstArg;
        int second = this.secondArg;
        BSSnackbar.handleProgressTick((BSSnackbar) target, first, second);
        break;
      }

      default: {
        int first = this.firstArg;
        int second = this.secondArg;
        SurfaceEdge.c((SurfaceEdge) target, first, second);
        break;
      }
    }
  }
}
