/*
 * Shows a full-screen dialog where the user reports problems with a list of parcel items and hands
 * the result to a listener. Items arrive as JSON in the fragment arguments and feed a RecyclerView
 * adapter. Each time the adapter reports a change, the current feedback model is checked to decide
 * whether the send button is enabled. Attaching an image runs in a chain: permission check,
 * Matisse picker, crop screen, then the cropped URI goes back to the adapter for the row stored in
 * selectedImagePosition.
 */
package ir.bratera.app.purchase.order.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.purchase.order.adapter.DissatisfactionDialogItemListAdapter;
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel;
import ir.bratera.app.purchase.order.viewholder.DissatisfactionDialogItemListViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class DissatisfactionDialog extends BaseDialogFragment implements DissatisfactionDialogItemListAdapter.ValuesChanged, DissatisfactionDialogItemListViewHolder.ImageListener {
    /**
     * Argument key under which newInstance stores the JSON list and onCreate reads it back.
     */
    private static final String ITEMS = "items";
    private static final String AUTHORITY_GALLERY = "ir.bratera.app.fileprovider";
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult use to tell their
     * callbacks apart.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 110;
    private static final int PERMISSION_REQUEST = 777;
    private View view;
    private DissatisfactionDialogItemListAdapter adapter;
    private ArrayList<ParcelProductItem> items;
    private OnProblemSubmitListener mCallback;
    /**
     * Row index set by selectImage and read when the crop result arrives, so only one image
     * request can be in progress at a time.
     */
    private int selectedImagePosition;
    @BindView(R.id.fragment_dissatisfaction_dialog_close_imageView)
    ImageView close;
    @BindView(R.id.fragment_dissatisfaction_dialog_items_scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fragment_dissatisfaction_dialog_items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.fragment_dissatisfaction_dialog_send)
    Button submitProblem;
    @BindView(R.id.fragment_dissatisfaction_dialog_cancel)
    Button cancel;

    /**
     * The list is stored as a JSON string rather than as parcelables, so the dialog later works on
     * a fresh deserialized copy.
     */
    public static DissatisfactionDialog newInstance(ArrayList<ParcelProductItem> items) {
        DissatisfactionDialog dissatisfactionDialog = new DissatisfactionDialog();
        Bundle args = new Bundle();
        String itemString = new Gson().toJson(items);
        args.putString(ITEMS, itemString);
        dissatisfactionDialog.setArguments(args);
        return dissatisfactionDialog;
    }

    /**
     * Must be set before the user submits, because the send handler calls it without a null check.
     */
    public void setCallback(OnProblemSubmitListener callback) {
        mCallback = callback;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // An anonymous TypeToken subclass keeps the generic element type, which a plain
            // ArrayList.class would lose, so Gson can build ParcelProductItem objects.
            Type listType = new TypeToken<ArrayList<ParcelProductItem>>() {
            }.getType();
            items = new Gson().fromJson(getArguments().getString(ITEMS), listType);
        }
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // Sizes the window to fill the screen; the null check covers a base class that returns
            // no dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a later call reuses it without binding again,
        // while click handlers are reset on every call.
        if (view == null)
            initView(inflater, container);
        initClicks();
        return view;
    }

    private void initClicks() {
        close.setOnClickListener(view -> dismiss());
        cancel.setOnClickListener(view -> dismiss());
        // Send does nothing until valuesChanged installs its handler.
        submitProblem.setOnClickListener(null);
    }


    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_dissatisfacton_dialog, container, false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        ButterKnife.bind(this, view);
        adapter = new DissatisfactionDialogItemListAdapter(items, this, this, DissatisfactionDialog.this);
        itemsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        itemsRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Send starts disabled until the first valuesChanged finds every item valid.
        submitProblem.setClickable(false);
        submitProblem.setEnabled(false);
    }

    /**
     * True only when all three permissions are held; storage and camera are all needed by the
     * picker with capture turned on.
     */
    private Boolean neededPermissionIsGranted() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // Checks the permissions again instead of reading grantResults, so the picker opens
            // only when all three are now held.
            if (neededPermissionIsGranted())
                requestChooseImage();
            else
                Toast.makeText(requireContext(), R.string.for_attach_image_should_granted_permission, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void selectImage(int position) {
        selectedImagePosition = position;
        if (neededPermissionIsGranted())
            requestChooseImage();
        else
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST);
    }


    /**
     * Opens a picker for a single image with camera capture; captured photos go through the
     * FileProvider authority into a "Pictures" folder.
     */
    private void requestChooseImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Bratera)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, AUTHORITY_GALLERY, "Pictures"))
                .countable(false)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .autoHideToolbarOnSingleTap(true)
                .originalEnable(false)
                .showPreview(false)
                .forResult(REQUEST_CODE_CHOOSE_IMAGE);
    }

    /**
     * Compresses the crop output at quality 50 and sends the result to this fragment, where
     * onActivityResult picks it up by CropImage's request code.
     */
    private void requestCropImage(Uri selectedImage) {
        CropImage.activity(selectedImage).setOutputCompressQuality(50)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getString(R.string.apply))
                .start(requireActivity(), DissatisfactionDialog.this);
    }

    /**
     * Returns false, and with sendAlert also shows a toast and scrolls to the first failing item,
     * when the list is empty, when every status is 3195, or when an item fails a rule below.
     * Example: items [status 6070, description "x", no attachments] and [status 0, description
     * "y", one attachment] pass. Swapping the first item's status to 0 fails on the missing image.
     */
    private Boolean checkItems(final PresentationSetFeedBackModel presentationSetFeedBackModel, Boolean sendAlert) {
        ArrayList<PresentationSetFeedBackModel.FeedbackListItem> items = presentationSetFeedBackModel.getFeedbackList();
        int checkFeedbackResolved = 0;

        if (items.isEmpty()) return false;
        for (PresentationSetFeedBackModel.FeedbackListItem item : items) {
            if (item.getStatus() == 3195) checkFeedbackResolved++;
        }
        if (items.size() == checkFeedbackResolved) return false;
        for (PresentationSetFeedBackModel.FeedbackListItem item : items) {
            // Only applies to a one-item list; since an all-3195 list has already returned, in
            // practice it rejects a lone item with status 0.
            if (items.size() == 1 && (item.getStatus() == 0 || item.getStatus() == 3195)) {
                if (sendAlert) {
                    Toast.makeText(context, R.string.select_statusid, Toast.LENGTH_LONG).show();
                    scrollToPosition(items.indexOf(item));
                }
                return false;
            } else if (item.getStatus() != 3195 && TextUtils.isEmpty(item.getDescription())) {
                if (sendAlert) {
                    Toast.makeText(context, R.string.enter_text, Toast.LENGTH_LONG).show();
                    scrollToPosition(items.indexOf(item));
                }
                return false;
            } else if ((item.getAttachments() == null || item.getAttachments().isEmpty()) && item.getStatus() != 6070) {
                if (sendAlert) {
                    Toast.makeText(context, R.string.insert_problem_image, Toast.LENGTH_LONG).show();
                    scrollToPosition(items.indexOf(item));
                }
                return false;
            }
        }
        return true;
    }

    private void scrollToPosition(int position) {
        try {
            // One-element array because the delayed lambda cannot capture a reassigned local; a
            // position of -1 from indexOf leaves it at 0, scrolling to the top.
            final float[] y = {0};
            if (position >= 0)
                y[0] = itemsRecycler.getY() + itemsRecycler.getChildAt(position).getY();
            // Delayed by 300 ms; fling(0) stops any ongoing fling before the smooth scroll.
            scrollView.postDelayed(() -> {
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, (int) y[0]);
            }, 300);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == Activity.RESULT_OK) {
            // maxSelectable(1) means the first URI is the only choice.
            Uri selectedImage = Matisse.obtainResult(data).get(0);
            requestCropImage(selectedImage);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = null;
            if (result != null) {
                if (resultCode == Activity.RESULT_OK)
                    resultUri = result.getUri();
                else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    if (error.getMessage() != null)
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Runs for success, cancel and error alike, so the adapter gets a null URI when no
            // crop was produced.
            adapter.onActivityResult(selectedImagePosition, resultUri);
        }
    }

    @Override
    public void valuesChanged() {
        // Called by the adapter whenever a row changes; validates without alerts only to set the
        // button state.
        PresentationSetFeedBackModel presentationSetFeedBackModel = adapter.getItemStatusList();
        if (checkItems(presentationSetFeedBackModel, false)) {
            submitProblem.setEnabled(true);
            submitProblem.setClickable(true);
        } else {
            submitProblem.setEnabled(false);
            submitProblem.setClickable(false);
        }
        // The handler captures this snapshot model and checks it again with alerts, so a
        // disabled-looking state still explains itself if the click arrives.
        submitProblem.setOnClickListener(view -> {
            if (checkItems(presentationSetFeedBackModel, true)) {
                mCallback.onFeedBackSet(presentationSetFeedBackModel);
                // Closes the dialog only after the listener has received a model that passed
                // validation.
                dismiss();
            }
        });
    }


    /**
     * Receives the validated feedback model when the user sends it.
     */
    public interface OnProblemSubmitListener {
        void onFeedBackSet(PresentationSetFeedBackModel presentationSetFeedBackModel);
    }

}
