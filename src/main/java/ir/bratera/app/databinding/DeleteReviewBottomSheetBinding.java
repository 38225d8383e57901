/*
 * Holds typed references to the views of the delete_review_bottom_sheet layout, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which finds the
 * fourteen child views by id and hands them to the private constructor. The constructor runs only
 * after every lookup succeeds, so an instance never exists with a view missing. A layout lacking
 * any required id fails with a NullPointerException instead, and the root must be a LinearLayout
 * to match the cast in bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.bratera.app.uikit.extra.APIErrorView;
import com.bratera.app.uikit.extra.NoInternetErrorView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class DeleteReviewBottomSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it already typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BSButton btnConfirm;

    @NonNull
    public final BSButton btnDiscard;

    @NonNull
    public final BSButton btnUndrestand;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final FrameLayout frmlytLoading;

    @NonNull
    public final ImageView imgPossibiblityIcon;

    @NonNull
    public final ImageView line;

    @NonNull
    public final LinearLayout lnlytContent;

    @NonNull
    public final LoadingCustomView loadingProgressbar;

    @NonNull
    public final BSTextView titleBottomSheet;

    @NonNull
    public final BSTextView txtRemoveReviewCondition;

    @NonNull
    public final BSTextView txtRemoveReviewQuestion;

    @NonNull
    public final APIErrorView viewApiError;

    @NonNull
    public final NoInternetErrorView viewNoInternetError;

    /**
     * Private, so bind is the only way to build an instance. It stores the views as given and
     * checks nothing itself, relying on bind having rejected every null.
     */
    private DeleteReviewBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull BSButton btnConfirm,
            @NonNull BSButton btnDiscard, @NonNull BSButton btnUndrestand, @NonNull LinearLayout buttonsLayout,
            @NonNull FrameLayout frmlytLoading, @NonNull ImageView imgPossibiblityIcon, @NonNull ImageView line,
            @NonNull LinearLayout lnlytContent, @NonNull LoadingCustomView loadingProgressbar,
            @NonNull BSTextView titleBottomSheet, @NonNull BSTextView txtRemoveReviewCondition,
            @NonNull BSTextView txtRemoveReviewQuestion, @NonNull APIErrorView viewApiError,
            @NonNull NoInternetErrorView viewNoInternetError) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnDiscard = btnDiscard;
        this.btnUndrestand = btnUndrestand;
        this.buttonsLayout = buttonsLayout;
        this.frmlytLoading = frmlytLoading;
        this.imgPossibiblityIcon = imgPossibiblityIcon;
        this.line = line;
        this.lnlytContent = lnlytContent;
        this.loadingProgressbar = loadingProgressbar;
        this.titleBottomSheet = titleBottomSheet;
        this.txtRemoveReviewCondition = txtRemoveReviewCondition;
        this.txtRemoveReviewQuestion = txtRemoveReviewQuestion;
        this.viewApiError = viewApiError;
        this.viewNoInternetError = viewNoInternetError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have no parent to build
     * LayoutParams against and are dropped. Use the three-argument form when those attributes
     * matter.
     */
    @NonNull
    public static DeleteReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, and the view is added by hand below, so
        // bind receives the layout's own root rather than the parent. Passing parent still lets
        // the inflater build LayoutParams suited to it.
        View root = inflater.inflate(R.layout.delete_review_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose root is a LinearLayout. A root of the wrong type
     * only shows up as a ClassCastException at the constructor call, after all lookups have
     * succeeded.
     */
    @NonNull
    public static DeleteReviewBottomSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in field order, and the first id not found ends the block. With both
            // btnDiscard and line absent, for example, the error names btnDiscard only.
            id = R.id.btnConfirm;
            // findChildViewById returns null rather than throwing when no view under rootView has
            // the id, which is why each result is tested.
            BSButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnDiscard;
            BSButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscard == null) {
                break missingId;
            }

            id = R.id.btn_undrestand;
            BSButton btnUndrestand = ViewBindings.findChildViewById(rootView, id);
            if (btnUndrestand == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.frmlyt_loading;
            FrameLayout frmlytLoading = ViewBindings.findChildViewById(rootView, id);
            if (frmlytLoading == null) {
                break missingId;
            }

            id = R.id.img_possibiblity_icon;
            ImageView imgPossibiblityIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPossibiblityIcon == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lnlyt_content;
            LinearLayout lnlytContent = ViewBindings.findChildViewById(rootView, id);
            if (lnlytContent == null) {
                break missingId;
            }

            id = R.id.loadingProgressbar;
            LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressbar == null) {
                break missingId;
            }

            id = R.id.title_bottom_sheet;
            BSTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomSheet == null) {
                break missingId;
            }

            id = R.id.txt_remove_review_condition;
            BSTextView txtRemoveReviewCondition = ViewBindings.findChildViewById(rootView, id);
            if (txtRemoveReviewCondition == null) {
                break missingId;
            }

            id = R.id.txt_remove_review_question;
            BSTextView txtRemoveReviewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtRemoveReviewQuestion == null) {
                break missingId;
            }

            id = R.id.view_api_error;
            APIErrorView viewApiError = ViewBindings.findChildViewById(rootView, id);
            if (viewApiError == null) {
                break missingId;
            }

            id = R.id.view_no_internet_error;
            NoInternetErrorView viewNoInternetError = ViewBindings.findChildViewById(rootView, id);
            if (viewNoInternetError == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view, so every constructor argument
            // is non-null.
            return new DeleteReviewBottomSheetBinding((LinearLayout) rootView, btnConfirm, btnDiscard,
                    btnUndrestand, buttonsLayout, frmlytLoading, imgPossibiblityIcon, line, lnlytContent,
                    loadingProgressbar, titleBottomSheet, txtRemoveReviewCondition,
                    txtRemoveReviewQuestion, viewApiError, viewNoInternetError);
        }
        // id still holds the lookup that failed, so the message reads like "Missing required view
        // with ID: ir.bratera.app:id/btnConfirm".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing was dereferenced, so a caller
        // catching a specific type must catch this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
