/*
 * Holds typed references to the views of the order-cancel dialog layout: a RelativeLayout root
 * with a title icon and label, a note label, a reason spinner, a reason label and edit text, a
 * divider, and yes and cancel buttons. inflate builds the view tree and hands its root to bind,
 * and bind can also be called directly on a root that already exists. bind checks the nine
 * required ids in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. Instances cannot be changed
 * once built.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class FragmentCancelOrderAfterSendDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so a view of any kind carrying this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton fragmentCancelOrderDialogCancelButton;

    @NonNull
    public final AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner;

    @NonNull
    public final TextView fragmentCancelOrderDialogNoteTextview;

    @NonNull
    public final AppCompatEditText fragmentCancelOrderDialogReasonEdittext;

    @NonNull
    public final TextView fragmentCancelOrderDialogReasonTextview;

    @NonNull
    public final AppCompatImageView fragmentCancelOrderDialogTitleIcon;

    @NonNull
    public final TextView fragmentCancelOrderDialogTitleTextview;

    @NonNull
    public final MaterialButton fragmentCancelOrderDialogYesButton;

    /**
     * Only bind calls this constructor, so every argument has already passed its null check.
     */
    private FragmentCancelOrderAfterSendDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull View divider, @NonNull MaterialButton fragmentCancelOrderDialogCancelButton,
            @NonNull AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner,
            @NonNull TextView fragmentCancelOrderDialogNoteTextview,
            @NonNull AppCompatEditText fragmentCancelOrderDialogReasonEdittext,
            @NonNull TextView fragmentCancelOrderDialogReasonTextview,
            @NonNull AppCompatImageView fragmentCancelOrderDialogTitleIcon,
            @NonNull TextView fragmentCancelOrderDialogTitleTextview,
            @NonNull MaterialButton fragmentCancelOrderDialogYesButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.fragmentCancelOrderDialogCancelButton = fragmentCancelOrderDialogCancelButton;
        this.fragmentCancelOrderDialogChooseReasonSpinner = fragmentCancelOrderDialogChooseReasonSpinner;
        this.fragmentCancelOrderDialogNoteTextview = fragmentCancelOrderDialogNoteTextview;
        this.fragmentCancelOrderDialogReasonEdittext = fragmentCancelOrderDialogReasonEdittext;
        this.fragmentCancelOrderDialogReasonTextview = fragmentCancelOrderDialogReasonTextview;
        this.fragmentCancelOrderDialogTitleIcon = fragmentCancelOrderDialogTitleIcon;
        this.fragmentCancelOrderDialogTitleTextview = fragmentCancelOrderDialogTitleTextview;
        this.fragmentCancelOrderDialogYesButton = fragmentCancelOrderDialogYesButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancelOrderAfterSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root comes back detached and its layout_
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancelOrderAfterSendDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, so the parent only supplies
        // layout params and addView does the attaching below. Passing true with a null parent
        // throws on that call.
        View root = inflater.inflate(R.layout.fragment_cancel_order_after_send_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancelOrderAfterSendDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it still holds the id that
        // failed.
        int id;
        // A break out of this block skips the constructor and falls through to the exception
        // below.
        missingId: {
            id = R.id.divider;
            // No cast happens here because the target type is View. For the typed lookups below, a
            // view of the wrong class under a matching id throws ClassCastException.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are absent only the first of
            // them in this order is reported.
            id = R.id.fragment_cancel_order_dialog_cancel_button;
            MaterialButton fragmentCancelOrderDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_choose_reason_spinner;
            AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogChooseReasonSpinner == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_note_textview;
            TextView fragmentCancelOrderDialogNoteTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogNoteTextview == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_reason_edittext;
            AppCompatEditText fragmentCancelOrderDialogReasonEdittext = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogReasonEdittext == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_reason_textview;
            TextView fragmentCancelOrderDialogReasonTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogReasonTextview == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_title_icon;
            AppCompatImageView fragmentCancelOrderDialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogTitleIcon == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_title_textview;
            TextView fragmentCancelOrderDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogTitleTextview == null) {
                break missingId;
            }

            id = R.id.fragment_cancel_order_dialog_yes_button;
            MaterialButton fragmentCancelOrderDialogYesButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCancelOrderDialogYesButton == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast requires the root to be a
            // RelativeLayout.
            return new FragmentCancelOrderAfterSendDialogBinding((RelativeLayout) rootView, divider,
                    fragmentCancelOrderDialogCancelButton, fragmentCancelOrderDialogChooseReasonSpinner,
                    fragmentCancelOrderDialogNoteTextview, fragmentCancelOrderDialogReasonEdittext,
                    fragmentCancelOrderDialogReasonTextview, fragmentCancelOrderDialogTitleIcon,
                    fragmentCancelOrderDialogTitleTextview, fragmentCancelOrderDialogYesButton);
        }
        // getResourceName turns the int id into its name. For example, a missing yes button yields
        // the fragment_cancel_order_dialog_yes_button entry, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a holder with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
