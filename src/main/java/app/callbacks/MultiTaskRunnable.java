/*
 * Stores a target and three arguments and, when run, casts them to the types expected by one of
 * thirteen static handlers. It calls that handler with the target first and the arguments in
 * stored order. kind alone chooses the handler: values 0 to 11 each have a case, and every other
 * value goes to the screenshot recorder. Each case ends in break, so exactly one handler runs per
 * call. The casts happen only in run, so a kind that does not match the stored objects fails there
 * with ClassCastException, on whichever thread runs it.
 */
package app.callbacks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import io.github.centrifugal.centrifuge.Client;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.internal.util.ScreenshotUtils;
import io.sentry.android.replay.ScreenshotRecorder;

/** Runnable that forwards its stored arguments to a static callback selected by {@code kind}. */
public final class MultiTaskRunnable implements Runnable {
  /**
   * Cast per case to a scheduler, ImageCapture, surface processor, event dispatcher, List, Client,
   * integration, Window, View or recorder.
   */
  public final Object target;

  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  /**
   * Any int is accepted, and values outside 0 to 11 select the default branch.
   */
  public final int kind;

  /**
   * Takes kind first, unlike the field order. Nothing is checked here, so nulls and mismatched
   * types are only noticed when run executes.
   */
  public MultiTaskRunnable(int kind, Object target, Object firstArg, Object secondArg,
      Object thirdArg) {
    this.kind = kind;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }

  @Override
  public final void run() {
    // For example, kind 7 with a Client, a protocol command, a CompletionCallback and a Throwable
    // calls Client.x with those four, while kind 12 and kind -1 both land in default.
    switch (kind) {

      case 0: {
        com.google.android.datatransport.TransportScheduleCallback second =
            (com.google.android.datatransport.TransportScheduleCallback) this.secondArg;
        com.google.android.datatransport.runtime.EventInternal third =
            (com.google.android.datatransport.runtime.EventInternal) this.thirdArg;
        // The first argument is cast inline rather than into a local, and the order passed is
        // context, callback, event.
        DefaultScheduler.b((DefaultScheduler) target,
            (com.google.android.datatransport.runtime.TransportContext) this.firstArg, second, third);
        break;
      }

      case 1: {
        java.util.concurrent.Executor second = (java.util.concurrent.Executor) this.secondArg;
        ImageCapture.OnImageSavedCallback third =
            (ImageCapture.OnImageSavedCallback) this.thirdArg;
        // The options, executor and saved-image callback are forwarded as given, and the executor
        // is not invoked here.
        ImageCapture.e((ImageCapture) target,
            (ImageCapture.OutputFileOptions) this.firstArg, second, third);
        break;
      }

      // Cases 2 and 3 share the same argument shape but differ in target class, so swapping their
      // kinds fails at the target cast.
      case 2: {
        java.util.Map second = (java.util.Map) this.secondArg;
        CallbackToFutureAdapter.Completer third =
            (CallbackToFutureAdapter.Completer) this.thirdArg;
        DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) target,
            (androidx.camera.core.DynamicRange) this.firstArg, second, third);
        break;
      }

      case 3: {
        java.util.Map second = (java.util.Map) this.secondArg;
        CallbackToFutureAdapter.Completer third =
            (CallbackToFutureAdapter.Completer) this.thirdArg;
        DualSurfaceProcessor.h((DualSurfaceProcessor) target,
            (androidx.camera.core.DynamicRange) this.firstArg, second, third);
        break;
      }

      // Cases 4 and 6 mirror each other for the media3 and ExoPlayer 2 dispatcher types. The
      // classes are not interchangeable, so the kind must match the library the objects came from.
      case 4: {
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId second =
            (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) this.secondArg;
        androidx.media3.exoplayer.source.MediaLoadData third =
            (androidx.media3.exoplayer.source.MediaLoadData) this.thirdArg;
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) target,
            (MediaSourceEventListener) this.firstArg, second, third);
        break;
      }

      case 5: {
        // This local target shadows the field and reads it as a List, the only case whose target
        // is a plain collection.
        java.util.List target = (java.util.List) this.target;
        androidx.work.Configuration second = (androidx.work.Configuration) this.secondArg;
        androidx.work.impl.WorkDatabase third =
            (androidx.work.impl.WorkDatabase) this.thirdArg;
        Schedulers.b(target, (WorkGenerationalId) this.firstArg, second, third);
        break;
      }

      case 6: {
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId second =
            (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) this.secondArg;
        com.google.android.exoplayer2.source.MediaLoadData third =
            (com.google.android.exoplayer2.source.MediaLoadData) this.thirdArg;
        com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) target,
            (com.google.android.exoplayer2.source.MediaSourceEventListener) this.firstArg, second, third);
        break;
      }

      case 7: {
        io.github.centrifugal.centrifuge.CompletionCallback second =
            (io.github.centrifugal.centrifuge.CompletionCallback) this.secondArg;
        Throwable third = (Throwable) this.thirdArg;
        // Carries a Throwable as the third argument, so the handler receives the failure along
        // with the command and the callback.
        Client.x((Client) target, (io.github.centrifugal.centrifuge.internal.protocol.Protocol.Command) this.firstArg, second, third);
        break;
      }

      case 8: {
        io.github.centrifugal.centrifuge.HistoryOptions second =
            (io.github.centrifugal.centrifuge.HistoryOptions) this.secondArg;
        io.github.centrifugal.centrifuge.ResultCallback third =
            (io.github.centrifugal.centrifuge.ResultCallback) this.thirdArg;
        // The first argument is a String here, passed with the history options and the result
        // callback.
        Client.s((Client) target, (String) this.firstArg, second, third);
        break;
      }

      case 9: {
        io.sentry.IHub first = (io.sentry.IHub) this.firstArg;
        io.sentry.SentryOptions second = (io.sentry.SentryOptions) this.secondArg;
        String third = (String) this.thirdArg;
        EnvelopeFileObserverIntegration.a((EnvelopeFileObserverIntegration) target, first, second, third);
        break;
      }

      case 10: {
        android.view.Window.Callback first = (android.view.Window.Callback) this.firstArg;
        Runnable second = (Runnable) this.secondArg;
        io.sentry.android.core.BuildInfoProvider third =
            (io.sentry.android.core.BuildInfoProvider) this.thirdArg;
        // target is the Window itself and firstArg its Window.Callback, followed by a Runnable and
        // the build info provider.
        FirstDrawDoneListener.b((android.view.Window) target, first, second, third);
        break;
      }

      case 11: {
        android.graphics.Canvas first = (android.graphics.Canvas) this.firstArg;
        io.sentry.ILogger second = (io.sentry.ILogger) this.secondArg;
        java.util.concurrent.CountDownLatch third =
            (java.util.concurrent.CountDownLatch) this.thirdArg;
        // The View target goes first, and the CountDownLatch is handed over rather than counted
        // down here.
        ScreenshotUtils.a((android.view.View) target, first, second, third);
        break;
      }

      // Reached by every kind outside 0 to 11.
      default: {
        android.view.Window first = (android.view.Window) this.firstArg;
        android.graphics.Bitmap second = (android.graphics.Bitmap) this.secondArg;
        android.view.View third = (android.view.View) this.thirdArg;
        ScreenshotRecorder.c((ScreenshotRecorder) target, first, second, third);
        break;
      }
    }
  }
}
