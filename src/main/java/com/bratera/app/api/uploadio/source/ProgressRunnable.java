/*
 * Runnable that holds a progress value and a Kotlin callback so the report can be run later as a
 * task. run selects one of two static lambda helpers by callbackKind and passes it the stored
 * callback and progress. All fields are final, so each instance reports one fixed value.
 */
package com.bratera.app.api.uploadio.source;

import com.bratera.app.feature_story.utils.StoryUtilsKt$asRequestBodyWithProgress$1;

import kotlin.jvm.functions.Function1;

public final class ProgressRunnable implements Runnable {
    public final int callbackKind;
    public final Function1 progressCallback;
    public final float progress;

    /**
     * The parameter order is callback, progress, kind, which differs from the field order, so
     * callers must match it.
     */
    public ProgressRunnable(final Function1 function1, final float n, final int callbackKind) {
        this.callbackKind = callbackKind;
        this.progressCallback = function1;
        this.progress = n;
    }

    @Override
    public final void run() {
        // 0 reports upload progress, anything else reports story upload progress
        switch (this.callbackKind) {
            default: {
                StoryUtilsKt$asRequestBodyWithProgress$1.reportProgress$lambda$1(this.progressCallback, this.progress);
                break;
            }
            case 0: {
                UploadioApiDataSourceImplKt$asRequestBodyWithProgress$1.notifyProgress$lambda$0(this.progressCallback, this.progress);
                break;
            }
        }
    }
}
