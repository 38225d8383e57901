/*
 * Holds the views of a social posts section, which ProductSocialPostsView_ViewBinding binds, and
 * forwards a click on the more-posts area to an optional SocialPostsListener. setNestedScroll
 * stores the given scroll view, records its hit rectangle once, and registers a scroll-change
 * observer that calls getViewHolder with this view.
 */
package ir.bratera.app.product.customview;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.product.viewholder.ProductSocialPostsViewHolder;

import java.util.Objects;

public class ProductSocialPostsView extends FrameLayout {


    @BindView(R.id.social_post_recycler)
    public LinearLayout list;

    @BindView(R.id.moreConstrain)
    public ConstraintLayout txtOtherSocialPosts;

    @BindView(R.id.social_post_newpost_textview)
    public TextView tvCreatePostWhitProduct;

    public NestedScrollView scrollView;
    /**
     * Filled by setNestedScroll with the scroll view's bounds in its parent's coordinates at that
     * moment. Later scrolling does not update it.
     */
    public Rect hitRect = new Rect();
    public SocialPostsListener listener;
    public BaseFragment fragment;

    public void setNestedScroll(NestedScrollView scrollView) {
        this.scrollView = scrollView;
        scrollView.getHitRect(hitRect);
        // Each call adds another observer to the view tree, and this class never removes any of
        // them.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                getViewHolder(ProductSocialPostsView.this);
            }
        });
    }

    public static ProductSocialPostsViewHolder getViewHolder(ProductSocialPostsView socialPostsView){
        // A null argument throws NullPointerException.
        Objects.requireNonNull(socialPostsView);
        return null;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @OnClick(R.id.moreConstrain)
    public void onOtherPostsClick(){
        if (listener != null)
            listener.onOtherPostsClicked();
    }

    protected ProductSocialPostsView() {
        super(null);
    }

    public interface SocialPostsListener{
        void onOtherPostsClicked();
    }


}
