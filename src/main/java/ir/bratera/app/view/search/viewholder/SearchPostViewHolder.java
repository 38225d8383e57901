/*
 * Renders one social post in search results. bind fills the relative time, vendor name, title and
 * avatar from a SocialPost, sizes the title by whether a cover image exists, and passes the cover
 * to loadImage, which either shows and loads it or hides the image view. Tapping the row asks the
 * parent fragment's navigator to open that post.
 */
package ir.bratera.app.view.search.viewholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.view.post.PostFragment;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.base.BaseFragment;
import core.app.common.util.DateFormatter;
import shared.app.main.util.DensityHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class SearchPostViewHolder extends BaseViewHolder<SocialPost> {
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.search_post_avatar)
    public AvatarView avatar;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.image)
    public ImageView image;
    /**
     * bind and loadImage use this fragment's navigator and activity. It is assigned in the
     * constructor after binding and must be non-null before the first bind.
     */
    public BaseFragment parentFragment;

    public SearchPostViewHolder(Context context, BaseFragment parentFragment) {
        super(context, true);
       ButterKnife.bind(this, inflate(getContext(), 2131558668, this));

        this.parentFragment = parentFragment;
    }

    @Override
    public void bind(SocialPost object, int position) {
        super.bind(object, position);
        // The listener is set on every bind, so a recycled holder always opens the post it
        // currently shows rather than an earlier one.
        setOnClickListener(v -> parentFragment.appNavigator.navigate(PostFragment.newInstanceForPost(object.getId())));
        time.setText(DateFormatter.toRelativeTime(DateFormatter.parseDate(object.getCreatedAt())));
        username.setText(object.getVendorUsername());
        text.setText(object.getTitle());

        // With a cover image the title gets 2 lines to leave room for the picture. Without one it
        // gets 7, while loadImage sets the image view to GONE.
        if(object.getCoverImage() != null)
            text.setLines(2);
        else
            text.setLines(7);

        avatar.setImage(object.getVendorAvatar());

        loadImage(object.getCoverImage(), image);
    }



    /**
     * A null link hides the view with GONE. Otherwise the view is made visible again, since an
     * earlier bind may have hidden it. The image is then loaded center-cropped with corners
     * rounded by 3 dp, converted to pixels using the parent fragment's activity.
     */
    public final void loadImage(String link, ImageView imageView){
        if(link != null) {
            imageView.setVisibility(VISIBLE);
            DensityHelper densityHelper = new DensityHelper(parentFragment.getActivity());
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) densityHelper.dpToPx(3.0F)));
            ImageLoader.load(link, imageView, options, true);
        }else{
            imageView.setVisibility(GONE);
        }
    }

}
