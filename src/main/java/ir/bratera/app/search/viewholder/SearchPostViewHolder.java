/*
 * Fills one search-result row from a SocialPost and opens that post when the row is tapped. bind
 * writes the relative time, author name, text and avatar, then passes the photo URL to loadImage,
 * which hides the image view when the URL is null. The view fields are assigned from outside by
 * SearchPostViewHolder_ViewBinding. The fragment field must be set before bind runs, because
 * loadImage and the click handler both dereference it.
 */
package ir.bratera.app.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.bratera.app.common.base.BaseFragment;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.common.utils.glide.ImageLoader;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.model.socialposts.SocialPost;
import ir.bratera.app.common.baseold.utils.AvatarView;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.baseold.utils.DensityHelper;
import ir.bratera.app.post.fragment.PostFragment;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SearchPostViewHolder extends BaseViewHolder<SocialPost> {
    @BindView
    public AvatarView avatar;
    @BindView
    public TextView time;
    @BindView
    public TextView username;
    @BindView
    public TextView text;
    @BindView
    public ImageView image;
    public BaseFragment fragment;

    protected SearchPostViewHolder() {
        super(null);
    }

    @Override
    public void bind(@NonNull SocialPost item, int position) {
        super.bind(item, position);
        // Set again on each bind so the lambda captures the item bound this time, not one from an
        // earlier bind of this holder.
        setOnClickListener(view -> {
            openPost(item, view);
        });
        time.setText(DateUtils.timeAgo(DateUtils.parseServerTime(item.getDate())));
        username.setText(item.getName());
        text.setText(item.getText());
        // setLines fixes the text height: 2 lines when a photo follows, 7 when the row has text
        // only.
        if (item.getPhotoUrl() != null)
            text.setLines(2);
        else
            text.setLines(7);
        avatar.setImage(item.getUserAvatarUrl());
        loadImage(item.getPhotoUrl(), image);
    }

    public final void loadImage(String url, ImageView imageView) {
        // VISIBLE has to be set again here because an earlier bind with a null URL may have left
        // the view GONE. CenterCrop runs before RoundedCorners, so the corners are cut on the
        // cropped bitmap. The radius is 3 scaled by DensityHelper for the fragment's activity,
        // truncated to int.
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            DensityHelper dens = new DensityHelper(fragment.getActivity());
            ImageLoader.load(url, imageView,
                    new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) dens.toPixels(3.0F))), true);

        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void openPost(SocialPost post, View v) {
        // Only the post id and the SEARCH origin go to PostFragment, and the navigation comes from
        // the fragment field.
        fragment.fragmentNavigation.navigate(PostFragment.newInstance(post.getId(), PostFragment.PostFragmentComesFrom.SEARCH));
    }
}
