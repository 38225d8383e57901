/*
 * Runnable whose run() picks one call by the integer dispatchId and hands that call the stored
 * target, cast to the type the call expects. The id and target are fixed at construction, so one
 * class can stand in for many small posted tasks. Whoever creates it must pair each id with a
 * target of the matching type, or run() throws ClassCastException at the cast.
 */
package com.bratera.app.feature_story.utils.progressbar;

import android.view.View;
import android.widget.EditText;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.c;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.webengage.sdk.android.callbacks.LifeCycleCallbacks;
import com.webengage.sdk.android.i_2;

import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.WindowRecorder;
import io.sentry.android.replay.capture.BufferCaptureStrategy;

import java.io.File;

import kotlinx.coroutines.Job;

/**
 * Runnable that forwards to one of several static targets, chosen by {@code dispatchId}.
 */
public final class StaticDispatchRunnable implements Runnable {
    /**
     * Selects the case in run(): ids 0 to 14 each map to one call, and any other value falls to
     * the default branch.
     */
    public final int dispatchId;
    /**
     * Held as Object and cast only inside run(), so a mismatched type is not caught until the task
     * actually runs.
     */
    public final Object target;

    /**
     * Argument order is target first, then id, the reverse of the field order.
     */
    public StaticDispatchRunnable(Object obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so exactly one call runs per invocation.
        switch (this.dispatchId) {
            case 0:
                MultiProgressBar.refreshProgress((MultiProgressBar) this.target);
                return;
            case 1:
                MultiProgressBar$TimerHandler$start$1.onTick((MultiProgressBar.TimerHandler) this.target);
                return;
            case 2:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 3:
                DefaultAnalyticsCollector.j0((DefaultAnalyticsCollector) this.target);
                return;
            case 4:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            case 5:
                BottomAppBar.a((View) this.target);
                return;
            case 6:
                CarouselLayoutManager.a((CarouselLayoutManager) this.target);
                return;
            case 7:
                c.b((EditText) this.target);
                return;
            // Unlike the other cases, this calls an instance method on the target rather than a
            // static helper.
            case 8:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 9:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 10:
                i_2.d((LifeCycleCallbacks) this.target);
                return;
            case 11:
                ReplayIntegration.b((ReplayIntegration) this.target);
                return;
            case 12:
                WindowRecorder.a((WindowRecorder) this.target);
                return;
            case 13:
                BufferCaptureStrategy.d((File) this.target);
                return;
            case 14:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                return;
            // Any id outside 0 to 14, including negatives, ends here, and the target must then be
            // a Job.
            default:
                ConstraintTrackingWorker.a((Job) this.target);
                return;
        }
    }
}
