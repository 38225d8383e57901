/*
 * Builds and shows an offer banner as an AlertDialog and reports the user's choice to a
 * ClickListener. Callers chain getInstance, setExploreResult and show. show stores the listener
 * and inflates the bound layout with this object as its viewmodel, so the layout's click bindings
 * reach onCloseClick and onImageClicked. Cancelling with the back key or an outside touch goes
 * through onCancel instead, which reports to a different listener method.
 */
package ir.bratera.app.offerdialog.dialog;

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

    private Context context;
    private ClickListener clickListener;
    private AlertDialog dialog;
    private ExploreResult exploreResult;


    private BannerOfferDialog(Context context) {
        this.context = context;
    }

    public static BannerOfferDialog getInstance(Context context) {
        return new BannerOfferDialog(context);
    }

    /**
     * show custom dialog
     *
     * @param view view to be shown
     */
    private void showDialog(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(view);

        // The dismiss() calls in the click handlers do not reach this cancel listener; only a
        // cancel, such as the back key or an outside touch, does.
        dialog = builder.create();
        dialog.setOnCancelListener(this);

        // Any exception here is swallowed so the dialog still appears, just with the default
        // window background instead of a transparent one.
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

    @Override
    public void onCancel(DialogInterface dialog) {
        clickListener.onDismissOutside();
    }

    public void onCloseClick() {
        dialog.dismiss();
        clickListener.onDismiss();
    }

    /**
     * The listener is told before the dialog closes, whereas onCloseClick dismisses first and then
     * notifies.
     */
    public void onImageClicked() {
        clickListener.onImageClicked();
        dialog.dismiss();
    }

    public BannerOfferDialog setExploreResult(ExploreResult exploreResult) {
        this.exploreResult = exploreResult;
        return this;
    }

    /**
     * show dialog
     *
     * @param clickListener listener to manage clicks
     * @return dialog
     */
    public AlertDialog show(ClickListener clickListener) {
        this.clickListener = clickListener;

        // Inflated with a null parent because the AlertDialog supplies the container; the root
        // view is handed to showDialog.
        DialogOfferBannerBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.dialog_offer_banner,
                        null,
                        false);
        binding.setViewmodel(this);

        showDialog(binding.getRoot());

        return dialog;
    }


    public interface ClickListener {
        void onImageClicked();

        void onDismissOutside();

        void onDismiss();
    }
}
