/*
 * Adapts single-method callback interfaces from camera, media playback, navigation, fragment, tab,
 * analytics-bridge and transport-scheduling libraries onto static helper methods. It captures two
 * untyped values and an integer selector at construction. When a callback fires, the matching
 * method casts handler and context to the types its helper expects and passes them along with the
 * callback's own arguments. Methods serving more than one helper branch on switching_field, and
 * the rest ignore it. All state is final and set once, so one instance serves one purpose, and the
 * selector must agree with the captured values' runtime types or a cast throws ClassCastException.
 */
package app.media.listeners;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.EditBackgroundColorFragment;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.EditBrushFragment;
import com.bratera.app.feature_story.databinding.BottomSheetShapesDialogBinding;
import com.bratera.app.feature_story.utils.component.ColorSlider;
import com.bratera.app.navigation.NavigationExtensionsKt;
import com.bratera.app.uikit.component.core.tablayout.BSTabLayout;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.dorravo.analytics.UserIdListener;
import ir.dorravo.analytics.webbridge.MetrixBridgeInstance;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared implementation of many single-method callbacks; each call is forwarded,
 * together with the two captured values, to the target selected by switching_field.
 */
public final class ListenerDispatcher implements FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy, UserIdListener,
        ir.dorravo.attribution.UserIdListener, Config.OptionMatcher, CallbackToFutureAdapter.Resolver, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory,
        NavigationView.OnNavigationItemSelectedListener, ColorSlider.OnColorSelectedListener,
        SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
    /**
     * Second argument to each helper; its runtime type depends on the callback and selector, e.g.
     * a CameraX for attachCompleter, an int[] for create with selector 17, and a String for create
     * with any other selector.
     */
    public final Object context;
    /**
     * First argument to each helper, e.g. the DefaultTrackSelector.Parameters, Uploader or
     * AnalyticsListener.EventTime the callback works on; callers must pass a value of the exact
     * type the chosen branch casts to.
     */
    public final Object handler;
    /**
     * Chooses the branch in create, execute, invoke(Object), onColorChanged and onUserIdReceived;
     * any value not matched by a case falls to that method's default branch rather than being
     * rejected.
     */
    public final int switching_field;

    /**
     * Argument order is handler, then context, then selector; both objects are untyped, so
     * swapping them at a call site compiles and only fails at the cast when the callback fires.
     */
    public ListenerDispatcher(Object handler, Object context, int i) {
        this.switching_field = i;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // No selector check here: this resolver always treats context as a CameraX and handler as
        // a ProcessCameraProvider, and returns whatever ProcessCameraProvider.c gives back.
        CameraX cameraX = (CameraX) this.context;
        return ProcessCameraProvider.c((ProcessCameraProvider) this.handler, cameraX, completer);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] mixedMimeTypeAdaptationSupports) {
        // Selector 17 means an int[] context and goes to DefaultTrackSelector.d; every other value
        // means a String context and goes to DefaultTrackSelector.b, so selector 5 with an int[]
        // context throws at the String cast.
        switch (this.switching_field) {
            case 17:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.handler, (int[]) this.context,
                        rendererIndex, group, mixedMimeTypeAdaptationSupports);
            default:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.handler, (String) this.context,
                        rendererIndex, group, mixedMimeTypeAdaptationSupports);
        }
    }

    @Override
    public Object execute() {
        // Selector 22 means context is an Iterable of events for Uploader.e; any other value
        // treats context as a HashMap for Uploader.h, and the helper's return value becomes the
        // critical section's result.
        switch (this.switching_field) {
            case 22:
                {
                    Iterable events = (Iterable) this.context;
                    return Uploader.e((Uploader) this.handler, events);
                }
            default:
                {
                    HashMap values = (HashMap) this.context;
                    return Uploader.h((Uploader) this.handler, values);
                }
        }
    }

    @Override
    public final void invoke(Object target) {
        // Invoked once per registered listener during a ListenerSet dispatch; handler (the
        // EventTime) and context (the payload) stay the same across those calls, while target
        // changes each time.
        switch (this.switching_field) {
            // Selectors 6 to 16, with 8 absent, pair a media3 payload with a media3
            // AnalyticsListener; the cases differ only in payload type and the collector helper
            // called.
            case 6:
                {
                    PlaybackParameters playbackParameters = (PlaybackParameters) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.handler, playbackParameters, listener);
                    return;
                }
            case 7:
                {
                    Player.Commands commands = (Player.Commands) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.handler, commands, listener);
                    return;
                }
            case 9:
                {
                    AudioAttributes audioAttributes = (AudioAttributes) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.handler, audioAttributes, listener);
                    return;
                }
            case 10:
                {
                    Metadata metadata = (Metadata) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.handler, metadata, listener);
                    return;
                }
            case 11:
                {
                    Tracks tracks = (Tracks) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.handler, tracks, listener);
                    return;
                }
            case 12:
                {
                    // Case 12 passes a raw List of cues, while case 15 below handles the CueGroup
                    // form.
                    List cues = (List) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.handler, cues, listener);
                    return;
                }
            case 13:
                {
                    DeviceInfo deviceInfo = (DeviceInfo) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.handler, deviceInfo, listener);
                    return;
                }
            case 14:
                {
                    VideoSize videoSize = (VideoSize) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.handler, videoSize, listener);
                    return;
                }
            case 15:
                {
                    CueGroup cueGroup = (CueGroup) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) this.handler, cueGroup, listener);
                    return;
                }
            case 16:
                {
                    TrackSelectionParameters parameters = (TrackSelectionParameters) this.context;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.handler, parameters, listener);
                    return;
                }
            // Selectors 24, 25, 27 and 28 and the default branch use com.google.android.exoplayer2
            // types instead of androidx.media3, so the target must then be an exoplayer2
            // AnalyticsListener.
            case 24:
                {
                    com.google.android.exoplayer2.audio.AudioAttributes audioAttributes = (com.google.android.exoplayer2.audio.AudioAttributes) this.context;
                    com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
                    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.U((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.handler,
                            audioAttributes, listener);
                    return;
                }
            case 25:
                {
                    com.google.android.exoplayer2.PlaybackParameters playbackParameters = (com.google.android.exoplayer2.PlaybackParameters) this.context;
                    com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
                    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Y((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.handler,
                            playbackParameters, listener);
                    return;
                }
            case 27:
                {
                    com.google.android.exoplayer2.text.CueGroup cueGroup = (com.google.android.exoplayer2.text.CueGroup) this.context;
                    com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
                    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.d0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.handler,
                            cueGroup, listener);
                    return;
                }
            case 28:
                {
                    com.google.android.exoplayer2.Player.Commands commands = (com.google.android.exoplayer2.Player.Commands) this.context;
                    com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
                    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.C((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.handler,
                            commands, listener);
                    return;
                }
            // Reached by any selector not listed above, including values used by other callbacks
            // such as 17 or 22, which fail at the TrackSelectionParameters cast unless context has
            // that type.
            default:
                {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = (com.google.android.exoplayer2.trackselection.TrackSelectionParameters) this.context;
                    com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
                    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.i0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.handler,
                            parameters, listener);
                    return;
                }
        }
    }

    @Override
    public void onColorChanged(int i, int i1) {
        // Selector 20 treats handler as the ColorSlider and context as the
        // EditBackgroundColorFragment; otherwise handler is the EditBrushFragment and context its
        // BottomSheetShapesDialogBinding, so the fragment's role swaps between branches.
        switch (this.switching_field) {
            case 20:
                EditBackgroundColorFragment.onViewCreated$lambda$10((ColorSlider) this.handler, (EditBackgroundColorFragment) this.context, i, i1);
                return;
            default:
                EditBrushFragment.onViewCreated$lambda$6((EditBrushFragment) this.handler, (BottomSheetShapesDialogBinding) this.context, i, i1);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once per tab; the captured List and BSTabLayout go to the
        // helper with that tab and its position.
        BSTabLayout.configureTabLayoutWithDataSet$lambda$9((BSTabLayout) this.handler, (List) this.context, tab, position);
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // handler must be a Kotlin Function1 and context a String; both reach the helper ahead of
        // the delivered requestKey and result Bundle.
        NavigationExtensionsKt.onNotNullResult$lambda$6((Function1) this.handler, (String) this.context, requestKey, result);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns the helper's boolean unchanged; NavigationView uses it to decide whether the
        // tapped item is shown as selected.
        return NavigationUI.a((NavController) this.handler, (NavigationView) this.context, menuItem);
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        // Returns the helper's boolean unchanged; handler is the builder and context the captured
        // Config passed alongside each matched option.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.handler, (Config) this.context, option);
    }

    @Override
    public void onUserIdReceived(String userId) {
        // Selector 2 uses the ir.dorravo.analytics bridge, and any other value uses the
        // ir.dorravo.attribution bridge, matching the two UserIdListener interfaces implemented
        // here; in both, the captured String precedes the received userId.
        switch (this.switching_field) {
            case 2:
                MetrixBridgeInstance.a((MetrixBridgeInstance) this.handler, (String) this.context, userId);
                return;
            default:
                ir.dorravo.attribution.webbridge.MetrixBridgeInstance.a((ir.dorravo.attribution.webbridge.MetrixBridgeInstance) this.handler,
                        (String) this.context, userId);
                return;
        }
    }

    @Override
    public final void invoke(Object target, FlagSet flags) {
        // Runs after a ListenerSet iteration with the flags of events raised in it; here handler
        // is the DefaultAnalyticsCollector itself, not an EventTime as in invoke(Object), and the
        // selector is ignored.
        Player player = (Player) this.context;
        AnalyticsListener listener = (AnalyticsListener) target;
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) this.handler, player, listener, flags);
    }

    @Override
    public void invoke(Object target, com.google.android.exoplayer2.util.FlagSet flags) {
        // Mirrors the media3 overload above with the exoplayer2 Player, listener and FlagSet
        // types; the selector is not consulted.
        com.google.android.exoplayer2.Player player = (com.google.android.exoplayer2.Player) this.context;
        com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.V((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.handler,
                player, listener, flags);
    }
}
