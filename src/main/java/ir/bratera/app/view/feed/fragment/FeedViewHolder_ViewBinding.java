/*
 * Binds the views of one FeedViewHolder item layout to the holder's fields and routes five
 * tappable views to its handler methods, in the form ButterKnife uses for its bindings. The
 * constructor looks up every view in source as a required view, so a layout lacking one of these
 * ids, or holding one of the wrong type, fails at once with an IllegalStateException that names
 * the field. unbind reverses the work: it nulls each field and detaches the five click listeners,
 * and it may run only once per binding.
 */
package ir.bratera.app.view.feed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.view.common.AvatarView;

public class FeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether this binding has already
   * been cleared.
   */
  public FeedViewHolder target;

  /**
   * The click-wired views are kept in their own fields so unbind can remove their listeners after
   * the holder's fields are nulled.
   */
  public View shareView;

  public View likeCommentView;

  public View repostView;

  public View likeCountView;

  public View repostCountView;

  /**
   * source is the item's root view. findRequiredViewAsType finds and casts a view in one step,
   * with the quoted text used only in the error message.
   */
  public FeedViewHolder_ViewBinding(final FeedViewHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, 2131362732, "field 'name'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, 2131362620, "field 'constraintLayout'", ConstraintLayout.class);
    target.postTime = Utils.findRequiredViewAsType(source, 2131362611, "field 'postTime'", TextView.class);
    target.postText = Utils.findRequiredViewAsType(source, 2131362612, "field 'postText'", TextView.class);
    target.seeAllComment = Utils.findRequiredViewAsType(source, 2131362617, "field 'seeAllComment'", TextView.class);
    target.productAttachmentList = Utils.findRequiredViewAsType(source, 2131362613, "field 'productAttachmentList'", RecyclerView.class);
    target.enterComment = Utils.findRequiredViewAsType(source, 2131362604, "field 'enterComment'", TextView.class);
    target.constraintLayoutComment = Utils.findRequiredViewAsType(source, 2131362600, "field 'constraintLayoutComment'", ConstraintLayout.class);
    target.icMore = Utils.findRequiredViewAsType(source, 2131362608, "field 'icMore'", ImageView.class);
    target.followButton = Utils.findRequiredViewAsType(source, 2131362605, "field 'followButton'", TextView.class);
    target.personAvatar = Utils.findRequiredViewAsType(source, 2131362601, "field 'personAvatar'", AvatarView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, 2131362599, "field 'userAvatar'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, 2131362607, "field 'like'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, 2131362606, "field 'tvComment'", TextView.class);
    target.icComment = Utils.findRequiredViewAsType(source, 2131362602, "field 'icComment'", ImageView.class);
    // Click targets are found and cast in two steps because the untyped view is also stored in
    // shareView and given the click listener.
    view = Utils.findRequiredView(source, 2131362618, "field 'shareImgview' and method 'setOnShareClicked'");
    target.shareImgview = Utils.castView(view, 2131362618, "field 'shareImgview'", ImageView.class);
    shareView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's debounce has
    // reset, so a quick double tap calls setOnShareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnShareClicked();
      }
    });
    // Same pattern: the view is cast into linearLikeComment, kept in likeCommentView and routed to
    // setOnLikeCommentClicked.
    view = Utils.findRequiredView(source, 2131362497, "field 'linearLikeComment' and method 'setOnLikeCommentClicked'");
    target.linearLikeComment = Utils.castView(view, 2131362497, "field 'linearLikeComment'", LinearLayout.class);
    likeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnLikeCommentClicked();
      }
    });
    target.imageViewLikeComment = Utils.findRequiredViewAsType(source, 2131362496, "field 'imageViewLikeComment'", ImageView.class);
    // Same pattern, routing taps on imgRepost to setOnRepostClicked.
    view = Utils.findRequiredView(source, 2131362614, "field 'imgRepost' and method 'setOnRepostClicked'");
    target.imgRepost = Utils.castView(view, 2131362614, "field 'imgRepost'", ImageView.class);
    repostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnRepostClicked();
      }
    });
    // Same pattern, routing taps on the like count to setOnlikeCountClicked.
    view = Utils.findRequiredView(source, 2131362609, "field 'tvLikeCount2' and method 'setOnlikeCountClicked'");
    target.tvLikeCount2 = Utils.castView(view, 2131362609, "field 'tvLikeCount2'", TextView.class);
    likeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnlikeCountClicked();
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, 2131362603, "field 'tvCommentCount'", TextView.class);
    // Same pattern, routing taps on the repost count to setOnRepostCountClicked. tvCommentCount,
    // just above, gets no listener.
    view = Utils.findRequiredView(source, 2131362615, "field 'tvRepostCount' and method 'setOnRepostCountClicked'");
    target.tvRepostCount = Utils.castView(view, 2131362615, "field 'tvRepostCount'", TextView.class);
    repostCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnRepostCountClicked();
      }
    });
    target.tvRepostname = Utils.findRequiredViewAsType(source, 2131362619, "field 'tvRepostname'", TextView.class);
    target.imgRepostname = Utils.findRequiredViewAsType(source, 2131362616, "field 'imgRepostname'", ImageView.class);
    target.txtCounterGallery = Utils.findRequiredViewAsType(source, 2131363180, "field 'txtCounterGallery'", TextView.class);
    target.viewpagerGallery = Utils.findRequiredViewAsType(source, 2131363177, "field 'viewpagerGallery'", ViewPager.class);
    target.tablayoutGallery = Utils.findRequiredViewAsType(source, 2131363178, "field 'tablayoutGallery'", TabLayout.class);
    target.linearCountGallery = Utils.findRequiredViewAsType(source, 2131363179, "field 'linearCountGallery'", LinearLayout.class);
    target.constrainlayoutGallery = Utils.findRequiredViewAsType(source, 2131363176, "field 'constrainlayoutGallery'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FeedViewHolder target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure part way through still counts as unbound.
    this.target = null;

    target.name = null;
    target.constraintLayout = null;
    target.postTime = null;
    target.postText = null;
    target.seeAllComment = null;
    target.productAttachmentList = null;
    target.enterComment = null;
    target.constraintLayoutComment = null;
    target.icMore = null;
    target.followButton = null;
    target.personAvatar = null;
    target.userAvatar = null;
    target.like = null;
    target.tvComment = null;
    target.icComment = null;
    target.shareImgview = null;
    target.linearLikeComment = null;
    target.imageViewLikeComment = null;
    target.imgRepost = null;
    target.tvLikeCount2 = null;
    target.tvCommentCount = null;
    target.tvRepostCount = null;
    target.tvRepostname = null;
    target.imgRepostname = null;
    target.txtCounterGallery = null;
    target.viewpagerGallery = null;
    target.tablayoutGallery = null;
    target.linearCountGallery = null;
    target.constrainlayoutGallery = null;

    // Removing the listeners drops their references to the holder; nulling the fields afterwards
    // lets the views be collected.
    shareView.setOnClickListener(null);
    shareView = null;
    likeCommentView.setOnClickListener(null);
    likeCommentView = null;
    repostView.setOnClickListener(null);
    repostView = null;
    likeCountView.setOnClickListener(null);
    likeCountView = null;
    repostCountView.setOnClickListener(null);
    repostCountView = null;
  }
}
