/*
 * Routes callbacks from many platform and library interfaces to one stored target object, so one
 * class can stand in for many small listener implementations. Each instance pairs a target with an
 * integer kind. Methods whose interface has several possible receivers switch on kind, while the
 * rest ignore kind and cast target to one type. Both fields are final and set only in the
 * constructor, so an instance always dispatches the same way. A kind with no matching case takes
 * that switch's default branch, and a target of the wrong type for the chosen branch fails with
 * ClassCastException at the cast.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.bratera.app.common.features.NewBaseFragment;
import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesFragment;
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.webivew.webview.LocationPermissionSliceImpl;
import com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet.StoryImageSaveLauncher;
import com.canhub.cropper.CropImageIntentChooser;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.collect.ImmutableList;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

import ir.dorravo.internal.task.MetrixTask;

import java.util.List;

/**
 * Single class backing many callback interfaces; {@code kind} selects which call is made on {@code target}.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, Consumer, NavigationBarView.OnItemSelectedListener, SupportSQLiteOpenHelper.Factory, ScopeCallback, ActivityResultCallback, OnFailureListener, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter, com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation {
  /**
   * Branch selector read by the switching methods. The same value can mean different things per
   * method: in accept, kind 11 takes the subtitle-extractor path, while kind 5 has no case there
   * and falls to the list-builder default.
   */
  public final int kind;

  /**
   * Receiver of every delegated call. Its required type depends on which interface method is
   * invoked and, for the switching methods, on kind.
   */
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object value) {
    // Kind 11 hands the cue to a SubtitleExtractor target, and every other kind appends it to an
    // ImmutableList.Builder target. In both branches the value must be a CuesWithTiming.
    switch (kind) {
      default:
        ((ImmutableList.Builder)target).add((CuesWithTiming) value);
        return;
      case 11:
        SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) value);
        return;
    }
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    // Kinds 0, 1 and 2 each select a different target type, and any other kind expects an
    // AudioSource. Whatever the chosen helper returns is returned unchanged as attachCompleter's
    // result.
    switch (kind) {
      default:
        return AudioSource.a((AudioSource)target, completer);
      case 0:
        return MetrixTask.a((MetrixTask)target, completer);
      case 1:
        return CameraRepository.b((CameraRepository) target, completer);
      case 2:
        return LiveDataObservable.a((LiveDataObservable)target, completer);
    }
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return ((WorkDatabase.Companion)null).a((Context)target, configuration);
  }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)target, definition);
  }

  /**
   * Body run under the synchronization guard, and its return value passes back through the guard.
   * Kind 21 cleans up an EventStore, kind 22 loads client metrics, kind 23 uses an Uploader, and
   * any other kind treats target as a WorkInitializer.
   */
  @Override
  public Object execute() {
    switch (kind) {
      default:
        return WorkInitializer.a((WorkInitializer)target);
      case 21:
        return ((EventStore) target).cleanUp();
      case 22:
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
      case 23:
        return Uploader.c((Uploader)target);
    }
  }

  /**
   * The data comes from target and the listener from the ListenerSet. Kind 5 sends a Tracks
   * target, and every other kind sends a MediaMetadata target.
   */
  @Override
  public void invoke(Object listener) {
    switch (kind) {
      default:
        SimpleBasePlayer.F((MediaMetadata)target, (Player.Listener)listener);
        return;
      case 5:
        SimpleBasePlayer.d((Tracks)target, (Player.Listener)listener);
        return;
    }
  }

  /**
   * Kinds 16 and 17 expect a MediaPickerResult for a chat fragment or report activity target. Any
   * kind without a case expects an ActivityResult with a CropImageIntentChooser target.
   */
  @Override
  public void onActivityResult(Object result) {
    switch (kind) {
      default:
        CropImageIntentChooser.a((CropImageIntentChooser)target, (ActivityResult)result);
        return;
      case 16:
        ChatMessagesFragment.onImagePickerResult((ChatMessagesFragment)target, (MediaPickerResult)result);
        return;
      case 17:
        ReportTechnicalIssueActivity.handleImagePickResult((ReportTechnicalIssueActivity)target, (MediaPickerResult)result);
        return;
      case 19:
        StoryImageSaveLauncher.onPermissionResult((StoryImageSaveLauncher)target, ((boolean) result));
        return;
    }
  }

  /**
   * Ignores kind, and target must be a View. The helper's boolean is returned as the listener's
   * result.
   */
  @Override
  public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
    return InputConnectionCompat.a((View)target, inputContentInfo, flags, opts);
  }

  @Override
  public void onDefaultDisplayChanged(Display display) {
    VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)target, display);
  }

  @Override
  public void onFailure(Exception exception) {
    LocationPermissionSliceImpl.handleSettingsFailure((LocationPermissionSliceImpl)target, exception);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return NavigationUI.e((NavController)target, item);
  }

  @Override
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    return BottomSheetDragHandleView.a((BottomSheetDragHandleView)target, view, arguments);
  }

  /**
   * CanvasCompat overload of run, distinct from the ScopeCallback overload at the end, with a
   * MaskableFrameLayout target.
   */
  @Override
  public void run(Canvas canvas) {
    MaskableFrameLayout.b((MaskableFrameLayout)target, canvas);
  }

  /**
   * Both branches turn a microsecond timestamp into a FLAC sample number. Kind 10 casts to
   * media3's FlacStreamMetadata, and other kinds cast to the exoplayer2 class of the same name,
   * since the two are unrelated types.
   */
  @Override
  public long timeUsToTargetTime(long timeUs) {
    switch (kind) {
      default:
        return ((com.google.android.exoplayer2.extractor.FlacStreamMetadata)target).getSampleNumber(timeUs);
      case 10:
        return ((FlacStreamMetadata)target).getSampleNumber(timeUs);
    }
  }

  /**
   * TrackInfo.Factory overload of create, told apart from the SQLite factory's create by its
   * parameters. Target must be DefaultTrackSelector.Parameters.
   */
  @Override
  public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
    return DefaultTrackSelector.a((DefaultTrackSelector.Parameters)target, rendererIndex, trackGroup, formatSupport);
  }

  /**
   * exoplayer2 counterpart of the media3 createAdaptiveTrackSelection above. Target must be the
   * exoplayer2 RandomTrackSelection.Factory.
   */
  @Override
  public com.google.android.exoplayer2.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition definition) {
    return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a((com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory)target, definition);
  }

  /**
   * IterationFinishedEvent overload of invoke, which receives each listener together with a
   * FlagSet. It ignores kind, and target must be a SimpleBasePlayer.
   */
  @Override
  public void invoke(Object listener, FlagSet flags) {
    SimpleBasePlayer.s((SimpleBasePlayer)target, (Player.Listener)listener, flags);
  }

  /**
   * ScopeCallback overload of run, which ignores kind. Target must be a NewBaseFragment, which
   * receives the Sentry scope.
   */
  @Override
  public void run(IScope scope) {
    NewBaseFragment.setFragmentTag((NewBaseFragment)target, scope);
  }
}
