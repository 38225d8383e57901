/*
 * Wraps the horizontal_banner_item layout so callers reach its card, image and title views through
 * typed fields instead of repeated id lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already inflated root to bind
 * directly. bind resolves every required child once, and the resulting object only stores those
 * final references.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class HorizontalBannerItemBinding implements ViewBinding {
    /**
     * The inflated layout's top view, handed out by getRoot to whoever places this item on screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind casts the root itself into this field rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout itemCategoriesParentLinearlayout;

    @NonNull
    public final CardView itemCategoryHomeCardview;

    @NonNull
    public final ImageView itemCategoryHomePicImageview;

    @NonNull
    public final TextView itemCategoryHomeTitleTextview;

    private HorizontalBannerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
            @NonNull CardView itemCategoryHomeCardview, @NonNull ImageView itemCategoryHomePicImageview,
            @NonNull TextView itemCategoryHomeTitleTextview) {
        this.rootView = rootView;
        this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
        this.itemCategoryHomeCardview = itemCategoryHomeCardview;
        this.itemCategoryHomePicImageview = itemCategoryHomePicImageview;
        this.itemCategoryHomeTitleTextview = itemCategoryHomeTitleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the view
        // detached so attaching follows the attachToParent choice below.
        View root = inflater.inflate(R.layout.horizontal_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before testing the result, so after a break the code
        // below the block knows which view was absent.
        missingId: {
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // before any child is looked up.
            ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

            id = R.id.itemCategoryHomeCardview;
            CardView itemCategoryHomeCardview = ViewBindings.findChildViewById(rootView, id);
            if (itemCategoryHomeCardview == null) {
                break missingId;
            }

            id = R.id.itemCategoryHomePicImageview;
            ImageView itemCategoryHomePicImageview = ViewBindings.findChildViewById(rootView, id);
            if (itemCategoryHomePicImageview == null) {
                break missingId;
            }

            id = R.id.itemCategoryHomeTitleTextview;
            TextView itemCategoryHomeTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (itemCategoryHomeTitleTextview == null) {
                break missingId;
            }

            return new HorizontalBannerItemBinding((ConstraintLayout) rootView,
                    itemCategoriesParentLinearlayout, itemCategoryHomeCardview,
                    itemCategoryHomePicImageview, itemCategoryHomeTitleTextview);
        }
        // getResourceName gives the package:type/entry form, so a missing card yields a message
        // ending in id/itemCategoryHomeCardview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
