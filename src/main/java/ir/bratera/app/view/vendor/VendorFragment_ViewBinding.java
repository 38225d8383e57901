/*
 * Binds the vendor screen's widgets into the fields of a VendorFragment, looking each one up by
 * numeric resource id inside the view passed in. Six of those widgets also get debounced click
 * listeners that call a fragment method. The constructor does all binding in one pass, so the view
 * must already contain every id. The six stored views and the target reference are what unbind
 * later uses to clear the fields and detach the listeners. unbind can succeed only once.
 */
package ir.bratera.app.view.vendor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;

public class VendorFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null and treats an already-null
     * value as a sign that unbinding has been done.
     */
    private VendorFragment target;

    /**
     * Each of these six fields keeps one view that was given a click listener; unbind detaches
     * the listeners through them.
     */
    public View conversationView;
    public View conversationFloatBoxView;
    public View tvshareView;
    public View sortItemsView;
    public View allProductsView;
    public View allCommentsView;

    /**
     * The root view must contain every id used below. Butter Knife's lookup throws an
     * IllegalStateException that carries the given description when an id is missing or the view
     * has the wrong type. Binding therefore stops at the first absent view, and the remaining
     * fields stay unset.
     */
    public VendorFragment_ViewBinding(final VendorFragment vendorFragment, View view) {
        this.target = vendorFragment;

        // Clickable views are found twice. The first lookup returns a plain View, which is kept
        // for detaching its listener later. The second lookup runs on that same view only to check
        // and cast it to the field's type.
        View conversation = Utils.findRequiredView(view, 2131362952, "field 'conversation' and method 'goToConversation'");
        vendorFragment.conversation = Utils.findRequiredViewAsType(conversation, 2131362952, "field 'conversation'", Button.class);
        this.conversationView = conversation;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
        // itself on the main thread. A quick double tap therefore calls goToConversation once.
        conversation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener holds the fragment through the final constructor parameter. That is
                // why unbind must remove it.
                vendorFragment.goToConversation();
            }
        });
        View conversationFloatBox = Utils.findRequiredView(view, 2131362941, "field 'conversationFloatBox' and method 'onConversationFloatBoxClick'");
        vendorFragment.conversationFloatBox = Utils.findRequiredViewAsType(conversationFloatBox, 2131362941, "field 'conversationFloatBox'", ConversationFloatBox.class);
        this.conversationFloatBoxView = conversationFloatBox;
        conversationFloatBox.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vendorFragment.onConversationFloatBoxClick();
            }
        });
        // From here on, views without a click handler are looked up directly from the root and
        // assigned with no stored copy.
        vendorFragment.progressBar = Utils.findRequiredViewAsType(view, 2131362975, "field 'progressBar'", ContentLoadingProgressBar.class);
        // The include* fields are bound as plain View, so any widget or container type satisfies
        // them.
        vendorFragment.content = Utils.findRequiredView(view, 2131362940, "field 'content'");
        vendorFragment.includeDescription = Utils.findRequiredView(view, 2131363073, "field 'includeDescription'");
        vendorFragment.avatar = Utils.findRequiredViewAsType(view, 2131362956, "field 'avatar'", CircularImageView.class);
        vendorFragment.ownerName = Utils.findRequiredViewAsType(view, 2131362957, "field 'ownerName'", TextView.class);
        vendorFragment.coverImg = Utils.findRequiredViewAsType(view, 2131362960, "field 'coverImg'", ImageView.class);
        vendorFragment.vendorLogo = Utils.findRequiredViewAsType(view, 2131362961, "field 'vendorLogo'", ImageView.class);
        vendorFragment.vendorName = Utils.findRequiredViewAsType(view, 2131362962, "field 'vendorName'", TextView.class);
        vendorFragment.intro = Utils.findRequiredViewAsType(view, 2131362954, "field 'intro'", TextView.class);
        vendorFragment.location = Utils.findRequiredViewAsType(view, 2131362955, "field 'location'", TextView.class);
        vendorFragment.established = Utils.findRequiredViewAsType(view, 2131362953, "field 'established'", TextView.class);
        vendorFragment.salesCounts = Utils.findRequiredViewAsType(view, 2131362958, "field 'salesCounts'", TextView.class);
        vendorFragment.userConsent = Utils.findRequiredViewAsType(view, 2131362959, "field 'userConsent'", TextView.class);
        vendorFragment.includeOwnerDescription = Utils.findRequiredView(view, 2131363074, "field 'includeOwnerDescription'");
        vendorFragment.ownerDescription = Utils.findRequiredViewAsType(view, 2131362973, "field 'ownerDescription'", TextView.class);
        View tvshare = Utils.findRequiredView(view, 2131362970, "field 'tvshare' and method 'onClickShare'");
        vendorFragment.tvshare = Utils.findRequiredViewAsType(tvshare, 2131362970, "field 'tvshare'", TextView.class);
        this.tvshareView = tvshare;
        tvshare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vendorFragment.onClickShare();
            }
        });
        vendorFragment.includeSearch = Utils.findRequiredView(view, 2131363076, "field 'includeSearch'");
        vendorFragment.searchClear = Utils.findRequiredViewAsType(view, 2131362967, "field 'searchClear'", ImageView.class);
        vendorFragment.searchSubmit = Utils.findRequiredViewAsType(view, 2131362968, "field 'searchSubmit'", ImageView.class);
        vendorFragment.searchEdt = Utils.findRequiredViewAsType(view, 2131362969, "field 'searchEdt'", EmojiEditText.class);
        vendorFragment.includeProducts = Utils.findRequiredView(view, 2131363075, "field 'includeProducts'");
        vendorFragment.availableSwitch = Utils.findRequiredViewAsType(view, 2131362964, "field 'availableSwitch'", Switch.class);
        // The sort icon forwards to the fragment's no-argument onClick, not to a method named
        // after the view.
        View sortItems = Utils.findRequiredView(view, 2131362966, "field 'sortItems' and method 'onClick'");
        vendorFragment.sortItems = Utils.findRequiredViewAsType(sortItems, 2131362966, "field 'sortItems'", ImageView.class);
        this.sortItemsView = sortItems;
        sortItems.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vendorFragment.onClick();
            }
        });
        vendorFragment.productList = Utils.findRequiredViewAsType(view, 2131362965, "field 'productList'", RecyclerView.class);
        // Same pattern as the conversation button: the plain view is kept for unbind, cast to
        // Button for the field, and its click calls setAllProducts.
        View allProducts = Utils.findRequiredView(view, 2131362963, "field 'allProducts' and method 'setAllProducts'");
        vendorFragment.allProducts = Utils.findRequiredViewAsType(allProducts, 2131362963, "field 'allProducts'", Button.class);
        this.allProductsView = allProducts;
        allProducts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vendorFragment.setAllProducts();
            }
        });
        vendorFragment.includeComments = Utils.findRequiredView(view, 2131363072, "field 'includeComments'");
        vendorFragment.commentsList = Utils.findRequiredViewAsType(view, 2131362942, "field 'commentsList'", LinearLayout.class);
        vendorFragment.commmentsDivider2 = Utils.findRequiredViewAsType(view, 2131362971, "field 'commmentsDivider2'", LinearLayout.class);
        // The all-comments label is bound as a TextView, but it is clickable and forwards to
        // setAllReview.
        View allComments = Utils.findRequiredView(view, 2131362951, "field 'allComments' and method 'setAllReview'");
        vendorFragment.allComments = Utils.findRequiredViewAsType(allComments, 2131362951, "field 'allComments'", TextView.class);
        this.allCommentsView = allComments;
        allComments.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vendorFragment.setAllReview();
            }
        });
        vendorFragment.includeAbout = Utils.findRequiredView(view, 2131363071, "field 'includeAbout'");
        vendorFragment.establishAbout = Utils.findRequiredViewAsType(view, 2131362945, "field 'establishAbout'", TextView.class);
        vendorFragment.constraintLayout = Utils.findRequiredViewAsType(view, 2131362119, "field 'constraintLayout'", ConstraintLayout.class);
        vendorFragment.imgAboutCover = Utils.findRequiredViewAsType(view, 2131362943, "field 'imgAboutCover'", ImageView.class);
        vendorFragment.aboutDescription = Utils.findRequiredViewAsType(view, 2131362944, "field 'aboutDescription'", TextView.class);
        vendorFragment.myStory = Utils.findRequiredViewAsType(view, 2131362946, "field 'myStory'", TextView.class);
        vendorFragment.story = Utils.findRequiredViewAsType(view, 2131362947, "field 'story'", TextView.class);
        vendorFragment.telegram = Utils.findRequiredViewAsType(view, 2131362949, "field 'telegram'", TextView.class);
        vendorFragment.twitter = Utils.findRequiredViewAsType(view, 2131362950, "field 'twitter'", TextView.class);
        vendorFragment.surfOnInternet = Utils.findRequiredViewAsType(view, 2131362948, "field 'surfOnInternet'", TextView.class);
    }

    /**
     * Clears every fragment field and detaches the listeners, so the views and the fragment
     * captured by their listeners no longer refer to each other. Unbinding twice throws.
     */
    @Override
    public void unbind() {
        // The target is read into a local and then nulled before anything is cleared. A second
        // call therefore fails at the check instead of clearing twice.
        VendorFragment vendorFragment = this.target;
        if (vendorFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, fragment code that reads any of these fields gets null. It has to wait
        // for a new binding before touching views again.
        vendorFragment.conversation = null;
        vendorFragment.conversationFloatBox = null;
        vendorFragment.progressBar = null;
        vendorFragment.content = null;
        vendorFragment.includeDescription = null;
        vendorFragment.avatar = null;
        vendorFragment.ownerName = null;
        vendorFragment.coverImg = null;
        vendorFragment.vendorLogo = null;
        vendorFragment.vendorName = null;
        vendorFragment.intro = null;
        vendorFragment.location = null;
        vendorFragment.established = null;
        vendorFragment.salesCounts = null;
        vendorFragment.userConsent = null;
        vendorFragment.includeOwnerDescription = null;
        vendorFragment.ownerDescription = null;
        vendorFragment.tvshare = null;
        vendorFragment.includeSearch = null;
        vendorFragment.searchClear = null;
        vendorFragment.searchSubmit = null;
        vendorFragment.searchEdt = null;
        vendorFragment.includeProducts = null;
        vendorFragment.availableSwitch = null;
        vendorFragment.sortItems = null;
        vendorFragment.productList = null;
        vendorFragment.allProducts = null;
        vendorFragment.includeComments = null;
        vendorFragment.commentsList = null;
        vendorFragment.commmentsDivider2 = null;
        vendorFragment.allComments = null;
        vendorFragment.includeAbout = null;
        vendorFragment.establishAbout = null;
        vendorFragment.constraintLayout = null;
        vendorFragment.imgAboutCover = null;
        vendorFragment.aboutDescription = null;
        vendorFragment.myStory = null;
        vendorFragment.story = null;
        vendorFragment.telegram = null;
        vendorFragment.twitter = null;
        vendorFragment.surfOnInternet = null;

        // Removing each listener drops the anonymous class that captured the fragment. The field
        // is nulled only after that, because it is the only handle to the view here.
        this.conversationView.setOnClickListener(null);
        this.conversationView = null;
        this.conversationFloatBoxView.setOnClickListener(null);
        this.conversationFloatBoxView = null;
        this.tvshareView.setOnClickListener(null);
        this.tvshareView = null;
        this.sortItemsView.setOnClickListener(null);
        this.sortItemsView = null;
        this.allProductsView.setOnClickListener(null);
        this.allProductsView = null;
        this.allCommentsView.setOnClickListener(null);
        this.allCommentsView = null;
    }
}
