package core.app.shared.util.tour;

import android.app.Activity;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import ir.bratera.app.R;

/** Shows a guided-tour highlight around one view; tapping the highlight runs the click listener. */
public class TourGuideBuilder {
    private final Activity activity;
    private View target;
    private View.OnClickListener clickListener;

    protected TourGuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public static TourGuideBuilder with(Activity activity) {
        return new TourGuideBuilder(activity);
    }

    public TourGuideBuilder setTarget(View target) {
        this.target = target;
        return this;
    }

    public TourGuideBuilder withClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /** The older feed's names of withClickListener and start. */
    public TourGuideBuilder setOnTargetClick(View.OnClickListener clickListener) {
        return withClickListener(clickListener);
    }

    public TapTargetView show() {
        return start();
    }

    /** Shows the tour on the target and returns it, so the caller can dismiss it. */
    public TapTargetView show(View.OnClickListener onTargetClick) {
        this.clickListener = onTargetClick;
        return start();
    }

    /** Shows the tour on the target; without a target there is nothing to show and it returns null. */
    public TapTargetView start() {
        if (target == null) {
            return null;
        }
        return TapTargetView.showFor(activity, TapTarget.forView(target, activity.getString(R.string.tour_guid_follow)),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        if (clickListener != null) {
                            clickListener.onClick(target);
                        }
                    }
                });
    }
}
