/*
 * Shows a banner offer in an AlertDialog whose content is inflated with data binding, with this
 * instance bound as the layout's viewmodel so the layout can reach getExploreResult,
 * onImageClicked and onCloseClick. Callers create it through getInstance, may attach an
 * ExploreResult with the chainable setter, then call show with a ClickListener. The listener is
 * stored before the dialog is built, so it is in place for every callback. A cancel (back key or
 * outside tap) reports onDismissOutside, the close action dismisses then reports onDismiss, and an
 * image tap reports onImageClicked before dismissing.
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
import ir.bratera.app.databinding.DialogOfferBannerBinding;
import ir.bratera.app.explore.model.explore.ExploreResult;

public class BannerOfferDialog implements DialogInterface.OnCancelListener {
    private AlertDialog dialog;
    private ExploreResult exploreResult;
    private ClickListener clickListener;

    private Context context;

    private BannerOfferDialog(Context context) {
        this.context = context;
    }

    public static BannerOfferDialog getInstance(Context context) {
        return new BannerOfferDialog(context);
    }

    private void showDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        // Only cancels reach onCancel; the dismiss() calls in onCloseClick and onImageClicked do
        // not fire it, so each way out reports to the listener once.
        dialog.setOnCancelListener(this);
        try {
            // A transparent window background lets only the inflated view's own shape show,
            // without the default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }

        dialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        clickListener.onDismissOutside();
    }

    public void onCloseClick() {
        dialog.dismiss();
        clickListener.onDismiss();
    }

    public void onImageClicked() {
        clickListener.onImageClicked();
        dialog.dismiss();
    }

    /**
     * Returns the created dialog so the caller can keep a handle on it and dismiss it later.
     */
    public AlertDialog show(ClickListener clickListener) {
        this.clickListener = clickListener;
        // Null parent with attachToRoot false, because the AlertDialog supplies the container when
        // setView is called.
        DialogOfferBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_offer_banner, null, false);
        binding.setViewmodel(this);
        showDialog(binding.getRoot());
        return dialog;
    }

    public interface ClickListener {
        void onImageClicked();

        void onDismissOutside();

        void onDismiss();
    }

    public ExploreResult getExploreResult() {
        return exploreResult;
    }

    public BannerOfferDialog setExploreResult(ExploreResult exploreResult) {
        this.exploreResult = exploreResult;
        return this;
    }

}
