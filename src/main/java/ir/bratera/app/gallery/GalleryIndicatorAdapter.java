/*
 * Feeds a list of image URLs into a RecyclerView of indicator thumbnails. Each row is inflated
 * from the indicator item layout and bound to its URL, its position and the one listener shared by
 * all rows, which the holder calls with that position when the thumbnail is tapped.
 */
package ir.bratera.app.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;

import java.util.ArrayList;

public class GalleryIndicatorAdapter extends RecyclerView.Adapter<GalleryIndicatorListViewHolder> {
    /**
     * The list is stored by reference, so later changes to it show up in the count and in binding
     * only after the adapter is told of them.
     */
    private final ArrayList<String> imageUrls;
    private final GalleryIndicatorItemListener listener;

    public GalleryIndicatorAdapter(ArrayList<String> imageUrls, GalleryIndicatorItemListener listener) {
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryIndicatorListViewHolder holder, int position) {
        holder.bind(imageUrls.get(position), listener, position);
    }

    @Override
    @NonNull
    public GalleryIndicatorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new GalleryIndicatorListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_indicator, parent, false));
    }

}
