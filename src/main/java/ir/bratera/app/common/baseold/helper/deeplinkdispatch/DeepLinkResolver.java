/*
 * Turns incoming deep links into Intents that open MainActivity, which reads the extras to decide
 * what screen to show. The activity is a pass-through: onCreate records itself and a UserViewModel
 * in static fields and may replace the Intent's data with an "uri_inside_app" extra. It then hands
 * the Intent to a DeepLinkDispatcher built over a DeepLinkRegistry and finishes. Each annotated
 * static method maps one URI template to an Intent carrying a boolean screen flag plus the path
 * values, and most also carry the full URI as "link". The static fields hold state between
 * onCreate and the builder that reads the signed-in user.
 */
package ir.bratera.app.common.baseold.helper.deeplinkdispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.main.MainActivity;

import ir.bratera.app.user.UserViewModel;

public class DeepLinkResolver extends base.BaseActivity {

    /**
     * Set to the current activity in onCreate and cleared in onDestroy only while it still points
     * to that activity.
     */
    public static DeepLinkResolver instance;
    /**
     * Read by CurrentUserProfile, so that method depends on onCreate having run and the ViewModel
     * lookup having succeeded in this process.
     */
    public static UserViewModel viewModel;


    @com.airbnb.deeplinkdispatch.DeepLink("bratera://product/{vendorname}/{productId}")
    public static Intent openProduct(Context context, Bundle parameters) {
        String client = parameters.getString("client");
        String linkAddress = parameters.getString(DeepLink.URI);

        String vendorName = parameters.getString("vendorname");
        String productId = parameters.getString("productId");
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("vendorname", vendorName)
                .putExtra("id", productId)
                .putExtra("product", true);
        //دیپ لینک جی بای
        if (linkAddress.contains("groupId")) {
            String id = Uri.parse(linkAddress).getQueryParameter("groupId");
            intent.putExtra("product_group_buy_id", id).putExtra("product_group_buy", true);
        }
        return intent;
    }

    /**
     * Carries no parameters beyond the link, so MainActivity acts on the boolean flag alone.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://invitation-free-shipping")
    public static Intent invitationFreeShipping(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("invitationFreeShipping", true);
    }


    /**
     * The hashId segment becomes the "hashId" extra, and "person" tells MainActivity to open a
     * profile.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://profile/{hashId}")
    public static Intent OtherUserProfile(Context context, Bundle parameters) {
        String hashId = parameters.getString("hashId");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("hashId", hashId)
                .putExtra("person", true);
    }


    /**
     * The order's path segment is forwarded as "orderHashId" beside the "order" flag.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://orders/{orderHashId}")
    public static Intent OrderDetail(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        String orderHashId = parameters.getString("orderHashId");
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("orderHashId", orderHashId)
                .putExtra("order", true);
    }


    /**
     * Only postId is part of the template, so the username and hashId reads only fill the locals.
     * Just the post id and link are forwarded.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://post/{postId}")
    public static Intent UserPostByUserNameAndId(Context context, Bundle parameters) {
        String vendorName = parameters.getString("username");
        String hashId = parameters.getString("hashId");
        String postId = parameters.getString("postId");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("id", postId)
                .putExtra("post", true);
    }


    /**
     * Both templates have the same shape, so each extra is added only when its value is non-empty
     * and an empty key never overrides MainActivity's lookup. tabPosition 1 selects the profile
     * tab used for reviews.
     */
    @com.airbnb.deeplinkdispatch.DeepLink({"bratera://reviews/{username}", "bratera://reviews/{hashId}"})
    public static Intent UserProfileReviewsByUserName(Context context, Bundle parameters) {
        String hashId = parameters.getString("hashId");
        String vendorName = parameters.getString("username");
        String linkAddress = parameters.getString(DeepLink.URI);
        Intent intent = new Intent(context, MainActivity.class).putExtra("link", linkAddress);

        if (StringUtils.isNotEmpty(hashId))
            intent.putExtra("hashId", hashId);
        if (StringUtils.isNotEmpty(vendorName))
            intent.putExtra("username", vendorName);
        intent.putExtra("person", true).putExtra("tabPosition", 1);

        return intent;
    }

    /**
     * Opens a vendor by name, forwarding the single path segment as "vendorname".
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://vendor/{vendorname}")
    public static Intent openVendorByName(Context context, Bundle parameters) {
        String vendorName = parameters.getString("vendorname");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("vendorname", vendorName)
                .putExtra("vendor", true);
    }

    /**
     * invoiceId, receiptCode and success are not template placeholders, so they can only arrive
     * from the link's query string.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://bratera.mobi")
    public static Intent openInvoicePaymentResult(Context context, Bundle parameters) {
        String invoiceId = parameters.getString("invoiceId");
        String receiptCode = parameters.getString("receiptCode");
        String success = parameters.getString("success");
        // A result screen is chosen only when success is present together with at least one id.
        // Otherwise the fallback below opens MainActivity with just the success extra.
        if ((StringUtils.isNotEmpty(receiptCode) || StringUtils.isNotEmpty(invoiceId)) && StringUtils.isNotEmpty(success)) {
            Intent intent = new Intent(context, MainActivity.class).putExtra("success", success);
            // receiptCode wins when both ids are present: ?receiptCode=9&invoiceId=5&success=1
            // yields increaseCreditResult with id "9". ?invoiceId=5&success=1 yields paymentResult
            // with id "5".
            if (StringUtils.isNotEmpty(receiptCode)) {
                intent.putExtra("increaseCreditResult", true).putExtra("id", receiptCode);
            } else if (StringUtils.isNotEmpty(invoiceId)) {
                intent.putExtra("paymentResult", true).putExtra("id", invoiceId);
            }
            return intent;
        }
        return new Intent(context, MainActivity.class).putExtra("success", success);

    }


    /**
     * The tab_name segment picks the promotions tab. The local named highlightCategory actually
     * holds the full link.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://promotions/{tab_name}")
    public static Intent Promotions(Context context, Bundle parameters) {
        String tabName = parameters.getString("tab_name");
        String highlightCategory = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", highlightCategory)
                .putExtra("explore_promotions", true)
                .putExtra("promotions_tab_name", tabName);
    }

    /**
     * Same shape as Promotions but sets the category flag and its tab extra.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://category/{tab_name}")
    public static Intent Category(Context context, Bundle parameters) {
        String tabName = parameters.getString("tab_name");
        String highlightCategory = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", highlightCategory)
                .putExtra("explore_category", true)
                .putExtra("category_tab_name", tabName);
    }

    /**
     * Reads tab_name and the link like the explore builders above, with its own flag and tab key
     * names.
     */
    public static Intent exploreCity(Context context, Bundle parameters) {
        String tabName = parameters.getString("tab_name");
        String highlightCategory = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", highlightCategory)
                .putExtra("ExploreCity", true)
                .putExtra("ExploreCityTabName", tabName);
    }

    /**
     * Reads the tab from a key named "tab" and, unlike most builders here, forwards no link.
     */
    public static Intent promotionTab(Context context, Bundle parameters) {
        String tabName = parameters.getString("tab");
        return new Intent(context, MainActivity.class)
                .putExtra("HomePromotion", true)
                .putExtra("HomePromotionTab", tabName);
    }

    /**
     * The hash id comes from the stored user info rather than the link, so this opens the
     * signed-in user's own profile.
     */
    public static Intent CurrentUserProfile(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("hashId", viewModel.getUserInfo("userHashId"))
                .putExtra("person", true);
    }

    /**
     * Opens a profile by username on its default tab.
     */
    public static Intent UserProfileByUserName(Context context, Bundle parameters) {
        String vendorName = parameters.getString("username");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("username", vendorName)
                .putExtra("person", true);
    }

    /**
     * Same as UserProfileByUserName but with tabPosition 2, the posts tab, where the reviews
     * builder uses 1.
     */
    public static Intent UserProfilePostsByUserName(Context context, Bundle parameters) {
        String vendorName = parameters.getString("username");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("username", vendorName)
                .putExtra("person", true)
                .putExtra("tabPosition", 2);
    }



    /**
     * Opens the invoices screen with only the link as context.
     */
    public static Intent OrderList(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("invoices", true);
    }

    /**
     * No link or parameters are read, only the flag.
     */
    public static Intent IncreaseCredit(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class).putExtra("increaseCredit", true);
    }

    /**
     * Forwards the vendor name with "productList", so MainActivity shows that vendor's products
     * instead of the vendor page.
     */
    public static Intent openVendorProducts(Context context, Bundle parameters) {
        String vendorName = parameters.getString("vendorname");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("vendorname", vendorName)
                .putExtra("productList", true);
    }

    /**
     * Uses the "invoiceList" key, which differs from the "invoices" key set by OrderList.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://orderlist")
    public static Intent openOrders(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("invoiceList", true);
    }

    /**
     * Takes no parameters and opens the basket.
     */
    public static Intent openBasket(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class)
                .putExtra("basket", true);
    }

    /**
     * Builds the same Intent as openBasket.
     */
    public static Intent openNewBasket(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class)
                .putExtra("basket", true);
    }

    /**
     * add starts empty, so the "addPost" extra is set only when the bundle has a non-empty
     * "add-post" value. The "feed" flag is always set.
     */
    public static Intent addPost(Context context, Bundle parameters) {
        String add = "";
        if (parameters.containsKey("add-post")) {
            add = parameters.getString("add-post");
        }
        String linkAddress = parameters.getString(DeepLink.URI);
        Intent intent = new Intent(context, MainActivity.class).putExtra("link", linkAddress).putExtra("feed", true);
        if (StringUtils.isNotEmpty(add)) {
            intent.putExtra("addPost", add);
        }
        return intent;
    }

    /**
     * Opens a single conversation identified by hashId.
     */
    public static Intent Conversation(Context context, Bundle parameters) {
        String hashId = parameters.getString("hashId");
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("hashId", hashId)
                .putExtra("conversationNewMessage", true);
    }

    /**
     * Opens the conversation list rather than a single thread, so no id is read.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://conversation")
    public static Intent ConversationList(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("conversationListNewMessage", true);
    }

    /**
     * Sets no boolean flag, so MainActivity must detect this case from the "hashtag" extra itself.
     */
    public static Intent showHashtags(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        String hashTag = parameters.getString("hashtag");
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("hashtag", hashTag);

    }

    /**
     * The "urls" value is read into a local but not forwarded. Only the link and flag reach
     * MainActivity.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://charkhone")
    public static Intent openCharkhone(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        String Urls = parameters.getString("urls");
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("charkhone", true);

    }

    /**
     * Like openCharkhone, only the link and the wallet flag are forwarded.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://wallet")
    public static Intent openWallet(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        String Urls = parameters.getString("urls");
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("wallet", true);

    }


    @com.airbnb.deeplinkdispatch.DeepLink("bratera://explore/{tab}")
    public static Intent exploreTab(Context context, Bundle parameters) {
        String tabName = parameters.getString("tab");
        return new Intent(context, MainActivity.class)
                .putExtra("explore_deep_link", true)
                .putExtra("tab_name", tabName);
    }

    /**
     * Opens explore with only the link attached.
     */
    public static Intent Explore(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", linkAddress)
                .putExtra("explore", true);
    }

    /**
     * The full link is forwarded, so MainActivity can read any referral details from it.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://invite")
    public static Intent Invite(Context context, Bundle parameters) {
        String Urls = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", Urls)
                .putExtra("referral", true);

    }

    /**
     * Only the landing flag is set. Nothing is read from the bundle.
     */
    public static Intent groupBuyLanding(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class).putExtra("groupBuyLanding", true);
    }

    /**
     * Maps to the "eventList" flag and carries no link.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://activity")
    public static Intent ActivityList(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class).putExtra("eventList", true);
    }

    /**
     * The component_name segment tells MainActivity which component's extended list to open.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://exploremore/{component_name}")
    public static Intent ExploreMore(Context context, Bundle parameters) {
        String componentName = parameters.getString("component_name");
        String highlightCategory = parameters.getString(DeepLink.URI);
        return new Intent(context, MainActivity.class)
                .putExtra("link", highlightCategory)
                .putExtra("explore_more", true)
                .putExtra("component_name", componentName);
    }

    /**
     * Reads tab_name with no link, in the same shape as exploreCity.
     */
    public static Intent BazarGarmi(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class)
                .putExtra("BazarGarmi", true)
                .putExtra("bazarGarmiTabName", parameters.getString("tab_name"));
    }

    /**
     * Matches the bare collections path. A path with one more segment goes to collectionUrl
     * instead.
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://collections")
    public static Intent collection(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class)
                .putExtra("collection_page", true);
    }

    /**
     * Both puts use the key "collection", so the second, the url segment string, is the value that
     * remains in the Intent.
     */
    @DeepLink("bratera://collections/{url}")
    public static Intent collectionUrl(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class).putExtra("collection",true)
                .putExtra("collection",parameters.getString("url"));
    }

    /**
     * Forwards the wish list id read from the "wishListId" key.
     */
    public static Intent wishListProduct(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class)
                .putExtra("WishList", true)
                .putExtra("WishListId", parameters.getString("wishListId"));
    }

    /**
     * Besides the link extra, the parsed URI is set as the Intent's data, so MainActivity can read
     * query parameters from getData().
     */
    public static Intent search(Context context, Bundle parameters) {
        String linkAddress = parameters.getString(DeepLink.URI);
        Uri uri = Uri.parse(parameters.getString(DeepLink.URI)).buildUpon().build();

        return new Intent(context, MainActivity.class)
                .setData(uri)
                .putExtra("link", linkAddress)
                .putExtra("EXTRA_SEARCH", "search");
    }

    /**
     * The {link} placeholder covers a single path segment, and that segment alone, not the full
     * URI, is forwarded as "link".
     */
    @com.airbnb.deeplinkdispatch.DeepLink("bratera://search/{link}")
    public static Intent searchs(Context context, Bundle parameters) {
        return new Intent(context, MainActivity.class)
                .putExtra("EXTRA_SEARCH", "search")
                .putExtra("link", parameters.getString("link"));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before anything else runs, so static readers see this activity during
        // dispatch.
        instance = this;
        // If the ViewModel can't be created, finish() only schedules the activity to close, and
        // the code below still runs.
        try {
            viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        } catch (Exception exception) {
            finish();
        }

        // Lets callers inside the app route an arbitrary string through the same dispatch path by
        // putting it in this extra.
        if (instance.getIntent().hasExtra("uri_inside_app")) {
            String uriString = instance.getIntent().getStringExtra("uri_inside_app");
            // Web addresses passed without a scheme get https prepended
            if (uriString != null && android.util.Patterns.WEB_URL.matcher(uriString).matches()) {
                if (!uriString.toLowerCase().contains("http://") && !uriString.toLowerCase().contains("https://")) {
                    uriString = "https://" + uriString;
                }
            }
            // A parse failure is reported to Crashlytics, and dispatch then continues with
            // whatever data the Intent already had.
            try {
                Uri uri = Uri.parse(uriString);
                instance.getIntent().setData(uri);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // The dispatcher matches this activity's Intent data against the registry's templates and
        // starts the Intent returned by the matching builder.
        DeepLinkDispatcher dispatcher = new DeepLinkDispatcher(new DeepLinkRegistry());
        dispatcher.dispatchFrom(this);
        // Finishing right away keeps this pass-through activity out of the back stack, so Back
        // returns past it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed after a newer one's onCreate must not clear the newer
        // instance's references, so the fields are cleared only when they still point here.
        if (instance == this) {
            instance = null;
            viewModel = null;
        }
        super.onDestroy();
    }
}
