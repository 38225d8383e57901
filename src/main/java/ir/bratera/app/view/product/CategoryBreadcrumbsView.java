/*
 * Shows a product's category as text crumbs in a FlexboxLayout inflated from
 * view_category_breadcrumbs. setCategory adds the category's own title and, when the path has
 * crumbs, only the first crumb after it.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import shop.app.core.remote.ProductDetails;
import shop.app.core.util.TypefaceHelper;

public class CategoryBreadcrumbsView extends FrameLayout {
    @BindView(R.id.flexboxLayout)
    public FlexboxLayout flexboxLayout;

    public CategoryBreadcrumbsView(Context context) {
        super(context);
        init();
    }

    public CategoryBreadcrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryBreadcrumbsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the layout with this view as parent and binds flexboxLayout; all three constructors
     * call it.
     */
    public final void init() {
        View root = View.inflate(getContext(), R.layout.view_category_breadcrumbs, this);
        ButterKnife.bind(this, root);
    }

    /**
     * Each call appends views and removes none. Example: title Shoes with crumbs [Men, Sport] adds
     * Shoes with a chevron at its end, then Men without one, and Sport is not shown. With null or
     * empty crumbs only the title is added, without a chevron.
     */
    public void setCategory(ProductDetails.CategoryPath categoryPath) {
        List<ProductDetails.CategoryCrumb> categoryCrumbs = categoryPath.getCrumbs();
        boolean hasParent = categoryCrumbs != null && categoryCrumbs.size() > 0;

        addCrumb(categoryPath.getTitle(), hasParent);

        if (hasParent) {
            addCrumb(categoryCrumbs.get(0).getTitle(), false);
        }
    }

    /**
     * The small flag only decides whether chevron_right is drawn at the end of the text.
     */
    public final void addCrumb(String crumb, boolean small) {
        TextView child = (TextView) View.inflate(getContext(), R.layout.item_category_breadcrumb, null);
        child.setText(crumb);
        if (small)
            new TypefaceHelper(getContext()).setDrawableEnd(child, R.drawable.chevron_right);
        flexboxLayout.addView(child);
    }
}
