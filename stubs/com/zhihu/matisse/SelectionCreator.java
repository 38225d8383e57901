// Stand-in for Matisse's picker options (com.zhihu.matisse.SelectionCreator), which no registry here serves.
// Options that only shape Matisse's own gallery screen (theme, preview, toolbar, counting, engine, capture) are kept
// but have no effect on the system picker that is started instead.
package com.zhihu.matisse;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {

    private final Fragment fragment;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private int themeId;
    private boolean showSingleMediaType;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private boolean countable;
    private GlideEngine imageEngine;
    private boolean autoHideToolbarOnSingleTap;
    private boolean originalEnable;
    private boolean showPreview;

    SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes) {
        this.fragment = fragment;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean autoHide) {
        this.autoHideToolbarOnSingleTap = autoHide;
        return this;
    }

    public SelectionCreator originalEnable(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    /** The picked items come back to the fragment's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        fragment.startActivityForResult(pickIntent(), requestCode);
    }

    public void forResult(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(pickIntent());
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeTypes.size() == 1) {
            intent.setType(mimeTypes.iterator().next().pattern);
        } else {
            String[] patterns = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) patterns[i++] = type.pattern;
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, patterns);
        }
        return intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
    }
}
