/*
 * Holds the views of the dialog_rate_app layout, whose root is a CardView: a title, a rating bar,
 * two option text views, a linear layout and two plain views. Instances come only from bind,
 * reached directly or through the inflate methods. bind walks the seven ids in a fixed order and
 * returns a binding only when each one is found. A layout missing any of them raises a
 * NullPointerException naming the first one missing, so the fields are never null on a returned
 * binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DialogRateAppBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView dialogRateAppOptionLeftTextview;

    @NonNull
    public final TextView dialogRateAppOptionRightTextview;

    @NonNull
    public final RatingBar dialogRateAppRatingRatingbar;

    @NonNull
    public final TextView dialogRateAppTitleTextview;

    @NonNull
    public final LinearLayout fragmentProductContentReviewsRatingLayoutLinearlayout;

    /**
     * Typed as plain View, so only View methods are available on view2 and view22 without a cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view22;

    private DialogRateAppBinding(@NonNull CardView rootView,
            @NonNull TextView dialogRateAppOptionLeftTextview,
            @NonNull TextView dialogRateAppOptionRightTextview,
            @NonNull RatingBar dialogRateAppRatingRatingbar,
            @NonNull TextView dialogRateAppTitleTextview,
            @NonNull LinearLayout fragmentProductContentReviewsRatingLayoutLinearlayout,
            @NonNull View view2, @NonNull View view22) {
        this.rootView = rootView;
        this.dialogRateAppOptionLeftTextview = dialogRateAppOptionLeftTextview;
        this.dialogRateAppOptionRightTextview = dialogRateAppOptionRightTextview;
        this.dialogRateAppRatingRatingbar = dialogRateAppRatingRatingbar;
        this.dialogRateAppTitleTextview = dialogRateAppTitleTextview;
        this.fragmentProductContentReviewsRatingLayoutLinearlayout = fragmentProductContentReviewsRatingLayoutLinearlayout;
        this.view2 = view2;
        this.view22 = view22;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes produce no LayoutParams.
     */
    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so the value kept is the CardView root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateAppBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Check order decides which id the error names. With the rating bar and view2 both
            // absent, for example, the rating bar's id is reported.
            id = R.id.dialog_rate_app_OptionLeft_textview;
            TextView dialogRateAppOptionLeftTextview = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateAppOptionLeftTextview == null) {
                break missingId;
            }

            id = R.id.dialog_rate_app_OptionRight_textview;
            TextView dialogRateAppOptionRightTextview = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateAppOptionRightTextview == null) {
                break missingId;
            }

            id = R.id.dialog_rate_app_Rating_ratingbar;
            RatingBar dialogRateAppRatingRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateAppRatingRatingbar == null) {
                break missingId;
            }

            id = R.id.dialog_rate_app_Title_textview;
            TextView dialogRateAppTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateAppTitleTextview == null) {
                break missingId;
            }

            id = R.id.fragment_product_content_reviews_RatingLayout_linearlayout;
            LinearLayout fragmentProductContentReviewsRatingLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProductContentReviewsRatingLayoutLinearlayout == null) {
                break missingId;
            }

            // view2 and view22 are separate ids, each with its own lookup, and either being absent
            // stops binding.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view22;
            View view22 = ViewBindings.findChildViewById(rootView, id);
            if (view22 == null) {
                break missingId;
            }

            // The CardView cast happens only after all seven children were found; another root
            // type throws ClassCastException here.
            return new DialogRateAppBinding((CardView) rootView, dialogRateAppOptionLeftTextview,
                    dialogRateAppOptionRightTextview, dialogRateAppRatingRatingbar,
                    dialogRateAppTitleTextview, fragmentProductContentReviewsRatingLayoutLinearlayout,
                    view2, view22);
        }
        // Example message when only view22 is absent: "Missing required view with ID:
        // ir.bratera.app:id/view22".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
