/*
 * Lists phone contacts with an initials avatar and a name, and lets the user send a fixed invite
 * link to each one by WhatsApp, by SMS or through a general share action. The adapter holds the
 * activity, link and WhatsApp flag given at construction; ContactHolder is an inner class, so its
 * click methods read them directly, along with the contact stored on the holder at bind time.
 */
package com.bratera.messaging.view.friendfinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.PhoneContact;
import com.bratera.messaging.misc.Utils;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactHolder>
{
     /**
      * getItemCount reads its size on every call, so the list must not be null.
      */
     public List<PhoneContact> contacts;
     public Activity activity;
     public String inviteLink;
     public boolean whatsappEnabled;

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, parent, false);
        return new ContactHolder(view);
    }

    public ContactListAdapter(Activity activity, List<PhoneContact> contacts, String inviteLink,  boolean whatsappEnabled) {
        this.activity  = activity;
        this.contacts = contacts;
        this.inviteLink = inviteLink;
        this.whatsappEnabled = whatsappEnabled;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {

        // Stored on the holder so the click handlers use the contact of the row as currently
        // bound.
        final PhoneContact contact = contacts.get(position);
        holder.contact = contact;
        // For a name made only of spaces, split returns an empty array and the avatar text is left
        // as it was.
        final String[] nameParts = contact.getName().split(" ");

        if(nameParts.length > 0){

            // Takes the first letter of the first two space-separated parts: "Ab Cd" gives "A C",
            // "Ab" gives "A", and "Ab  Cd" with a doubled space has an empty second part, so it
            // gives only "A".
            String avatarLabel = "";
            if(!nameParts[0].isEmpty()){
                avatarLabel += nameParts[0].substring(0, 1);
            }
            if(nameParts.length > 1 && !nameParts[1].isEmpty()){
                avatarLabel += " " + nameParts[1].substring(0, 1);
            }

            holder.tvAvatar.setText(avatarLabel);
        }


        holder.tvName.setText(contact.getName());
    }

    public class ContactHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.contact_avatar_textview)
        public TextView tvAvatar;
        @BindView(R.id.contact_name_textview)
        public TextView tvName;
        @BindView(R.id.share_invite_link_via_whatsapp_button)
        public ImageButton btnShareViaWhatsapp;
        public PhoneContact contact;

        public ContactHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Decided once per holder at creation; binding never changes this visibility again.
            if(!whatsappEnabled){
                btnShareViaWhatsapp.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.share_invite_link_via_whatsapp_button)
        public void onShareViaWhatsappButtonClick(){

            if(contact.getPhoneNumber() != null){
                // Replaces the first "0" in the number with the fixed prefix before passing it on,
                // while the SMS path uses the number unchanged.
                String intPhoneNumber = contact.getPhoneNumber().replaceFirst("0", "+98");
                Utils.sendDirectlyViaWhatsapp(activity, intPhoneNumber, inviteLink);
            }
        }
        @OnClick(R.id.share_invite_link_via_sms_button)
        public void onShareViaSmsButtonClick(){
            if(contact.getPhoneNumber() != null){
                Utils.sendSmsToPhoneNumber(activity, contact.getPhoneNumber(), inviteLink);
            }
        }

        @OnClick(R.id.show_all_sharing_options_button)
        public void onShowAllSharingOptionsButtonClick(){

            // Unlike the other two buttons, this shares only the link and does not use the
            // contact's number.
            Utils.share(activity, inviteLink);
        }
    }
}
