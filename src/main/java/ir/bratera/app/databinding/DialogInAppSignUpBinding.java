/*
 * Gives typed access to the two TextViews of the dialog_in_app_sign_up layout, which sit under a
 * LinearLayout root. Inflation and binding both go through bind, which returns a complete instance
 * or throws a NullPointerException naming the missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DialogInAppSignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogInAppSignUpTextView;

    @NonNull
    public final TextView dialogInAppSignUpTitleTextView;

    private DialogInAppSignUpBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogInAppSignUpTextView,
            @NonNull TextView dialogInAppSignUpTitleTextView) {
        this.rootView = rootView;
        this.dialogInAppSignUpTextView = dialogInAppSignUpTextView;
        this.dialogInAppSignUpTitleTextView = dialogInAppSignUpTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInAppSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root's layout_ attributes go
        // unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInAppSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned root is the inflated LinearLayout itself, because attachment is done
        // separately and only when asked. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_in_app_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInAppSignUpBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The body text view is looked up before the title, so a layout missing both reports
            // dialogInAppSignUpTextView.
            id = R.id.dialogInAppSignUpTextView;
            TextView dialogInAppSignUpTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogInAppSignUpTextView == null) {
                break missingId;
            }

            id = R.id.dialogInAppSignUpTitleTextView;
            TextView dialogInAppSignUpTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogInAppSignUpTitleTextView == null) {
                break missingId;
            }

            // Both lookups succeeded by this point, so neither field can be null.
            return new DialogInAppSignUpBinding((LinearLayout) rootView, dialogInAppSignUpTextView,
                    dialogInAppSignUpTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
