/*
 * Wraps one deferred static call as a Runnable, so that it can be handed to an executor or handler
 * and carried out later. The constructor stores an integer selector and three argument slots, all
 * final. When run() is called, the selector picks one static method across the camera, audio,
 * media playback, Room, WorkManager, Remote Config, Sentry and attribution libraries. The slots
 * are cast to the types that method expects and passed in order. Because of this, the pairing of
 * selector and argument types is checked only when the task runs, not when it is built.
 */
package app.dispatch.tasks;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.bratera.app.feature.search.image.photopicker.presentation.ui.camera.CameraManager;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import io.sentry.IScope;
import io.sentry.ReplayRecording;
import io.sentry.SpanContext;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.util.PersistableLinkedList;
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode;
import io.sentry.cache.PersistingScopeObserver;

import ir.dorravo.attribution.AttributionData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Each instance captures exactly one call. Since every field is final and set only in the
 * constructor, the same arguments are seen whichever thread eventually calls run().
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selector for the switch in run(). Values 0 to 21 each have their own case. Any other value,
     * including a negative one, falls through to the Sentry scope-observer call in the default
     * branch.
     */
    public final int kind;
    /**
     * Always passed as the first argument of the chosen method. It is usually an instance of the
     * class that owns that method, but not in kinds 13, 14, 19 and 20, where it is a
     * SettableFuture, a ListenableFuture, a BiConsumer and a Bitmap.
     */
    public final Object target;
    /**
     * Second argument of the chosen call. Its required type depends on kind, for example a
     * Runnable for kind 1 and a String for kinds 10 and 11.
     */
    public final Object firstArgument;
    /**
     * Third argument of the chosen call, cast in the same way as the other two slots.
     */
    public final Object secondArgument;

    /**
     * The parameter order differs from the field order: target comes first, then the selector,
     * then the two arguments. For example, new MultiTaskRunnable(p, 1, a, b) later calls
     * DefaultSurfaceProcessor.m(p, a, b).
     */
    public MultiTaskRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.firstArgument = obj2;
        this.secondArgument = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch casts before calling, so a kind paired with arguments of the wrong type
        // throws ClassCastException here, inside whatever thread runs the task. A null slot passes
        // the cast and reaches the callee unchanged.
        switch (this.kind) {
            case 0:
                ir.dorravo.attribution.d0.a_2.a((AttributionData) this.target, (String) this.firstArgument, (WebView) this.secondArgument);
                return;
            case 1:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) this.target, (Runnable) this.firstArgument, (Runnable) this.secondArgument);
                return;
            case 2:
                InternalImageProcessor.b((InternalImageProcessor) this.target, (ImageProcessor.Request) this.firstArgument, (CallbackToFutureAdapter.Completer) this.secondArgument);
                return;
            case 3:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.target, (SurfaceEdge) this.firstArgument, (Map.Entry) this.secondArgument);
                return;
            case 4:
                DualSurfaceProcessor.a((DualSurfaceProcessor) this.target, (Runnable) this.firstArgument, (Runnable) this.secondArgument);
                return;
            case 5:
                AudioSource.b((AudioSource) this.target, (Executor) this.firstArgument, (AudioSource.AudioSourceCallback) this.secondArgument);
                return;
            case 6:
                BufferedAudioStream.e((BufferedAudioStream) this.target, (AudioStream.AudioStreamCallback) this.firstArgument, (Executor) this.secondArgument);
                return;
            // Kinds 7 to 9 use the androidx.media3 event dispatchers, while kinds 15 to 18 use the
            // older exoplayer2 dispatchers. The Format and DecoderReuseEvaluation types differ
            // between the two families, so the kinds cannot be swapped.
            case 7:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.target, (Format) this.firstArgument, (DecoderReuseEvaluation) this.secondArgument);
                return;
            case 8:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.firstArgument, (Exception) this.secondArgument);
                return;
            case 9:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.firstArgument, (MediaLoadData) this.secondArgument);
                return;
            // Kinds 10 and 11 reach the same Room class through two different methods: one takes
            // the query arguments as an Object[] and the other as a List.
            case 10:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) this.target, (String) this.firstArgument, (Object[]) this.secondArgument);
                return;
            case 11:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target, (String) this.firstArgument, (List) this.secondArgument);
                return;
            case 12:
                Processor.c((Processor) this.target, (ListenableFuture) this.firstArgument, (WorkerWrapper) this.secondArgument);
                return;
            // Here the owning class, WorkerUpdater, is not the first argument; the first argument
            // is the SettableFuture held in target.
            case 13:
                WorkerUpdater.b((SettableFuture) this.target, (WorkManagerImpl) this.firstArgument, (WorkRequest) this.secondArgument);
                return;
            case 14:
                CameraManager.onCameraProviderReady((ListenableFuture) this.target, (CameraManager) this.firstArgument, (Preview.SurfaceProvider) this.secondArgument);
                return;
            case 15:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.Format) this.firstArgument, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.secondArgument);
                return;
            case 16:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.firstArgument, (Exception) this.secondArgument);
                return;
            case 17:
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.e((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.source.MediaSourceEventListener) this.firstArgument, (com.google.android.exoplayer2.source.MediaLoadData) this.secondArgument);
                return;
            case 18:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.Format) this.firstArgument, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.secondArgument);
                return;
            case 19:
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.firstArgument, (ConfigContainer) this.secondArgument);
                return;
            case 20:
                ScreenshotRecorder.b((Bitmap) this.target, (ScreenshotRecorder) this.firstArgument, (ViewHierarchyNode) this.secondArgument);
                return;
            case 21:
                PersistableLinkedList.a((PersistableLinkedList) this.target, (ReplayRecording) this.firstArgument, (ReplayCache) this.secondArgument);
                return;
            // Reached for kind 22 and for any unlisted value, so a typo in the selector lands here
            // rather than failing.
            default:
                PersistingScopeObserver.c((PersistingScopeObserver) this.target, (SpanContext) this.firstArgument, (IScope) this.secondArgument);
                return;
        }
    }
}
