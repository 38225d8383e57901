/*
 * Shows related products in a horizontal list that runs from the start edge. bindRelatedProducts
 * wraps each ProductDetails.RelatedProductItem in a Product and installs a new
 * RelatedProductsAdapter built with the given fragment.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Product;

import java.util.ArrayList;
import java.util.List;

import k.a.a.n.ProductDetails;
import ir.bratera.app.common.base.BaseFragment;
import k.a.a.s.h0.y.RelatedProductsAdapter;

public class RelatedProductsView extends FrameLayout {

    @BindView(R.id.related_product_recycler)
    public RecyclerView relatedProductRecycler;

    public RelatedProductsView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_related_product, this));
        // Layout is not reversed, so items run from the start edge toward the end.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        relatedProductRecycler.setLayoutManager(llm);
    }

    public RelatedProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RelatedProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void bindRelatedProducts(BaseFragment fragment, List<ProductDetails.RelatedProductItem> relatedProducts) {
        // An empty list hides the view but still installs an empty adapter. The list must not be
        // null, because size() is called on it directly.
        if (relatedProducts.size() == 0) {
            this.setVisibility(GONE);
        }
        ArrayList<Product> products = new ArrayList<Product>();
        for (int i = 0; i < relatedProducts.size(); i++) {
            products.add(new Product(relatedProducts.get(i)));
        }
        // A new adapter on each call replaces whatever the recycler showed before.
        RelatedProductsAdapter relatedProductsAdapter = new RelatedProductsAdapter(products, fragment);
        relatedProductRecycler.setAdapter(relatedProductsAdapter);


    }
}
