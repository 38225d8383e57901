/*
 * Binds the row_chat_error layout: inflate builds the view tree from that resource and passes it
 * to bind, which finds the retry button, the error image and two text views by ID and stores them
 * with the LinearLayout root. Binding either succeeds with all four fields set or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class RowChatErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTryAgain;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final BaseTextView txtErrorDescription;

    @NonNull
    public final BaseTextView txtErrorTitle;

    private RowChatErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
            @NonNull ImageView imgError, @NonNull BaseTextView txtErrorDescription,
            @NonNull BaseTextView txtErrorTitle) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.imgError = imgError;
        this.txtErrorDescription = txtErrorDescription;
        this.txtErrorTitle = txtErrorTitle;
    }

    /**
     * Returns the same view that bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChatErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row's own root rather than parent; the addView below
        // does the attaching when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_chat_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChatErrorBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // For example, if btn_try_again is found but img_error is not, the break leaves id equal
        // to R.id.img_error, the two text-view lookups never run, and the error names img_error.
        missingId: {
            id = R.id.btn_try_again;
            Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.img_error;
            ImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.txt_error_description;
            BaseTextView txtErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorDescription == null) {
                break missingId;
            }

            id = R.id.txt_error_title;
            BaseTextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorTitle == null) {
                break missingId;
            }

            // The cast needs the view passed to bind to be a LinearLayout; any other root type
            // throws ClassCastException after all four lookups have passed.
            return new RowChatErrorBinding((LinearLayout) rootView, btnTryAgain, imgError,
                    txtErrorDescription, txtErrorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
