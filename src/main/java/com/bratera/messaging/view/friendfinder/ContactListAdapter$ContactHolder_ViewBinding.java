/*
 * Wires a ContactListAdapter.ContactHolder to its row layout: the avatar and name text views and
 * the WhatsApp button are stored in the holder, and three buttons send their clicks to the
 * holder's share methods. Each click listener is a ButterKnife DebouncingOnClickListener, and
 * unbind clears the holder fields and detaches all three listeners, allowing only one call.
 */
package com.bratera.messaging.view.friendfinder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactListAdapter$ContactHolder_ViewBinding implements Unbinder {
    public ContactListAdapter.ContactHolder target;

    public View whatsappButton;

    public View smsButton;

    public View showAllOptionsButton;

    public ContactListAdapter$ContactHolder_ViewBinding(final ContactListAdapter.ContactHolder target, View source) {
        this.target = target;

        View view;
        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_textview, "field 'tvAvatar'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.contact_name_textview, "field 'tvName'", TextView.class);
        // The WhatsApp button is both a field and a click target, so it is found once as a plain
        // View for the listener and again, checked as an ImageButton, for the field.
        view = Utils.findRequiredView(source, R.id.share_invite_link_via_whatsapp_button, "field 'btnShareViaWhatsapp' and method 'onShareViaWhatsappButtonClick'");
        target.btnShareViaWhatsapp = Utils.findRequiredViewAsType(view, R.id.share_invite_link_via_whatsapp_button, "field 'btnShareViaWhatsapp'", ImageButton.class);
        whatsappButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                // The holder acts on the contact stored at its latest bind, so a recycled row uses
                // whichever contact it now shows.
                target.onShareViaWhatsappButtonClick();
            }
        });
        // The SMS and all-options buttons are click targets only; the holder has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.share_invite_link_via_sms_button, "method 'onShareViaSmsButtonClick'");
        smsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onShareViaSmsButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.show_all_sharing_options_button, "method 'onShowAllSharingOptionsButtonClick'");
        showAllOptionsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onShowAllSharingOptionsButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ContactListAdapter.ContactHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAvatar = null;
        target.tvName = null;
        target.btnShareViaWhatsapp = null;

        whatsappButton.setOnClickListener(null);
        whatsappButton = null;
        smsButton.setOnClickListener(null);
        smsButton = null;
        showAllOptionsButton.setOnClickListener(null);
        showAllOptionsButton = null;
    }
}
