/*
 * Inflates a coupon banner into a caller-supplied ViewGroup rather than a window, slides it in,
 * and after ten seconds slides it out and empties the container. It extends BaseObservable so the
 * bound layout picks up countdown and codeLabel changes sent through notifyPropertyChanged. For
 * certain item UI types a CountDownTimer writes zero-padded hours, minutes and seconds each second
 * until the modal's end time. Callers must set exploreResult and modal before show, because
 * setNightlyTimer reads the first explore item and the modal's meta end. The timer is cancelled on
 * close and when the slide-out ends.
 */
package ir.bratera.app.explore.ui.offerdialog.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.ClipboardUtils;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.databinding.DialogOfferCouponBinding;
import ir.bratera.app.explore.model.explore.ExploreItem;
import ir.bratera.app.explore.model.explore.ExploreResult;
import ir.bratera.app.explore.model.explore.ItemUI;
import ir.bratera.app.explore.ui.offerdialog.model.Modal;

import java.util.Locale;

public class CouponOfferDialog extends BaseObservable {
    private Context context;
    private Modal modal;
    private String hours = "";
    private String mins = "";
    private String sec = "";
    public String couponId = "";
    private CountDownTimer timer;
    private Handler handler;
    private ExploreResult exploreResult;
    private ClickListener clickListener;
    private String codeLabel = "";

    private CouponOfferDialog(Context context) {
        this.context = context;
    }

    public static CouponOfferDialog getInstance(Context context) {
        return new CouponOfferDialog(context);
    }

    private void setNightlyTimer(DialogOfferCouponBinding binding) {
        // get(0) requires exploreResult to hold at least one item; only the first item's UI type
        // decides whether a countdown runs.
        ItemUI type = exploreResult.getItems().get(0).getUi();
        if (type == ItemUI.MODAL_NIGHTLY || type == ItemUI.DISCOUNT_POPUP) {
            binding.timeLinearlayout.setVisibility(View.VISIBLE);
            // The countdown length is the time left until the modal's end, with a tick every 1000
            // ms.
            timer = new CountDownTimer(DateUtils.getMillisTo(modal.getMeta().getEnd()), 1000) {
                public void onFinish() {
                    binding.timeLinearlayout.setVisibility(View.GONE);
                }

                public void onTick(long millisUntilFinished) {

                    // Example: 3,725,400 ms left gives 3725 s, hours 1, minutes (3725-3600)/60 =
                    // 2, seconds 125-120 = 5, shown as 01:02:05. Hours are not wrapped at 24, and
                    // %02d only pads, so 100 or more hours show three digits.
                    int seconds = (int) (millisUntilFinished / 1000);
                    int hours = seconds / 3600;
                    int minutes = (seconds - hours * 3600) / 60;
                    int seconds2 = (seconds - hours * 3600) - minutes * 60;
                    setHours(String.format(Locale.US, "%02d", hours));
                    setMins(String.format(Locale.US, "%02d", minutes));
                    setSec(String.format(Locale.US, "%02d", seconds2));
                }
            }.start();
        } else {
            binding.timeLinearlayout.setVisibility(View.GONE);
        }
    }

    private void showViewWithAnimation(final ViewGroup view) {
        // Visibility is switched on at animation start so the container does not show before it
        // begins sliding in.
        YoYo.with(Techniques.SlideInRight).duration(1000).onStart(animator -> view.setVisibility(View.VISIBLE)).playOn(view);
    }

    public void onCloseClick() {
        // timer stays null when the item type had no countdown.
        if (timer != null) timer.cancel();
        clickListener.onCloseClick();
    }

    public void onCodeClicked(ExploreItem exploreItem) {

        String coupon = exploreItem.getCoupon();
        // Goes through setCodeLabel so the bound label refreshes to the saved-to-clipboard text.
        setCodeLabel(context.getResources().getString(R.string.save_in_clip_board));
        clickListener.onCodeClicked();
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
        ClipboardUtils.setToClipboard((BaseActivity) context, coupon);
    }

    // data binding property id of codeLabel
    public void setCodeLabel(final String codeLabel) {
        this.codeLabel = codeLabel;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getCodeLabel() {
        return this.codeLabel;
    }


    @Bindable
    public String getHours() {
        return hours;
    }


    // data binding property id of hours
    public void setHours(final String hours) {
        this.hours = hours;

        notifyPropertyChanged(3);
    }

    @Bindable
    public String getMins() {
        return mins;
    }

    // data binding property id of mins
    public void setMins(final String mins) {
        this.mins = mins;

        notifyPropertyChanged(4);
    }

    public ExploreResult getExploreResult() {
        return exploreResult;
    }


    @Bindable
    public String getSec() {
        return sec;
    }

    // data binding property id of sec
    public void setSec(final String sec) {
        this.sec = sec;

        notifyPropertyChanged(5);
    }

    public View show(ClickListener clickListener, ViewGroup view) {
        // The no-argument Handler binds to the calling thread's looper, so show must run on a
        // looper thread for the delayed slide-out to fire.
        handler = new Handler();
        this.clickListener = clickListener;
        // Passing the container supplies layout params while attachToRoot stays false; the view is
        // added by hand further down, after the timer is set up.
        DialogOfferCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_offer_coupon, view, false);
        binding.setViewmodel(this);
        View rootView = binding.getRoot();

        View mainCoupon = rootView.findViewById(R.id.mainCoupon);
        couponId = binding.getViewmodel().couponId;
        // Written straight to the field, so no change notification is sent for this initial label.
        codeLabel = context.getResources().getString(R.string.copy);
        setNightlyTimer(binding);
        view.addView(rootView);
        showViewWithAnimation(view);
        /**
         * animation after 10 seconds, unless this coupon was already closed and removed
         */
        handler.postDelayed(() ->
                {
                    // Once the slide-out ends, removeAllViews detaches this rootView, so a stale
                    // callback from an earlier show finds a different parent or none and leaves a
                    // newer coupon in the same container alone.
                    if (rootView.getParent() != view) return;
                    YoYo.with(Techniques.SlideOutLeft).duration(1000)
                            .onEnd((animator) -> {
                                // Hiding, emptying the container and cancelling the timer together
                                // stop onTick from updating bindings of a view no longer on
                                // screen.
                                view.setVisibility(View.GONE);
                                view.removeAllViews();
                                if (timer != null) timer.cancel();

                            })
                            .playOn(view);
                }, 10000
        );

        // Returns the inner mainCoupon view rather than the binding root.
        return mainCoupon;
    }

    public CouponOfferDialog setExploreResult(ExploreResult exploreResult) {
        this.exploreResult = exploreResult;
        return this;
    }


    public Modal getModal() {
        return modal;
    }

    public CouponOfferDialog setModal(Modal modal) {
        this.modal = modal;
        return this;
    }

    public interface ClickListener {
        void onCloseClick();

        void onCodeClicked();
    }

}
