/*
 * Binds one Product to a card-style list row, showing its photo (or a fallback drawable when the
 * photo URL is empty) and its name. Each bind reports a product view to the AnalyticsViewModel. A
 * tap on the card reports a click and then navigates the hosting fragment to ProductFragment for
 * that product id.
 */
package ir.bratera.app.view.product.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.data.model.Product;
import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.product.fragment.ProductFragment;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.glide.ImageLoader;
import app.core.main.viewmodel.AnalyticsViewModel;

public class ProductSimpleListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131362051)
    public CardView cardView;
    @BindView(2131363067)
    public SquareImageView imgProduct;
    @BindView(2131363999)
    public TextView txtTitle;
    public BaseFragment navigator;
    public AnalyticsViewModel viewModel;

    public ProductSimpleListViewHolder(View itemView, BaseFragment baseFragment) {
        super(itemView);
        this.navigator = baseFragment;
        // The view model is scoped to the hosting fragment, so every holder built with the same
        // fragment shares one AnalyticsViewModel.
        viewModel = new ViewModelProvider(navigator).get(AnalyticsViewModel.class);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final Product product) {
        // A null product returns before any view or listener is touched, so a recycled row keeps
        // the previous product's title, image and click target.
        if (product == null) {
            return;
        }
        // The view is reported on every bind, so a row scrolled back into view reports the same
        // product again.
        viewModel.trackProductView(product.getId());

        cardView.setOnClickListener(view -> {
            viewModel.trackProductClick(product.getId());
            navigator.navigation.navigateTo(ProductFragment.newInstance(product.getId()));
        });

        if (imgProduct != null) {
            if (!TextUtils.isEmpty(product.getProductPhoto()))
                ImageLoader.load(product.getProductPhoto(), imgProduct, 150, 150, true);
            else
                imgProduct.setImageResource(2131231088);
        }
        txtTitle.setText(product.getName());
    }

}
