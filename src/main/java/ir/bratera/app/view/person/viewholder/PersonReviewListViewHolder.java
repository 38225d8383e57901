/*
 * Fills one review card of a list with the review text, the star rating, the formatted date and
 * the reviewed product's image and name, and a tap on the image opens that product. The
 * constructor inflates item_person_review into the holder itself and binds its views. bind then
 * copies a ProductReview into them, and bindProduct handles the product, including one that no
 * longer exists.
 */
package ir.bratera.app.view.person.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.product.fragment.ProductFragment;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import core.app.shared.data.model.ProductReview;
import core.app.common.util.DateFormatter;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;

public class PersonReviewListViewHolder extends BaseViewHolder<ProductReview> {
    @BindView(R.id.card)
    public ConstraintLayout card;
    @BindView(R.id.createdAt)
    public TextView createdAt;
    @BindView(R.id.rate)
    public RatingBar rate;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.productImage)
    public ImageView productImage;
    @BindView(R.id.productName)
    public ExpandableTextView productName;
    public FragmentNavigation navigator;

    public PersonReviewListViewHolder(Context context) {
        super(context);
        // inflate attaches the layout to this holder and returns it, so the binding finds the
        // children under the holder itself.
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_person_review, this));
        // navigator stays null when the context is not a FragmentNavigation. Tapping the product
        // image then throws.
        if (getContext() instanceof FragmentNavigation) {
            navigator = (FragmentNavigation) getContext();
        }
    }

    @Override
    public void bind(ProductReview data, int position) {
        // A null description hides the text view, so a recycled card doesn't show an earlier
        // review's text.
        if (data.getDescription() != null) {
            description.setText(data.getDescription());
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }
        rate.setRating(data.getRate());
        createdAt.setText(DateFormatter.formatDate(data.getCreatedAt()));
        bindProduct(data.getProduct());

    }

    public final void bindProduct(Product product) {
        // A removed product gets the placeholder image, a removed-product label and a cleared
        // click listener, so a recycled card can't open the previous product.
        if (product == null) {
            productImage.setImageResource(R.drawable.vector_location);
            productName.setText(getResources().getString(R.string.the_product_is_removed));
            productImage.setOnClickListener(null);
        } else {
            if (product.getPhotoUrl() == null) {
                productImage.setImageResource(R.drawable.vector_location);
            } else {
                // Glide's RoundedCorners(3) rounds the image corners with a 3-pixel radius.
                ImageLoader.loadImage(
                        product.getPhotoUrl(),
                        productImage, new RequestOptions().transform(new RoundedCorners(3)), 100, 100, true);
            }
            productName.setText(product.getName());

            productImage.setOnClickListener(v -> {
                navigator.navigate(ProductFragment.newInstance(product.getId()));
            });
        }

    }

}
