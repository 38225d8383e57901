/*
 * Shows a rating dialog with two option buttons, whose text, colour and click action change with
 * the chosen star rating. At zero stars the user can ask not to be asked again or put it off. From
 * one up to under five stars they can close or send feedback. At five stars they can close or open
 * a store page. The shared rateAppViewModel records the user as rated through setRatedUser
 * whenever they decline future prompts, send feedback or go to a store; closing or putting it off
 * records nothing.
 */
package ir.bratera.app.main.view.rateapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.PackageUtils;
import ir.bratera.app.main.view.rateapp.data.RateAppViewModel;

public class RateAppHandler {
    private final BaseActivity baseActivity;
    private final RateAppViewModel rateAppViewModel;

    public RateAppHandler(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        // The view model is tied to the activity, so its state lasts as long as the activity's
        // view model store does.
        rateAppViewModel = new ViewModelProvider(baseActivity).get(RateAppViewModel.class);
    }

    public void showRateDialog() {
        Dialog dialog = new Dialog(baseActivity);
        // Back and touches outside do not close the dialog, so it closes only through the option
        // buttons.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_app);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView rateTitle = dialog.findViewById(R.id.dialog_rate_app_Title_textview);
        RatingBar rateRating = dialog.findViewById(R.id.dialog_rate_app_Rating_ratingbar);
        TextView rateOptionLeft = dialog.findViewById(R.id.dialog_rate_app_OptionLeft_textview);
        TextView rateOptionRight = dialog.findViewById(R.id.dialog_rate_app_OptionRight_textview);

        // This handles the "don't show again" option: it records the user as rated, so the prompt
        // counts as handled from then on.
        View.OnClickListener showAgain = view -> {
            rateAppViewModel.setRatedUser();
            dialog.dismiss();
        };

        // close and closeNoSub do the same thing: they only dismiss, so the user can be asked
        // again later.
        View.OnClickListener close = view -> {
            dialog.dismiss();
        };

        View.OnClickListener closeNoSub = view -> {
            dialog.dismiss();
        };

        // The "send feedback" option only dismisses and records the user as rated; nothing here
        // opens a feedback screen.
        View.OnClickListener closeYesSub = view -> {
            dialog.dismiss();
            rateAppViewModel.setRatedUser();
        };

        // The store chosen depends on what is installed: if that store app is installed, its
        // details page for this package opens through that app. If not, the market: scheme is
        // tried, and if no activity handles it, the web details URL opens.
        View.OnClickListener markets = view -> {
            dialog.dismiss();
            String appPackageName = baseActivity.getPackageName();
            if (PackageUtils.isPackageInstalled("com.farsitel.bazaar", baseActivity.getPackageManager())) {
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=" + appPackageName));
                intent.setPackage("com.farsitel.bazaar");
                baseActivity.startActivity(intent);
            } else {
                try {
                    baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
            // This is reached only after startActivity returns, so if opening the store throws,
            // the user is not recorded as rated.
            rateAppViewModel.setRatedUser();
        };

        // These starting listeners match the zero-star state that the rating listener sets again
        // when the rating drops back to 0.
        rateOptionLeft.setOnClickListener(showAgain);
        rateOptionRight.setOnClickListener(closeNoSub);

        // Any rating above 0 and below 5, half stars too (for example 3.5), takes the feedback
        // branch; only exactly 0 and exactly 5 get their own branches.
        rateRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == 0) {
                rateOptionLeft.setText(R.string.dont_show_again_this_window);
                rateOptionRight.setText(R.string.not_now);

                rateOptionLeft.setOnClickListener(showAgain);
                rateOptionRight.setOnClickListener(closeNoSub);

                rateOptionRight.setTextColor(baseActivity.getResources().getColor(R.color.black));
                // This clears the red or green background an earlier rating set, so the button
                // goes back to its plain look.
                rateOptionRight.setBackgroundColor(Color.TRANSPARENT);
            } else if (rating < 5) {
                rateOptionLeft.setText(R.string.close);
                rateOptionRight.setText(R.string.send_feedback);

                rateOptionLeft.setOnClickListener(close);
                rateOptionRight.setOnClickListener(closeYesSub);

                rateOptionRight.setTextColor(baseActivity.getResources().getColor(R.color.pure_white));

                rateOptionRight.setBackgroundColor(baseActivity.getResources().getColor(R.color.error_red));

            } else if (rating == 5) {

                rateOptionLeft.setText(R.string.close);
                rateOptionRight.setText(R.string.send_review_in_markets);

                rateOptionLeft.setOnClickListener(close);
                rateOptionRight.setOnClickListener(markets);

                rateOptionRight.setTextColor(baseActivity.getResources().getColor(R.color.pure_white));
                rateOptionRight.setBackgroundColor(baseActivity.getResources().getColor(R.color.green));
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
