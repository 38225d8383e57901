/*
 * Assigns PostFragment's view fields from the given layout root and drops the fragment reference
 * on unbind. Each lookup goes through ButterKnife's Utils, which fails with an error naming the
 * field, taken from the quoted description, when the id is not found or the view has another type.
 * Lookups run in order, so a failure leaves the fields bound so far assigned and the rest
 * untouched.
 */
package ir.bratera.app.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.feed.ui.comment.AddCommentView;
import ir.bratera.app.uikit.CustomButtonLayout;

import butterknife.internal.Utils;

public class PostFragment_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; unbind clears this reference but leaves the fragment's
   * view fields pointing at their views.
   */
  public PostFragment target;

  /**
   * source must be a root whose subtree holds every id below; each view is required, so a layout
   * lacking any one of them fails here.
   */
  public PostFragment_ViewBinding(PostFragment target, View source) {
    this.target = target;

    // The quoted string only goes into the error message; it does not affect which view is found.
    target.name = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemPersonNameTextview, "field 'name'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.postTime = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemPostTimeTextview, "field 'postTime'", TextView.class);
    // followButton and followbtn, bound further down, are two separate CustomButtonLayout views
    // with different ids, and both must be present.
    target.followButton = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemFollowTextview, "field 'followButton'", CustomButtonLayout.class);
    target.postText = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemPostTitleTextview, "field 'postText'", TextView.class);
    target.seeAllComment = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemSeeAllCommentTextview, "field 'seeAllComment'", TextView.class);
    target.productAttachmentList = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemProductAttachmentListRecyclerview, "field 'productAttachmentList'", RecyclerView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.fragment_post_commentList_recyclerView, "field 'commentList'", RecyclerView.class);
    target.recyclerUsersSuggestion = Utils.findRequiredViewAsType(source, R.id.recycler_users_suggestion, "field 'recyclerUsersSuggestion'", RecyclerView.class);
    target.icMore = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemMoreImageview, "field 'icMore'", ImageView.class);
    // The found view must be an AppCompatImageView or a subclass of it; a plain ImageView at this
    // id fails the type check.
    target.personAvatar = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemAvatarImageview, "field 'personAvatar'", AppCompatImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemLikeImageview, "field 'like'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_post_refreshLayout_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_post_nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    target.followbtn = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemFollow, "field 'followbtn'", CustomButtonLayout.class);
    // Looked up without a type, so any view at this id is accepted and the field holds it as a
    // plain View.
    target.loading = Utils.findRequiredView(source, R.id.fragment_post_loading_view, "field 'loading'");
    target.addCommentView = Utils.findRequiredViewAsType(source, R.id.fragment_post_addComment_view, "field 'addCommentView'", AddCommentView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.icComment = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemCommentImageview, "field 'icComment'", ImageView.class);
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemShareImageview, "field 'shareImageView'", ImageView.class);
    target.imgRepost = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemRepostImageview, "field 'imgRepost'", ImageView.class);
    target.tvLikeCount2 = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemNewLikeCountTextview, "field 'tvLikeCount2'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemCommentcountTextview, "field 'tvCommentCount'", TextView.class);
    target.tvRepostCount = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemRepostcountTextview, "field 'tvRepostCount'", TextView.class);
    target.tvRepostname = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemUsernamerepostTextview, "field 'tvRepostname'", TextView.class);
    // This id differs from imgRepost's id only in letter case; resource names are case-sensitive,
    // so these are two distinct views.
    target.imgRepostname = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemRepostimageview, "field 'imgRepostname'", ImageView.class);
    target.txtCounterGallery = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemGalleryCounterTextview, "field 'txtCounterGallery'", TextView.class);
    target.couponsTextView = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemCouponsTextview, "field 'couponsTextView'", TextView.class);
    // The gallery pager, its tab indicator and their container are bound as three separate fields;
    // this constructor does not connect the tabs to the pager.
    target.viewpagerGallery = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemImageViewpager, "field 'viewpagerGallery'", ViewPager.class);
    target.tablayoutGallery = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemIndicatorTab, "field 'tablayoutGallery'", TabLayout.class);
    target.constrainlayoutGallery = Utils.findRequiredViewAsType(source, R.id.fragmentFeedItemGalleryConstrainlayout, "field 'constrainlayoutGallery'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Only nulls target; a second call simply sets it to null again.
    target = null;
  }

}
