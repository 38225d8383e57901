/*
 * Keeps one feedback entry per parcel product, keyed by product id in insertion order, and feeds a
 * dialog list whose rows report a status and description back through valuesChanged. Construction
 * seeds every product with status 3195, and getItemStatusList leaves out any entry still holding
 * that status, so the exported model lists only rows set to another status. A picked image enters
 * through onActivityResult, which records the path, redraws the row and replays valuesChanged. The
 * outer ValuesChanged listener fires only when a row gets a non-negative status other than 3195.
 */
package ir.bratera.app.purchase.order.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel;
import ir.bratera.app.purchase.order.viewholder.DissatisfactionDialogItemListViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DissatisfactionDialogItemListAdapter extends RecyclerView.Adapter<DissatisfactionDialogItemListViewHolder> implements DissatisfactionDialogItemListViewHolder.ValuesChanged {
    /**
     * Notified with no data; the receiver is expected to pull the current entries through
     * getItemStatusList.
     */
    private ValuesChanged valuesChangedListener;
    private ArrayList<ParcelProductItem> items;
    /**
     * A LinkedHashMap keeps the order in which products were first put, and put on an existing id
     * keeps that position, so exported feedback follows list order.
     */
    private LinkedHashMap<String, PresentationSetFeedBackModel.FeedbackListItem> itemStatusList;
    private DissatisfactionDialogItemListViewHolder.ImageListener imageListener;
    private final BaseDialogFragment baseDialogFragment;

    public DissatisfactionDialogItemListAdapter(ArrayList<ParcelProductItem> items, BaseDialogFragment baseDialogFragment, DissatisfactionDialogItemListViewHolder.ImageListener imageListener, ValuesChanged valuesChangedListener) {
        this.items = items;
        this.valuesChangedListener = valuesChangedListener;
        this.imageListener = imageListener;
        // Must run after items is assigned, because it iterates that list; a null list throws
        // here.
        this.initItemStatusList();
        this.baseDialogFragment = baseDialogFragment;
    }

    /**
     * Only swaps the list: the status map is not rebuilt and no notify is issued, so the caller
     * must refresh the view.
     */
    public void setItems(ArrayList<ParcelProductItem> items) {
        this.items = items;
    }

    public interface ValuesChanged {
        void valuesChanged();
    }

    private void initItemStatusList() {
        itemStatusList = new LinkedHashMap<>();
        itemStatusList.clear();
        for (ParcelProductItem itemStatusItem : items) {
            PresentationSetFeedBackModel.FeedbackListItem feedbackListItem = new PresentationSetFeedBackModel.FeedbackListItem();
            // Product ids must parse as decimal ints, otherwise NumberFormatException is thrown
            // during construction or in valuesChanged.
            feedbackListItem.setItemId(Integer.parseInt(itemStatusItem.getId()));
            feedbackListItem.setStatus(3195);
            if (itemStatusItem.getAttachedImage() != null) {
                feedbackListItem.getAttachments().add(itemStatusItem.getAttachedImage().getPath());
            }
            itemStatusList.put(itemStatusItem.getId(), feedbackListItem);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public PresentationSetFeedBackModel getItemStatusList() {
        PresentationSetFeedBackModel presentationSetFeedBackModel = new PresentationSetFeedBackModel();
        for (String key : this.itemStatusList.keySet()) {
            // Entries still at 3195 are skipped; for three products where only one was set to
            // status 1, the feedback list holds one entry.
            if (itemStatusList.get(key) != null && itemStatusList.get(key).getStatus() != 3195)
                presentationSetFeedBackModel.getFeedbackList().add(itemStatusList.get(key));
        }
        return presentationSetFeedBackModel;
    }

    /**
     * position indexes items; a null uri clears the row's attached image.
     */
    public void onActivityResult(int position, Uri uri) {
        String key = items.get(position).getId();
        PresentationSetFeedBackModel.FeedbackListItem item = itemStatusList.get(key);
        if (uri != null && item != null) {
            item.getAttachments().add(uri.getPath());
            itemStatusList.put(key, item);
        }
        items.get(position).setAttachedImage(uri);
        notifyItemChanged(position);
        // Replays the stored status and description, and valuesChanged replaces the entry, so it
        // ends with only the image set just above, or no attachment when uri was null.
        valuesChanged(items.get(position), item.getStatus(), item.getDescription());
    }

    @Override
    public void valuesChanged(ParcelProductItem item, int status, String description) {
        // Status 3195 always discards the description.
        if (status == 3195) description = null;
        PresentationSetFeedBackModel.FeedbackListItem feedbackListItem = new PresentationSetFeedBackModel.FeedbackListItem();
        feedbackListItem.setItemId(Integer.parseInt(item.getId()));
        feedbackListItem.setStatus(status);
        if (item.getAttachedImage() != null) {
            feedbackListItem.getAttachments().add(item.getAttachedImage().getPath());
        }
        // Text is kept only for a reportable status and non-empty input; for example, status -1
        // with "broken" stores no description.
        if (status >= 0 && status != 3195 && !TextUtils.isEmpty(description))
            feedbackListItem.setDescription(description);
        // Replaces the whole entry, so earlier attachment paths are dropped and only the current
        // attached image remains.
        itemStatusList.put(item.getId(), feedbackListItem);
        // Returning a row to 3195, or giving it a negative status, updates the map without
        // notifying the outer listener.
        if (status >= 0 && status != 3195) {
            valuesChangedListener.valuesChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DissatisfactionDialogItemListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public DissatisfactionDialogItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter passes itself as the holder's ValuesChanged, so row edits land in
        // itemStatusList.
        return new DissatisfactionDialogItemListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_dissatisfaction_dialog, parent, false), this, imageListener, baseDialogFragment);
    }
}
