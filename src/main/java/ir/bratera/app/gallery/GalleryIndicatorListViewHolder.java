/*
 * Shows one indicator thumbnail in the gallery row list. bind hands the URL to GlideHelper, which
 * loads a 200 by 200 bitmap and uses one drawable as both placeholder and error image. Whether the
 * load succeeds or fails, the request listener sets the tap handler that reports this row's
 * position, stops the loading view and makes the image visible.
 */
package ir.bratera.app.gallery;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.uikit.LoadingCustomView;

public class GalleryIndicatorListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_gallery_indicator_loading_contentloadingprogressbar)
    LoadingCustomView loading;
    @BindView(R.id.item_gallery_indicator_image_imageview)
    ImageView image;

    public GalleryIndicatorListViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the loading and image fields from itemView; both load callbacks use them.
        ButterKnife.bind(this, itemView);
    }

    private void loadImage(String url, GalleryIndicatorItemListener listener, int position) {
        // Placeholder and error use the same drawable, so a failed load looks the same as one
        // still in progress.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_logo_gray_scale_1).error(R.drawable.ic_logo_gray_scale_1);
        GlideHelper.imageWithSizeAndRequestOptionsAndListener(url, image, requestOptions, 200, 200, true, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // After a failure the thumbnail is still made clickable and visible, showing the
                // error drawable.
                image.setOnClickListener(view -> listener.onClick(position));
                loading.stop();
                image.setVisibility(View.VISIBLE);
                // Returning false lets Glide go on and set the error drawable on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The click listener, the stop of the loading view and the reveal of the image
                // happen after a successful load. On failure they happen in onLoadFailed.
                image.setOnClickListener(view -> listener.onClick(position));
                loading.stop();
                image.setVisibility(View.VISIBLE);
                // Returning false lets Glide set the loaded bitmap on the image view itself.
                return false;
            }
        });
    }

    /**
     * Each bind starts a new load. On a recycled holder the previous click listener stays in place
     * until this request's callback replaces it with one for the new position.
     */
    public void bind(String url, GalleryIndicatorItemListener listener, int position) {
        loadImage(url, listener, position);
    }
}
