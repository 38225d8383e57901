/*
 * Binds the success_register_order_problem_bottom_sheet layout, a ConstraintLayout root with seven
 * required children, to typed final fields. inflate creates the tree and forwards its root to
 * bind. bind resolves each child id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Only bind calls the private constructor, so a holder
 * exists only once every view has been found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

import ir.bratera.app.R;

public final class SuccessRegisterOrderProblemBottomSheetBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButtonLayout btnConversation;

    @NonNull
    public final ExtendBodyRegularTextView description;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ImageView line4;

    @NonNull
    public final ExtendBodyMediumTextView title;

    @NonNull
    public final View view;

    /**
     * Every parameter arrives non-null because bind breaks out of its lookups before reaching this
     * constructor whenever a child is absent.
     */
    private SuccessRegisterOrderProblemBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButtonLayout btnConversation, @NonNull ExtendBodyRegularTextView description, @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView icon, @NonNull ImageView line4, @NonNull ExtendBodyMediumTextView title, @NonNull View view) {
        this.rootView = rootView;
        this.btnConversation = btnConversation;
        this.description = description;
        this.icClose = icClose;
        this.icon = icon;
        this.line4 = line4;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SuccessRegisterOrderProblemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, then binds the fresh root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessRegisterOrderProblemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment is done separately so that
        // inflate returns this layout's root rather than the parent. If attachToParent is true,
        // parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.success_register_order_problem_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessRegisterOrderProblemBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId:
        {
            // Lookups run top to bottom. If btnConversation is present and description is absent,
            // id holds description when the break happens, so that id is reported.
            id = R.id.btnConversation;
            CustomButtonLayout btnConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnConversation == null) {
                break missingId;
            }

            id = R.id.description;
            ExtendBodyRegularTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icClose;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line4;
            ImageView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.title;
            ExtendBodyMediumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root itself is never looked up by id. It is cast here, and a root of another
            // class raises ClassCastException.
            return new SuccessRegisterOrderProblemBottomSheetBinding((ConstraintLayout) rootView, btnConversation,
                    description, icClose, icon, line4, title, view);
        }
        // Only a break reaches this line, with id set to the failed lookup. The resource name of
        // that id is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
