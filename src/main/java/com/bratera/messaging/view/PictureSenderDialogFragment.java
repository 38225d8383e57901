/*
 * Dialog that previews a chosen picture file, takes an optional caption and sends both to one
 * receiver. newInstance puts the receiver id and file path into the arguments; onViewCreated gets
 * the ViewModel, wires the views, reads those arguments back and loads the preview with Glide. A
 * send click hands the receiver, file and trimmed caption to the ViewModel and watches the result,
 * swapping the button for a progress bar until it arrives, then dismissing on success or showing a
 * toast on failure.
 */
package com.bratera.messaging.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bratera.messaging.R;
import com.bratera.messaging.misc.CustomObserver;
import com.bratera.messaging.misc.Utils;
import com.bratera.messaging.viewmodel.PictureSenderViewModel;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.io.File;

public class PictureSenderDialogFragment extends AppCompatDialogFragment {
    public PictureSenderViewModel viewModel;

    public File pictureFile;
    public int receiverUserId;

    public ImageView selectedPictureView;
    public EditText messageEditText;
    public TextView sendButton;
    public ProgressBar progressBar;

    /**
     * Stored as arguments so they are restored when the fragment is recreated; the keys must match
     * those read in onViewCreated.
     */
    public static PictureSenderDialogFragment newInstance(int receiverUserId, String selectedPictureFilePath) {
        Bundle bundle = new Bundle();
        bundle.putInt("receiverUserId", receiverUserId);
        bundle.putString("selectedPictureFilePath", selectedPictureFilePath);

        PictureSenderDialogFragment pictureSenderDialogFragment = new PictureSenderDialogFragment();
        pictureSenderDialogFragment.setArguments(bundle);
        return pictureSenderDialogFragment;
    }

    /**
     * Needs the inflated layout, so it runs from onViewCreated.
     */
    public final void bindViews(View view) {
        selectedPictureView = view.findViewById(R.id.selected_picture_imageview);
        messageEditText = view.findViewById(R.id.message_edittext);
        sendButton = view.findViewById(R.id.send_message_button);
        progressBar = view.findViewById(R.id.send_message_progress_progressbar);

        sendButton.setOnClickListener(this::onSendClicked);
    }

    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump while
        // loading.
        sendButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    private void onSendClicked(View v) {
        // Without a picture path from the arguments, pictureFile stays null and the click does
        // nothing.
        if (pictureFile != null) {
            String captionText = messageEditText.getText().toString().trim();
            setLoading(true);
            // Observing with the fragment as lifecycle owner delivers the result only while it is
            // active.
            viewModel.sendMessage(receiverUserId, pictureFile, captionText).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    setLoading(false);
                    // Allows dismissing even after the state has been saved, where a plain dismiss
                    // would throw.
                    dismissAllowingStateLoss();
                }

                @Override
                public void onException(Exception e) {
                    setLoading(false);
                    Utils.showToast(getActivity(), Utils.getApiExceptionMessage(getActivity(), e));
                }
            }));
        }
    }

    ////////////////////////////////////////////////////////////////////
    ////////////////////////////Lifecycle/////////////////////////////
    ////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_picture_sender_dialog, container, false);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            // Widens the dialog to full screen width while its height follows the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched before the views are wired so the send handler finds it set.
        viewModel = ViewModelProviders.of(this).get(PictureSenderViewModel.class);
        bindViews(view);
        if (getArguments() != null) {
            String selectedPictureFilePath = getArguments().getString("selectedPictureFilePath");
            // Bundle.getInt returns 0 when the key is absent.
            receiverUserId = getArguments().getInt("receiverUserId");
            if (selectedPictureFilePath != null) {
                pictureFile = new File(selectedPictureFilePath);
                Glide.with(this).load(pictureFile).into(selectedPictureView);
            }
        }
    }

}
