package modules.app.main.components.product;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.bratera.app.common.features.mvvm.ViewDataWrapper;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.product.data.ProductViewModel;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.view.timeline.TimelinePostDialogHandler;

/**
 * The like and unlike of a product card of the older view layer: a like puts the product on the
 * user's wishlist, an unlike takes it off every wishlist that holds it. The product shows the new
 * state once the server has taken it. Made for an activity (the older activity dialogs), it opens
 * products and timeline posts there.
 */
public class ProductClickHandler {
    private final BaseFragment fragment;
    private final BaseActivity activity;
    private final ProductViewModel productViewModel;

    public ProductClickHandler(BaseFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
        this.productViewModel = new ViewModelProvider(fragment).get(ProductViewModel.class);
    }

    public ProductClickHandler(BaseActivity activity) {
        this.fragment = null;
        this.activity = activity;
        this.productViewModel = null;
    }

    public void like(Product product) {
        FlowLiveDataConversions.asLiveData(productViewModel.likeProduct(Long.parseLong(product.getId())))
                .observe(fragment, result -> {
                    if (result != null && result.getStatus() == Status.SUCCESS) {
                        product.setBookmarked(true);
                        product.setLikedByCurrentUser(true);
                    }
                });
    }

    public void unlike(Product product) {
        long productId = Long.parseLong(product.getId());
        FlowLiveDataConversions.asLiveData(productViewModel.getProductWishListIDs(productId))
                .observe(fragment, result -> {
                    if (result == null || result.getStatus() != Status.SUCCESS || result.getData() == null
                            || result.getData().getList() == null || result.getData().getList().isEmpty()) {
                        return;
                    }
                    List<Integer> wishlistIds = new ArrayList<>();
                    for (String id : result.getData().getList()) {
                        wishlistIds.add(Integer.parseInt(id));
                    }
                    FlowLiveDataConversions.asLiveData(productViewModel.unlikeProduct((int) productId, wishlistIds))
                            .observe(fragment, removed -> {
                                if (removed instanceof ViewDataWrapper.Success) {
                                    product.setBookmarked(false);
                                    product.setLikedByCurrentUser(false);
                                }
                            });
                });
    }

    /** The older screens' names: the primary action of a card and its favourite heart like, the secondary unlikes. */
    public void handlePrimaryAction(Product product) {
        like(product);
    }

    public void handleFavoriteClick(Product product) {
        like(product);
    }

    public void handleSecondaryAction(Product product) {
        unlike(product);
    }

    /** A card's basket button opens the product's page, where its variant is chosen. */
    public void handleCartClick(Product product) {
        openProduct(product);
    }

    public void openProduct(Product product) {
        if (fragment != null && fragment.appNavigator != null && product != null) {
            fragment.appNavigator.navigateTo(ProductFragment.newInstance(product.getId()));
        } else if (activity instanceof FragmentNavigation && product != null) {
            ((FragmentNavigation) activity).navigateTo(ProductFragment.newInstance(product.getId()));
        }
    }

    /** The product's summary is its page. */
    public void openProductSummary(Product product) {
        openProduct(product);
    }

    /** Opens the timeline post id in the post dialog; type, title and time name it for the caller only. */
    public void openPost(String type, String id, String title, long time, boolean fromTimeline) {
        new TimelinePostDialogHandler(activity).showDialog(id);
    }

    /** Likes a product that the user has not liked yet, else unlikes it. */
    public void toggleLike(Product product) {
        if (product.isLikedByCurrentUser() || product.isBookmarked()) {
            unlike(product);
        } else {
            like(product);
        }
    }
}
