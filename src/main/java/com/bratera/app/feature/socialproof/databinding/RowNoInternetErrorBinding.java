/*
 * Binds the no-internet error row and exposes its try-again button, so callers reach the button
 * without an id lookup. inflate builds the view tree and hands its root to bind. bind returns a
 * binding only when the button is found under that root and throws otherwise.
 */
package com.bratera.app.feature.socialproof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.socialproof.R;
import com.bratera.app.uikit.component.core.button.BSButton;

@SuppressWarnings("NullableProblems")
public final class RowNoInternetErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null once constructed, because bind returns no binding when the button is absent.
     */
    @NonNull
    public final BSButton btnTryAgain;

    private RowNoInternetErrorBinding(@NonNull LinearLayout rootView,
            @NonNull BSButton btnTryAgain) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNoInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNoInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The attach step below needs a non-null parent when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.row_no_internet_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNoInternetErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // There is only one required view, so a break always means btn_try_again was not found,
        // and the message below names that id.
        missingId: {
            id = R.id.btn_try_again;
            // Searches the children of rootView and their descendants, not rootView itself. A view
            // with this id but not of type BSButton throws ClassCastException here instead of
            // breaking.
            BSButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            return new RowNoInternetErrorBinding((LinearLayout) rootView, btnTryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
