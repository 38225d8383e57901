package core.app.main.ui.product;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.view.timeline.TimelinePostDialogHandler;

/**
 * Opens what a product or post of the older activity dialogs leads to, in the activity that shows
 * them: a product opens its page (when the activity navigates between fragments), a timeline post
 * opens the post dialog.
 */
public class ProductClickHandler {
    private final BaseActivity activity;

    public ProductClickHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the timeline post id in the post dialog; type, title and time name it for the caller only. */
    public void openPost(String type, String id, String title, long time, boolean fromTimeline) {
        new TimelinePostDialogHandler(activity).showDialog(id);
    }

    public void openProduct(Product product) {
        if (activity instanceof FragmentNavigation && product != null) {
            ((FragmentNavigation) activity).navigateTo(ProductFragment.newInstance(product.getId()));
        }
    }

    /** The product's summary is its page. */
    public void openProductSummary(Product product) {
        openProduct(product);
    }
}
