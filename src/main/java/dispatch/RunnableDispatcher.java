/*
 * Defers work as a single Runnable class: run() switches on kind and calls one of seven static
 * handlers, passing target cast to that handler's type and the stored int. Since the fields are
 * final, each instance repeats the same call every time it runs.
 */
package dispatch;

import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.core.content.res.ResourcesCompat;

import com.bratera.app.common.features.old.uikit.spinner.Spinner;
import com.bratera.app.common.features.old.uikit.spinner.Spinner$setupBottomSheetAdapter$1;
import com.bratera.app.feature.review.util.ToastCustomView;
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar;
import com.google.android.material.sidesheet.SideSheetBehavior;

import ir.bratera.app.main.MainDestinationFragment;

public final class RunnableDispatcher implements Runnable {
    // Selects which handler the run is forwarded to.
    public final int kind;
    /**
     * Passed unchanged as the int argument of whichever handler runs.
     */
    public final int value;
    public final Object target;

    /**
     * Fixes kind at 6, which no case matches, so run() falls to the MainDestinationFragment
     * handler.
     */
    public RunnableDispatcher(int value, MainDestinationFragment target) {
        this.kind = 6;
        this.value = value;
        this.target = target;
    }

    /**
     * target must have the type that the chosen kind casts to; a mismatch throws
     * ClassCastException only when run() executes, not here.
     */
    public RunnableDispatcher(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ToastCustomView.runPosted(((ToastCustomView) target), value);
                break;
            case 1:
                BufferedAudioStream.d(((BufferedAudioStream) target), value);
                break;
            case 2:
                ResourcesCompat.FontCallback.b(((ResourcesCompat.FontCallback) target), value);
                break;
            case 3:
                Spinner$setupBottomSheetAdapter$1.runPosted(((Spinner) target), value);
                break;
            case 4:
                MultiProgressBar.runPosted(((MultiProgressBar) target), value);
                break;
            case 5:
                SideSheetBehavior.b(((SideSheetBehavior) target), value);
                break;
            // Every kind other than 0 to 5, negatives included, lands here.
            default:
                MainDestinationFragment.runPosted(value, ((MainDestinationFragment) target));
                break;
        }
    }
}
