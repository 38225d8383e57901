/*
 * Shows one social post in a list row and wires its taps. bind fills the post text with clickable
 * hashtags and links, the author name, avatar and date, the first image only, and the like and
 * comment counts. The text and the comment count open PostFragment, the avatar opens a profile and
 * the image opens GalleryActivity. Liking is optimistic: a tap animates the icon and writes the
 * post model at once, then the CommentLikeViewModel response either updates the local count or
 * reverts the icon. The fields liked, likeCount and post are shared by bind, the tap handler, the
 * response callback and both animation methods.
 */
package ir.bratera.app.view.product.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.view.post.PostFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import core.app.common.data.model.PostAuthor;
import app.core.main.data.model.PostItem;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.ui.links.AutoLinkTextView;
import core.common.app.util.KeyboardUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.util.TypefaceHelper;
import app.client.core.util.UrlOpener;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.viewmodel.CommentLikeViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProductSocialPostsViewHolder extends BaseViewHolder<PostItem> {

    @BindView(2131364015)
    public TextView txtText;
    @BindView(2131364017)
    public TextView txtUser;
    @BindView(2131363980)
    public TextView txtDate;
    @BindView(2131363058)
    public ImageView imgAvatar;
    @BindView(2131363066)
    public ImageView imgPost;
    @BindView(2131363063)
    public ImageView imgLike;
    @BindView(2131363985)
    public TextView txtLikeCount;
    @BindView(2131363978)
    public TextView txtCommentCount;

    /**
     * Holds the inverse of the post's liked state, so true means the post is shown as not liked;
     * every bind replaces this initial true.
     */
    public boolean liked = true;
    public PostItem post;
    public int likeCount;

    public BaseFragment navigator;
    public CommentLikeViewModel postViewModel;
    public UserViewModel userViewModel;

    public ProductSocialPostsViewHolder(Context context, BaseFragment baseFragment) {
        super(context);
        // View.inflate with this as root attaches the row layout to the holder itself, and
        // ButterKnife then binds the fields from that layout.
        ButterKnife.bind(this, View.inflate(getContext(), 2131558745, this));
        navigator = baseFragment;
        postViewModel = new ViewModelProvider(navigator).get(CommentLikeViewModel.class);
        userViewModel = new ViewModelProvider(navigator).get(UserViewModel.class);

        new TypefaceHelper(getContext()).setIcon(txtCommentCount, 2131231004);
    }

    @Override
    public void bind(final PostItem item, int position) {
        post = item;

        KeyboardUtils.setLinkText(txtText, item.getText());

        PostAuthor author = item.getAuthor();
        ArrayList<String> imgs = item.getImageUrls();
        String img = "";
        // Only the first image URL is used; with a null or empty list img stays empty and the
        // image view is hidden further down.
        if (imgs != null && imgs.size() > 0) {
            img = imgs.get(0);
        }

        txtText.setOnClickListener(v -> {
            int id = Integer.valueOf(item.getId());
            navigator.navigation.navigateTo(PostFragment.newInstanceForPost(id));
        });

        setupTextLinks();

        txtUser.setText(author.getName());

        KeyboardUtils.setDateText(txtDate, item.getDate());

        if (StringUtils.isNotEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), imgAvatar, 100);
        } else {
            imgAvatar.setImageResource(2131231228);
        }
        imgAvatar.setOnClickListener(v -> openUserProfile(author.getHashId()));

        if (StringUtils.isNotEmpty(img)) {
            imgPost.setVisibility(View.VISIBLE);
            ImageLoader.load(img, imgPost, 500, 250, false);
            // img is reassigned above and so cannot be captured by the lambda; this final copy is
            // the single URL the gallery receives.
            String postImage = img;
            imgPost.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), GalleryActivity.class);
                ArrayList<String> imgs2 = new ArrayList<>();
                imgs2.add(postImage);
                intent.putStringArrayListExtra("imagesUrls", imgs2);
                navigator.getActivity().startActivity(intent);
                // The transition override comes right after startActivity so that it applies to
                // this launch.
                navigator.getActivity().overridePendingTransition(2130771996, 2130771997);
            });
        } else {
            // GONE also removes the image's space. Setting it here matters because a recycled row
            // may still be VISIBLE from a post that had an image.
            imgPost.setVisibility(View.GONE);
        }

        // likeCount is a local copy: later taps change it and the label, but never the item's own
        // count.
        likeCount = item.getLikeCount();
        txtLikeCount.setText(String.valueOf(likeCount));
        txtCommentCount.setText(String.valueOf(item.getCommentCount()));
        txtCommentCount.setOnClickListener(v -> {
            int id = Integer.valueOf(item.getId());
            navigator.navigation.navigateTo(PostFragment.newInstanceForPost(id));
        });

        // Example: a liked post with 5 likes gives liked = false and the same icon that
        // animateLike sets.
        liked = !item.isLiked();

        if (!liked)
            imgLike.setImageResource(2131231084);
        else
            imgLike.setImageResource(2131231037);

        imgLike.setOnClickListener(v -> {
            liked = !liked;
            if (liked) {
                animateUnlike();
            } else {
                animateLike();
            }

            // The callback reads liked when the response arrives. Another tap in between changes
            // which branch runs. likeCount changes only in the success branches.
            postViewModel.togglePostLike(Integer.valueOf(item.getId()), liked).observe(navigator, result -> {
                // Example: a liked post with 5 likes. The tap makes liked true, runs animateUnlike
                // and sends true. Success gives likeCount 4; failure runs animateLike, sets liked
                // back to false and leaves the count at 5.
                if (liked) {
                    if (!result.isSuccessful()) {
                        animateLike();
                        liked = !liked;
                    } else {
                        likeCount--;
                    }
                } else {
                    if (!result.isSuccessful()) {
                        animateUnlike();
                        liked = !liked;
                    } else {
                        likeCount++;
                    }
                }

                // The label is rewritten after every response, so after a failure it shows the
                // unchanged count.
                txtLikeCount.setText(String.valueOf(likeCount));
            });
        });
    }

    /**
     * Opens the own-profile screen through the no-argument ProfileFragment when hashId equals the
     * stored userHashId, and otherwise the profile for hashId. hashId must not be null, since
     * equals is called on it.
     */
    public final void openUserProfile(String hashId) {
        ProfileFragment fragment;
        if (hashId.equals(userViewModel.getString("userHashId"))) {
            fragment = new ProfileFragment();
        } else {
            fragment = ProfileFragment.newInstance(hashId);
        }
        navigator.navigation.navigateTo(fragment);
    }

    /**
     * A new AutoLinkTextView is attached on every bind. Mention taps are ignored, hashtag taps
     * open HashTagFragment and link taps go to openLink.
     */
    public final void setupTextLinks() {
        new AutoLinkTextView(txtText, true, new AutoLinkTextView.AutoLinkListener() {
            @Override
            public void onMentionClick(String mentionedUsername) {
            }

            @Override
            public void onHashTagClick(String hashTag) {
                navigator.navigation.navigateTo(HashTagFragment.newInstance(hashTag));
            }

            @Override
            public void onLinkClick(String url) {
                openLink(url);
            }
        });
    }

    /**
     * Without a fragment or an attached activity, the URL goes to the browser using the holder's
     * own context; otherwise UrlOpener handles it with the activity.
     */
    public final void openLink(String url) {
        if (navigator == null || navigator.getActivity() == null) {
            UrlOpener.openUrlInBrowser(getContext(), url);
        } else {
            UrlOpener.openUrl(navigator.getActivity(), url);
        }
    }

    /**
     * Sets the post model to not liked at once, then shrinks the icon for 100 ms, swaps in the
     * unliked drawable and grows it back over another 100 ms.
     */
    public final void animateUnlike() {
        post.setLiked(false);
        YoYo.with(Techniques.ZoomOut).duration(100).onEnd(animator -> {
            imgLike.setImageResource(2131231037);
            YoYo.with(Techniques.ZoomIn).duration(100).playOn(imgLike);
        }).playOn(imgLike);
    }

    /**
     * Counterpart of animateUnlike that swaps in the liked drawable instead.
     */
    public final void animateLike() {
        // Both animations write the liked flag to the post model.
        post.setLiked(true);
        YoYo.with(Techniques.ZoomOut).duration(100).onEnd(animator -> {
            imgLike.setImageResource(2131231084);
            YoYo.with(Techniques.ZoomIn).duration(100).playOn(imgLike);
        }).playOn(imgLike);
    }

}
