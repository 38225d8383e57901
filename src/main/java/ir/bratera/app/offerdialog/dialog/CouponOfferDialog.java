/*
 * Shows a coupon offer as an animated view inside a given parent rather than as a dialog window,
 * with an optional live countdown. show inflates the layout and binds this object as its
 * viewmodel, then starts the timer and adds the view. It slides the parent in and schedules it to
 * slide out and be cleared ten seconds later. The countdown writes hours, minutes and seconds
 * through setters that notify the binding, so the layout refreshes on each tick. setExploreResult
 * must be called before show, and setModal too for timed offers, since the timer setup reads the
 * first result item and the modal's end value.
 */
package ir.bratera.app.offerdialog.dialog;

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
import ir.bratera.app.offerdialog.model.Modal;

import java.util.Locale;

public class CouponOfferDialog extends BaseObservable {

    private Context context;
    private ClickListener clickListener;
    /**
     * These start empty and stay empty when no countdown runs, because only onTick sets them.
     */
    private String hours = "",mins = "",sec = "";
    private ExploreResult exploreResult;
    /**
     * Stays null when the offer has no countdown, which is why every cancel is guarded by a null
     * check.
     */
    private CountDownTimer timer;
    private Modal modal;
    public String couponId = "";
    private String codeLabel = "";


    private CouponOfferDialog(Context context) {
        this.context = context;
    }

    public static CouponOfferDialog getInstance(Context context) {
        return new CouponOfferDialog(context);
    }

    /**
     * Created in show on the calling thread's Looper, so show must run on a thread that has one,
     * normally the main thread.
     */
    private Handler handler;

    private void setNightlyTimer(DialogOfferCouponBinding binding) {

        // Assumes the result has at least one item and that the first one is an ExploreItem; an
        // empty list throws here.
        ExploreItem exploreItem = (ExploreItem) exploreResult.getItems().get(0);
        if (exploreItem.getUi() != ItemUI.MODAL_NIGHTLY && exploreItem.getUi() != ItemUI.DISCOUNT_POPUP) {
            binding.timeLinearlayout.setVisibility(View.GONE);
        } else {

            binding.timeLinearlayout.setVisibility(View.VISIBLE);

            // The countdown length comes from the modal's meta end value, so setModal must already
            // have been called.
            long millsec = DateUtils.getMillisTo(modal.getMeta().getEnd());

            timer = new CountDownTimer(millsec, 1000) {
                @Override
                public void onTick(long l) {
                    // Splits the remaining time. For l = 3725000: seconds = 3725, hour = 1, min =
                    // 125 / 60 = 2, sec = 5, shown as 01, 02, 05. Hours are not wrapped at 24, so
                    // 100000 seconds shows 27.
                    int seconds = (int) (l / 1000);
                    int hour = seconds / 3600;
                    int min = (seconds - hour * 60 * 60) / 60;
                    int sec = seconds - hour * 60 * 60 - min * 60;

                    setHours(String.format(Locale.US, "%02d", hour));
                    setMins(String.format(Locale.US, "%02d", min));
                    setSec(String.format(Locale.US, "%02d", sec));
                }

                @Override
                public void onFinish() {
                    binding.timeLinearlayout.setVisibility(View.GONE);
                }
            }.start();

        }
    }

    /**
     * Animates the parent rather than the inflated view. The parent is made visible only when the
     * slide starts, so a parent hidden by an earlier run reappears.
     */
    private void showViewWithAnimation(ViewGroup viewGroup) {
        YoYo.with(Techniques.SlideInRight)
                .duration(1000)
                .onStart(animator -> {
                    viewGroup.setVisibility(View.VISIBLE);
                })
                .playOn(viewGroup);
    }

    @Bindable
    public String getCodeLabel() {
        return codeLabel;
    }

    public ExploreResult getExploreResult() {
        return exploreResult;
    }

    @Bindable
    public String getHours() {
        return hours;
    }

    @Bindable
    public String getMins() {
        return mins;
    }

    public Modal getModal() {
        return modal;
    }

    @Bindable
    public String getSec() {
        return sec;
    }

    /**
     * Cancels the countdown first so no further ticks update the bound fields; this method itself
     * does not remove the view.
     */
    public void onCloseClick() {
        if (timer != null) {
            timer.cancel();
        }
        clickListener.onCloseClick();
    }

    public void onCodeClicked(ExploreItem exploreItem) {
        String coupon = exploreItem.getCoupon();
        // Swaps the label to the saved-to-clipboard text before copying. The context must be a
        // BaseActivity, or the cast below throws ClassCastException.
        setCodeLabel(context.getResources().getString(R.string.save_in_clip_board));
        clickListener.onCodeClicked();
        ClipboardUtils.setToClipboard((BaseActivity) context, coupon);
    }

    public void setCodeLabel(String codeLabel) {
        this.codeLabel = codeLabel;
        // binding id of codeLabel
        notifyPropertyChanged(1);
    }

    public CouponOfferDialog setExploreResult(ExploreResult exploreResult) {
        this.exploreResult = exploreResult;
        return this;
    }

    public void setHours(String hours) {
        this.hours = hours;
        // binding id of hours
        notifyPropertyChanged(3);
    }

    public void setMins(String mins) {
        this.mins = mins;
        // binding id of mins
        notifyPropertyChanged(4);
    }

    public CouponOfferDialog setModal(Modal modal) {
        this.modal = modal;
        return this;
    }

    public void setSec(String sec) {
        this.sec = sec;
        // binding id of sec
        notifyPropertyChanged(5);
    }

    /**
     * show coupon view inside the given parent
     *
     * @param clickListener listener to manage clicks
     * @param parentView    parent the coupon view is added to
     * @return coupon view
     */
    public View show(ClickListener clickListener, ViewGroup parentView) {

        handler = new Handler();
        this.clickListener = clickListener;

        // Inflated against parentView for its layout params but not attached; it is added
        // explicitly once the timer is set up.
        DialogOfferCouponBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.dialog_offer_coupon,
                        parentView,
                        false);
        binding.setViewmodel(this);

        View view = binding.getRoot();

        View mainCoupon = view.findViewById(R.id.mainCoupon);
        couponId = binding.getViewmodel().couponId;
        codeLabel = context.getResources().getString(R.string.copy);




        setNightlyTimer(binding);


        parentView.addView(view);


        showViewWithAnimation(parentView);


        // After 10 seconds the coupon slides out and the parent is hidden and emptied, unless it
        // was closed and removed earlier.
        handler.postDelayed(()->{
            if (view.getParent() != parentView) return;
            YoYo.with(Techniques.SlideOutLeft)
                    .duration(1000)
                    .onEnd(animator -> {
                        // Cancelled here too, so a countdown longer than ten seconds stops when
                        // its view is cleared.
                        if (timer != null) {
                            timer.cancel();
                        }
                        parentView.setVisibility(View.GONE);
                        parentView.removeAllViews();
                    })
                    .playOn(parentView);
        },10000);



        // Returns the inner mainCoupon view, not the root that was added to parentView.
        return mainCoupon;
    }


    public interface ClickListener {
        void onCloseClick();

        void onCodeClicked();
    }
}
