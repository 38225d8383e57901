/*
 * Holds a target and two arguments and, when any of its listener or callback interfaces fires,
 * casts them to the types that method expects. It then hands them to a static handler, followed by
 * the callback's own parameters. Only attachCompleter reads kind, and every other method ignores
 * it. So an instance can only be used through the interface whose types match what it was built
 * with. A mismatch surfaces as a ClassCastException when that method runs, not at construction.
 */
package app.callbacks;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.dynamicfeatures.DynamicInstallManager;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.EditBackgroundColorFragment;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel;
import com.bratera.app.feature_story.utils.component.ColorSlider;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

import java.util.Map;

/** Callback that forwards its stored arguments to static handlers; {@code kind} selects the one used by attachCompleter. */
public final class ForwardingCallback implements SynchronizationGuard.CriticalSection,
    CallbackToFutureAdapter.Resolver, OnFailureListener, CancellationSignal.OnCancelListener,
    ColorSlider.OnColorSelectedListener, com.google.android.gms.tasks.Continuation,
    Scope.IWithTransaction {
  /**
   * Read only by attachCompleter, where 1 picks the single-surface processor and every other value
   * picks the dual one.
   */
  public final int kind;

  /**
   * Its runtime type depends on the method used: a surface processor, DefaultScheduler, Runnable,
   * ColorSlider, String, FirebaseRemoteConfig or SentryGestureListener.
   */
  public final Object target;

  public final Object firstArg;

  public final Object secondArg;

  /**
   * Takes target first and kind second, unlike the field order. All fields are final and set once,
   * so the stored references never change after construction.
   */
  public ForwardingCallback(Object target, int kind, Object firstArg, Object secondArg) {
    this.kind = kind;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer)
      {
    // There is no case for 0, so any value but 1, including 0 and negatives, goes to the
    // dual-surface handler.
    switch (kind) {

      case 1: {
        androidx.camera.core.DynamicRange first = (androidx.camera.core.DynamicRange) this.firstArg;
        Map second = (Map) this.secondArg;
        // The completer supplied by CallbackToFutureAdapter is passed last, and the handler's
        // return value becomes the result of attachCompleter.
        return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) target, first, second, completer);
      }

      default: {
        androidx.camera.core.DynamicRange first = (androidx.camera.core.DynamicRange) this.firstArg;
        Map second = (Map) this.secondArg;
        return DualSurfaceProcessor.i((DualSurfaceProcessor) target, first, second, completer);
      }
    }
  }

  @Override
  public Object execute() {
    com.google.android.datatransport.runtime.TransportContext first = (com.google.android.datatransport.runtime.TransportContext) this.firstArg;
    com.google.android.datatransport.runtime.EventInternal second = (com.google.android.datatransport.runtime.EventInternal) this.secondArg;
    // Returns whatever the handler returns, as the result of the guarded critical section.
    return DefaultScheduler.a((DefaultScheduler) target, first, second);
  }

  @Override
  public void onCancel() {
    Transition first = (Transition) this.firstArg;
    Runnable second = (Runnable) this.secondArg;
    // Here target is cast to Runnable, not to a transition type, and it goes ahead of the stored
    // Transition and the second Runnable.
    FragmentTransitionSupport.a((Runnable) target, first, second);
  }

  @Override
  public void onColorChanged(int position, int color) {
    EditBackgroundColorUiModel first = (EditBackgroundColorUiModel) this.firstArg;
    EditBackgroundColorFragment second = (EditBackgroundColorFragment) this.secondArg;
    // The slider's position and color follow the stored UI model and fragment, so the handler
    // receives five values.
    EditBackgroundColorFragment.onSolidColorChanged((ColorSlider) target, first, second, position, color);
  }

  @Override
  public void onFailure(Exception exception) {
    androidx.navigation.dynamicfeatures.DynamicInstallMonitor first =
        (androidx.navigation.dynamicfeatures.DynamicInstallMonitor) this.firstArg;
    MutableLiveData second = (MutableLiveData) this.secondArg;
    // target must be a String here, and the failure exception is passed last.
    DynamicInstallManager.a((String) target, first, second, exception);
  }

  @Override
  public Object then(Task task) {
    Task first = (Task) this.firstArg;
    Task second = (Task) this.secondArg;
    // Both stored tasks and the completed task are forwarded, and the handler's result becomes the
    // continuation's result.
    return FirebaseRemoteConfig.h((FirebaseRemoteConfig) target, first, second, task);
  }

  @Override
  public void accept(ITransaction transaction) {
    io.sentry.IScope first = (io.sentry.IScope) this.firstArg;
    io.sentry.ITransaction second = (io.sentry.ITransaction) this.secondArg;
    // The transaction given by the scope is passed after the stored scope and the stored
    // transaction, so the handler sees both transactions.
    SentryGestureListener.b((SentryGestureListener) target, first, second, transaction);
  }
}
