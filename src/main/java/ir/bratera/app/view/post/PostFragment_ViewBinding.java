/*
 * Finds each view the post screen needs inside the given root view and assigns it to the matching
 * field of the PostFragment passed in. The fragment can use those fields once the constructor
 * returns. Each lookup goes through ButterKnife's Utils, which finds the view by resource id and,
 * for the typed variant, casts it to the expected class. A missing or mismatched view ends
 * construction with an exception, so no field is left null. The binding object keeps no state of
 * its own, and every result lives on the target.
 */
package ir.bratera.app.view.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.feed.ui.comment.AddCommentView;

/**
 * Implements Unbinder so callers can hold the result of binding as one handle with a single
 * release method.
 */
public class PostFragment_ViewBinding implements Unbinder {
    /**
     * Must run after source holds the inflated post layout, because every lookup searches only
     * inside source. The quoted text in each call only feeds the error message that names the
     * field that could not be bound.
     */
    public PostFragment_ViewBinding(PostFragment target, View source) {
        target.name = Utils.findRequiredViewAsType(source, 2131362732, "field 'name'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, 2131363504, "field 'linearLayout'", LinearLayout.class);
        target.postTime = Utils.findRequiredViewAsType(source, 2131362611, "field 'postTime'", TextView.class);
        target.followButton = Utils.findRequiredViewAsType(source, 2131362605, "field 'followButton'", TextView.class);
        target.postText = Utils.findRequiredViewAsType(source, 2131362612, "field 'postText'", TextView.class);
        target.seeAllComment = Utils.findRequiredViewAsType(source, 2131362617, "field 'seeAllComment'", TextView.class);
        // The RecyclerView instances are only bound here; no adapter or layout manager is attached
        // in this class.
        target.productAttachmentList = Utils.findRequiredViewAsType(source, 2131362613, "field 'productAttachmentList'", RecyclerView.class);
        target.commentList = Utils.findRequiredViewAsType(source, 2131362787, "field 'commentList'", RecyclerView.class);
        target.recyclerUsersSuggestion = Utils.findRequiredViewAsType(source, 2131363691, "field 'recyclerUsersSuggestion'", RecyclerView.class);
        target.icMore = Utils.findRequiredViewAsType(source, 2131362608, "field 'icMore'", ImageView.class);
        // AvatarView is a project view class, and the typed lookup checks the found view against
        // it, so the layout must hold that class or a subclass under this id.
        target.personAvatar = Utils.findRequiredViewAsType(source, 2131362601, "field 'personAvatar'", AvatarView.class);
        target.like = Utils.findRequiredViewAsType(source, 2131362607, "field 'like'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131362792, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, 2131362791, "field 'scrollView'", NestedScrollView.class);
        // Bound through the untyped lookup, so loading stays a plain View and any view class under
        // this id is accepted.
        target.loading = Utils.findRequiredView(source, 2131362790, "field 'loading'");
        target.addCommentView = Utils.findRequiredViewAsType(source, 2131362786, "field 'addCommentView'", AddCommentView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, 2131363696, "field 'relativeLayout'", RelativeLayout.class);
        target.icComment = Utils.findRequiredViewAsType(source, 2131362602, "field 'icComment'", ImageView.class);
        target.shareImageView = Utils.findRequiredViewAsType(source, 2131362618, "field 'shareImageView'", ImageView.class);
        target.imgRepost = Utils.findRequiredViewAsType(source, 2131362614, "field 'imgRepost'", ImageView.class);
        target.tvLikeCount2 = Utils.findRequiredViewAsType(source, 2131362609, "field 'tvLikeCount2'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, 2131362603, "field 'tvCommentCount'", TextView.class);
        target.tvRepostCount = Utils.findRequiredViewAsType(source, 2131362615, "field 'tvRepostCount'", TextView.class);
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
    }
}
