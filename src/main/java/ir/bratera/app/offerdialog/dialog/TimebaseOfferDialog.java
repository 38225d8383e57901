/*
 * Shows a time-based offer as an AlertDialog whose bound layout calls back into this object, and
 * forwards the outcome to a ClickListener. Callers chain getInstance, setModal and
 * setExploreResult, then call show. show stores the listener, picks the layout background for the
 * current theme and displays the dialog. The modal and result are stored here only to be returned
 * by the getters to the bound layout.
 */
package ir.bratera.app.offerdialog.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;
import ir.bratera.app.databinding.DialogOfferTimebaseBinding;
import ir.bratera.app.explore.model.explore.ExploreResult;
import ir.bratera.app.offerdialog.model.Modal;

public class TimebaseOfferDialog implements DialogInterface.OnCancelListener {

    private Context context;
    private ClickListener clickListener;
    private AlertDialog dialog;
    private Modal modal;
    private ExploreResult exploreResult;


    private TimebaseOfferDialog(Context context) {
        this.context = context;
    }

    public static TimebaseOfferDialog getInstance(Context context) {
        return new TimebaseOfferDialog(context);
    }

    /**
     * show custom dialog
     * @param view view to be shown
     */
    private void showDialog(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(view);

        dialog = builder.create();
        // Only a cancel, such as the back key or an outside touch, reaches onCancel; the dismiss()
        // calls in the click handlers do not.
        dialog.setOnCancelListener(this);

        // Exceptions are ignored so the dialog still shows, at worst with the default window
        // background.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            //empty
        }


        dialog.show();
    }

    public ExploreResult getExploreResult() {
        return exploreResult;
    }

    public Modal getModal() {
        return modal;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        clickListener.onClickOutsite();
    }

    public void onCloseClick() {
        dialog.dismiss();
        clickListener.onCloseClick();
    }

    /**
     * The listener is notified before dismissing, the reverse of the order in onCloseClick.
     */
    public void onProductListClick() {
        clickListener.onProductListClick();
        dialog.dismiss();
    }

    public TimebaseOfferDialog setExploreResult(ExploreResult exploreResult) {
        this.exploreResult = exploreResult;
        return this;
    }

    public TimebaseOfferDialog setModal(Modal modal) {
        this.modal = modal;
        return this;
    }

    /**
     * show dialog
     * @param clickListener listener to manage clicks
     * @return dialog
     */
    public AlertDialog show(ClickListener clickListener) {
        this.clickListener = clickListener;

        DialogOfferTimebaseBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.dialog_offer_timebase,
                        null,
                        false);
        binding.setViewmodel(this);

        View view = binding.getRoot();
        // Dark mode clears the layout background. In light mode on API 21 and up it is replaced
        // with the polygon drawable; on older versions the layout's own background stays.
        if (ThemeHelper.getInstance().isDarkMode(context)) {
            binding.parentLinear.setBackgroundResource(0);
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                binding.parentLinear.setBackground(context.getResources().getDrawable(R.drawable.ic_polygon));
            }
        }

        showDialog(view);

        return dialog;
    }


    public interface ClickListener {
        void onCloseClick();

        void onClickOutsite();

        void onProductListClick();
    }
}
