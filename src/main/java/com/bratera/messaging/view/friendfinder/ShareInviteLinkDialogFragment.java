/*
 * Shows a dialog for sharing an invite message through Telegram, WhatsApp, SMS or the system
 * chooser. Each button's shareVia method checks the referral switch: when it is on, it observes
 * the view model's getInviteLink and puts the arriving link into a string template before sending;
 * when it is off, it sends a fixed text without a link at once. The send methods build ACTION_SEND
 * intents, aimed at a given app package for Telegram and WhatsApp. The Telegram and WhatsApp rows
 * are made visible only when the view model reports that app as installed.
 */
package com.bratera.messaging.view.friendfinder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProviders;

import com.bratera.messaging.R;
import com.bratera.messaging.viewmodel.ShareInviteLinkDialogViewModel;

import androidx.appcompat.app.AppCompatDialogFragment;

public class ShareInviteLinkDialogFragment extends AppCompatDialogFragment {

    public ShareInviteLinkDialogViewModel viewModel;
    public LinearLayout telegramButton;
    public LinearLayout whatsappButton;
    /**
     * Read on each click: checked means the message carries a fetched invite link, unchecked means
     * a fixed text without one.
     */
    public Switch referralSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_share_invite_link_dialog,
                container,
                false);

        // The Telegram and WhatsApp rows are kept as fields because onViewCreated changes their
        // visibility; the other two rows only need listeners.
        telegramButton = rootView.findViewById(R.id.share_invite_link_via_telegram_button_linearlayout);
        whatsappButton = rootView.findViewById(R.id.share_invite_link_via_whatsapp_button_linearlayout);
        final LinearLayout smsButton = rootView.findViewById(R.id.share_invite_link_via_sms_button_linearlayout);
        final LinearLayout showAllButton = rootView.findViewById(R.id.show_all_sharing_options_button_linearlayout);
        referralSwitch = rootView.findViewById(R.id.share_referral_link_switch);

        telegramButton.setOnClickListener(this::onTelegramButtonClick);
        whatsappButton.setOnClickListener(this::onWhatsappButtonClick);
        smsButton.setOnClickListener(this::onSmsButtonClick);
        showAllButton.setOnClickListener(this::onShowAllButtonClick);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sized in onStart because the dialog's window exists by then; it fills the width and
        // wraps the height.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before any referral share, since those paths call getInviteLink on it.
        viewModel = ViewModelProviders.of(this).get(ShareInviteLinkDialogViewModel.class);

        // Rows are only ever made visible here and never hidden, so their starting visibility
        // comes from the layout.
        if (viewModel.isTelegramInstalled()) {
            telegramButton.setVisibility(View.VISIBLE);
        }

        if (viewModel.isWhatsAppInstalled()) {
            whatsappButton.setVisibility(View.VISIBLE);
        }
    }

    private void onTelegramButtonClick(View v) {
        shareViaTelegram();
    }

    private void onWhatsappButtonClick(View v) {
        shareViaWhatsapp();
    }

    private void onSmsButtonClick(View v) {
        shareViaSms();
    }

    private void onShowAllButtonClick(View v) {
        shareViaChooser();
    }

    /**
     * Each of these four formats its template with the fetched link as argument and passes the
     * text to the matching sender; WhatsApp and Telegram have their own templates, while SMS and
     * the chooser share the general one.
     */
    private void sendWhatsappWithLink(String inviteLink) {
        sendWhatsappIntent(getString(R.string.whatsapp_invite_link_template, inviteLink));
    }

    private void sendTelegramWithLink(String inviteLink) {
        sendTelegramIntent(getString(R.string.telegram_invite_link_template, inviteLink));
    }

    private void sendSmsWithLink(String inviteLink) {
        sendSmsIntent(getString(R.string.general_invite_link_template, inviteLink));
    }

    private void sendChooserWithLink(String inviteLink) {
        startShareChooser(getString(R.string.general_invite_link_template, inviteLink));
    }

    public final void shareViaSms() {
        if (referralSwitch.isChecked()) {
            // SMS and the chooser pass false and null to getInviteLink, while Telegram and
            // WhatsApp pass true with their app name. Each click adds one more observer owned by
            // this dialog.
            viewModel.getInviteLink(false, null).observe(this, this::sendSmsWithLink);
        } else {
            final String message = getString(R.string.share_invite_link_without_referral_text);
            sendSmsIntent(message);
        }
    }

    public final void sendSmsIntent(String message) {
        // From KitKat on, ACTION_SEND is aimed at the default SMS app when one is set; with no
        // default, any text handler may take it. Older versions use ACTION_VIEW with the mms-sms
        // type and the sms_body extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final String smsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
            final Intent smsIntent = new Intent(Intent.ACTION_SEND);
            smsIntent.setType("text/plain");
            smsIntent.putExtra(Intent.EXTRA_TEXT, message);
            if (smsPackageName != null) smsIntent.setPackage(smsPackageName);
            startActivity(smsIntent);
        } else {
            final Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", message);
            startActivity(sendIntent);
        }
    }

    public final void shareViaTelegram() {
        if (referralSwitch.isChecked()) {
            viewModel.getInviteLink(true, "telegram").observe(this, this::sendTelegramWithLink);
        } else {
            final String message = getString(R.string.share_invite_link_without_referral_text);
            sendTelegramIntent(message);
        }
    }

    public final void sendTelegramIntent(String message) {
        // Restricted to the Telegram package; when it is absent, startActivity throws
        // ActivityNotFoundException, which is caught and logged, so the click has no visible
        // effect.
        final Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
        whatsAppIntent.setType("text/plain");
        whatsAppIntent.setPackage("org.telegram.messenger");
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivity(whatsAppIntent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public final void shareViaWhatsapp() {
        if (referralSwitch.isChecked()) {
            viewModel.getInviteLink(true, "whatsapp").observe(this, this::sendWhatsappWithLink);
        } else {
            final String message = getString(R.string.share_invite_link_without_referral_text);
            sendWhatsappIntent(message);
        }
    }

    public final void sendWhatsappIntent(String message) {
        // Works like the Telegram sender, but is restricted to WhatsApp's package.
        final Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
        whatsAppIntent.setType("text/plain");
        whatsAppIntent.setPackage("com.whatsapp");
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivity(whatsAppIntent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public final void shareViaChooser() {
        if (referralSwitch.isChecked()) {
            viewModel.getInviteLink(false, null).observe(this, this::sendChooserWithLink);
        } else {
            final String message = getString(R.string.share_invite_link_without_referral_text);
            startShareChooser(message);
        }
    }


    public final void startShareChooser(String message) {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The flag follows the platform level: FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET was deprecated
        // at Lollipop in favour of FLAG_ACTIVITY_NEW_DOCUMENT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser has an empty title and request code 1, which is the code onActivityResult
        // would receive.
        startActivityForResult(Intent.createChooser(sharingIntent, ""), 1);
    }
}
