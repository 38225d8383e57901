/*
 * Shows a time-based offer in an AlertDialog, binding this instance as the layout's viewmodel so
 * the layout can read exploreResult and modal and call the close and product-list handlers.
 * themeHelper is field-injected, so injection must happen before show, which consults it to pick
 * the parent background: none in dark mode, the polygon drawable otherwise. A cancel reports
 * onClickOutsite, close dismisses then reports onCloseClick, and a product-list tap reports
 * onProductListClick before dismissing. Setters return this so the offer data can be chained ahead
 * of show.
 */
package ir.bratera.app.explore.ui.offerdialog.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;
import ir.bratera.app.databinding.DialogOfferTimebaseBinding;
import ir.bratera.app.explore.model.explore.ExploreResult;
import ir.bratera.app.explore.ui.offerdialog.model.Modal;

import javax.inject.Inject;

public class TimebaseOfferDialog implements DialogInterface.OnCancelListener {

    private Context context;
    private AlertDialog dialog;

    private ExploreResult exploreResult;
    private Modal modal;
    private ClickListener clickListener;
    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    @Inject
    ThemeHelper themeHelper;

    private TimebaseOfferDialog(Context context) {
        this.context = context;
    }

    public static TimebaseOfferDialog getInstance(Context context) {
        return new TimebaseOfferDialog(context);
    }

    public ExploreResult getExploreResult() {
        return exploreResult;
    }

    public Modal getModal() {
        return modal;
    }

    private void showDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        // Only back-key or outside-tap cancels reach onCancel; the explicit dismiss() calls do
        // not, so no path reports twice.
        dialog.setOnCancelListener(this);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }

        dialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        clickListener.onClickOutsite();
    }


    public void onCloseClick() {
        dialog.dismiss();
        clickListener.onCloseClick();
    }

    public void onProductListClick() {
        clickListener.onProductListClick();
        dialog.dismiss();
    }

    public AlertDialog show(ClickListener clickListener) {
        this.clickListener = clickListener;
        DialogOfferTimebaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_offer_timebase, null, false);
        binding.setViewmodel(this);
        View rootview = binding.getRoot();
        if (themeHelper.isDarkMode(context)) {
            // Resource id 0 removes the background, leaving the layout without the polygon shape
            // in dark mode.
            binding.parentLinear.setBackgroundResource(0);
        }else{
            binding.parentLinear.setBackground(context.getResources().getDrawable(R.drawable.ic_polygon));
        }
        showDialog(rootview);
        return dialog;
    }

    public TimebaseOfferDialog setExploreResult(ExploreResult exploreResult) {
        this.exploreResult = exploreResult;
        return this;
    }

    public TimebaseOfferDialog setModal(Modal modal) {
        this.modal = modal;
        return this;
    }

    public interface ClickListener {
        void onCloseClick();

        void onClickOutsite();

        void onProductListClick();
    }
}
