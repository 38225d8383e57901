/*
 * Routes incoming links to the app's screens. This activity has no screen of its own: it takes the
 * launching intent, lets a DeepLinkDelegate match the intent data against the annotated static
 * methods, and closes. The annotated methods build an Intent for MainActivity, or for
 * SplashActivity at the site root. They fill it from the link's path placeholders, its query
 * values and the full link text under the bundle key "deep_link_uri", adding boolean and string
 * extras that mark the screen to open. A link can also arrive as a plain string extra, which
 * onCreate turns into a URI and installs as the intent data before dispatch. Two statics, the
 * current activity and a UserViewModel, are set in onCreate and read by route methods that run
 * during that dispatch.
 */
package ir.bratera.app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.deeplinkdispatch.DeepLink;

import ir.bratera.app.App;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.UrlUtils;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.splash.SplashActivity;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.webview.WebViewUtils;

import java.util.ArrayList;

public class DeepLinkResolver extends AppCompatActivity {

    /**
     * Scheme prefixes tested case-insensitively against the in-app string. A match anywhere in the
     * string, not only at its start, counts as already having a scheme.
     */
    private static final String HTTP_PROTOCOL = "http://";
    private static final String HTTPS_PROTOCOL = "https://";
    /**
     * Extra key under which callers can hand a link string to this activity instead of intent
     * data. onCreate reads it and replaces the intent data with the parsed result.
     */
    public static final String URI_INSIDE_APP = "uri_inside_app";
    /**
     * Assigned in onCreate before dispatch and read by CurrentUserProfile. It is not assigned when
     * the lookup throws, and onDestroy does not clear it.
     */
    private static UserViewModel userViewModel;
    private static DeepLinkResolver activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept static so the static route methods can reach the running activity. The field holds
        // whichever instance was created last and is cleared when that instance is destroyed.
        activity = this;
        try {
            // ViewModelProvider scopes the UserViewModel to this activity. finish() in the catch
            // only marks the activity to close; it does not stop the rest of onCreate.
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        } catch (Exception e) {
            finish();
        }
        // Only links handed over as the URI_INSIDE_APP string extra go through this step. Links
        // arriving as ordinary intent data are dispatched unchanged.
        if (activity.getIntent().hasExtra(URI_INSIDE_APP)) {
            Uri uri;
            var uriString = activity.getIntent().getStringExtra(URI_INSIDE_APP);
            // Web addresses passed without a scheme are opened over https
            if (uriString != null && Patterns.WEB_URL.matcher(uriString).matches() && !uriString.toLowerCase().contains(HTTP_PROTOCOL) && !uriString.toLowerCase().contains(HTTPS_PROTOCOL)) {
                uriString = HTTPS_PROTOCOL + uriString;
            }
            try {
                // A parsing failure is caught and ignored, which leaves whatever data the intent
                // already had for the dispatcher.
                uri = Uri.parse(uriString);
                activity.getIntent().setData(uri);
            } catch (Exception e) {
            }
        }
        // The delegate reads this activity's intent data and finds the annotated method whose
        // pattern fits. It calls that method with a bundle of the placeholder values, the query
        // parameters and the full link under "deep_link_uri", then starts the Intent the method
        // returns.
        DeepLinkDelegate delegate = new DeepLinkDelegate(new WebDeepLinkModuleLoader());
        delegate.dispatchFrom(this);
        // The resolver has no UI, so it closes right after dispatch whether or not any pattern
        // matched.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only when it still points at this instance, so destroying an older
        // resolver does not wipe the reference held for a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Forwards the product_id query value under EXTRA_PRODUCT_GROUP_BUY_ID. The value is null when
     * the link has no product_id.
     */
    @WebDeepLink("/tp-cart")
    public static Intent product(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("EXTRA_PRODUCT_GROUP_BUY_ID", bundle.getString("product_id"));
    }

    /**
     * The app scheme and the web path both open the activity list through the boolean eventList
     * extra. No link data is passed on.
     */
    @DeepLink("bratera://activity")
    @WebDeepLink("/account/activity")
    public static Intent ActivityList(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class).putExtra("eventList", true);
    }

    @DeepLink("bratera://categories")
    @WebDeepLink("/categories")
    public static Intent Categories(Context context, Bundle bundle) {

        return new Intent(context, MainActivity.class).putExtra("explore_categories", true);
    }

    /**
     * Passes the category tab from the path together with the full link. Subcategory builds an
     * identical Intent, so both routes produce the same extras.
     */
    @DeepLink("bratera://category/{tab_name}")
    @WebDeepLink("/category/{tab_name}")
    public static Intent Category(Context context, Bundle bundle) {
        var tab_name = bundle.getString("tab_name");
        var link = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("link", link)
                .putExtra("explore_category", true)
                .putExtra("category_tab_name", tab_name);
    }




    /**
     * The {hashId} segment identifies the conversation, and the full link travels as "link"
     * alongside it.
     */
    @DeepLink("bratera://conversation/{hashId}")
    @WebDeepLink("/account/chats/{hashId}")
    public static Intent Conversation(Context context, Bundle bundle) {
        var conversationHashId = bundle.getString("hashId");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("hashId", conversationHashId).putExtra("conversationNewMessage", true);
    }

    @DeepLink("bratera://conversation")
    @WebDeepLink("/account/chats")
    public static Intent ConversationList(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("conversationListNewMessage", true);
    }

    /**
     * Needs userViewModel to have been set in onCreate. The hashId sent comes from
     * userViewModel.readData("userHashId"), not from the link.
     */
    @WebDeepLink("/account")
    public static Intent CurrentUserProfile(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");

        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("hashId", userViewModel.readData("userHashId")).putExtra("person", true);
    }

    /**
     * Only the boolean discoveryLink extra is sent; the link text is not forwarded.
     */
    @WebDeepLink("/discovery")
    public static Intent Discovery(Context context, Bundle bundle) {
        bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("discoveryLink", true);
    }

    @WebDeepLink("/explore")
    public static Intent Explore(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("explore", true);
    }

    /**
     * The component_name segment is forwarded with the explore_more flag. For example,
     * /explore/deals gives component_name "deals".
     */
    @DeepLink("bratera://exploremore/{component_name}")
    @WebDeepLink("/explore/{component_name}")
    public static Intent ExploreMore(Context context, Bundle bundle) {
        var componentName = bundle.getString("component_name");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("explore_more", true).putExtra("component_name", componentName);
    }

    @WebDeepLink("/account/credit")
    public static Intent IncreaseCredit(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class).putExtra("increaseCredit", true);
    }

    /**
     * Two web paths share this route, and in both {orderHashId} is the last segment. For example,
     * /new/ot/ab12 gives orderHashId "ab12".
     */
    @DeepLink("bratera://orders/{orderHashId}")
    @WebDeepLink({"/account/orders/{orderHashId}", "/new/ot/{orderHashId}"})
    public static Intent OrderDetail(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        var orderHashId = bundle.getString("orderHashId");
        return new Intent(context, MainActivity.class)
                .putExtra("link", deepLink)
                .putExtra("orderHashId", orderHashId)
                .putExtra("order", true);
    }

    /**
     * The web order list opens via the "invoices" extra. The app-scheme orderlist route in
     * openOrders uses "invoiceList" instead.
     */
    @WebDeepLink({"/account/orders", "/user/orders"})
    public static Intent OrderList(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");

        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("invoices", true);
    }

    /**
     * Same extras as CurrentUserProfile, but the hashId comes from the link path.
     */
    @DeepLink("bratera://profile/{hashId}")
    @WebDeepLink("/user/{hashId}")
    public static Intent OtherUserProfile(Context context, Bundle bundle) {
        var customerHashId = bundle.getString("hashId");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("hashId", customerHashId).putExtra("person", true);
    }

    /**
     * Opens the link in a Chrome Custom Tab from the static activity and returns an empty Intent.
     * It depends on a live resolver instance, because activity is null before the first onCreate
     * and after that instance's onDestroy.
     */
    private static Intent openLinkInWebView(String uri) {
        WebViewUtils.openLinkChromeCustomTab(activity, uri);
        return new Intent();
    }


    /**
     * The tab_name segment is sent as promotions_tab_name together with the full link.
     */
    @DeepLink("bratera://promotions/{tab_name}")
    @WebDeepLink("/promotions/{tab_name}")
    public static Intent Promotions(Context context, Bundle bundle) {
        var componentName = bundle.getString("tab_name");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("explore_promotions", true).putExtra("promotions_tab_name", componentName);
    }


    @WebDeepLink("/subcategory/{tab_name}")
    public static Intent Subcategory(Context context, Bundle bundle) {
        var tab_name = bundle.getString("tab_name");
        var link = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("link", link)
                .putExtra("explore_category", true)
                .putExtra("category_tab_name", tab_name);
    }

    /**
     * Three link shapes share this route, but only postId is forwarded, as "id"; the username or
     * hashId segment does not reach the Intent.
     */
    @DeepLink("bratera://post/{postId}")
    @WebDeepLink({"/@{username}/posts/{postId}", "/user/{hashId}/posts/{postId}"})
    public static Intent UserPostByUserNameAndId(Context context, Bundle bundle) {
        bundle.getString("username");
        bundle.getString("hashId");
        var postId = bundle.getString("postId");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("id", postId).putExtra("post", true);
    }

    @WebDeepLink("/@{username}")
    public static Intent UserProfileByUserName(Context context, Bundle bundle) {
        var username = bundle.getString("username");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("username", username).putExtra("person", true);
    }

    /**
     * Same as UserProfileByUserName but with tabPosition 2. The reviews route uses tabPosition 1.
     */
    @WebDeepLink("/@{username}/posts")
    public static Intent UserProfilePostsByUserName(Context context, Bundle bundle) {
        var username = bundle.getString("username");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("username", username).putExtra("person", true).putExtra("tabPosition", 2);
    }

    @DeepLink({"bratera://reviews/{username}", "bratera://reviews/{hashId}"})
    @WebDeepLink({"/@{username}/reviews", "/user/{hashId}/reviews"})
    public static Intent UserProfileReviewsByUserName(Context context, Bundle bundle) {
        var hashId = bundle.getString("hashId");
        var username = bundle.getString("username");
        var deepLink = bundle.getString("deep_link_uri");
        var intent = new Intent(context, MainActivity.class).putExtra("link", deepLink);
        // Only non-empty identifiers are attached. For example, /user/ab12/reviews yields hashId
        // "ab12" and no username extra.
        if (StringUtils.isNotNullOrEmpty(hashId))
            intent.putExtra("hashId", hashId);
        if (StringUtils.isNotNullOrEmpty(username))
            intent.putExtra("username", username);
        intent.putExtra("person", true).putExtra("tabPosition", 1);
        return intent;
    }

    @WebDeepLink("/feed")
    public static Intent addPost(Context context, Bundle bundle) {
        String noteBody;
        // The add-post query value becomes the addPost extra: /feed?add-post=hi gives "hi". A
        // missing or empty value leaves the extra out, and only the feed flag is sent.
        var hasKeyNote = bundle.containsKey("add-post");
        if (hasKeyNote) {
            noteBody = bundle.getString("add-post");
        } else {
            noteBody = "";
        }
        var deepLink = bundle.getString("deep_link_uri");
        var intent = new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("feed", true);
        if (StringUtils.isNotNullOrEmpty(noteBody))
            intent.putExtra("addPost", noteBody);
        return intent;
    }

    @DeepLink("bratera://collections/{url}")
    @WebDeepLink("/collections/{url}")
    public static Intent collectionUrl(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("collection", true)
                .putExtra("collection", bundle.getString("url"));
    }

    /**
     * City routes use their own ExploreCity keys rather than the category keys, though the data
     * has the same shape.
     */
    @WebDeepLink("/city/{tab_name}")
    public static Intent exploreCity(Context context, Bundle bundle) {
        var tab_name = bundle.getString("tab_name");
        var link = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("link", link)
                .putExtra("ExploreCity", true)
                .putExtra("ExploreCityTabName", tab_name);
    }

    /**
     * The tab placeholder is sent under the key tab_name. No link text is forwarded.
     */
    @DeepLink("bratera://explore/{tab}")
    @WebDeepLink("/explore/tab/{tab}")
    public static Intent exploreTab(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("explore_deep_link", true)
                .putExtra("tab_name", bundle.getString("tab"));
    }

    @WebDeepLink("/team_purchase")
    public static Intent groupBuyLanding(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class).putExtra("groupBuyLanding", true);
    }

    /**
     * Opens MainActivity with no extras at all.
     */
    @DeepLink("bratera://appopen")
    public static Intent openApp(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * /ncart here and /cart in openNewBasket build the same Intent with the basket flag.
     */
    @WebDeepLink("/ncart")
    public static Intent openBasket(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class).putExtra("basket", true);
    }

    @DeepLink("bratera://cart")
    public static Intent openCartList(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("cartList", true);
    }

    /**
     * Sends the full link with the charkhone flag.
     */
    @DeepLink("bratera://charkhone")
    public static Intent openCharkhone(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        bundle.getString("urls");
        return new Intent(context, MainActivity.class)
                .putExtra("link", deepLink)
                .putExtra("charkhone", true);
    }

    /**
     * The review data is copied only when the text "data" occurs anywhere in the link. A match in
     * the path or inside another parameter name also counts, and then bundle.getString("data")
     * yields null when no such parameter exists.
     */
    @DeepLink("bratera://consultation/{hash_id}")
    public static Intent openConsultation(Context context, Bundle bundle) {
        var link = bundle.getString("deep_link_uri");
        var intent = new Intent(context, MainActivity.class).putExtra("extra_consultation_review", true).putExtra("extra_consultation_review_hash_id", bundle.getString("hash_id"));
        if (link.contains("data"))
            intent.putExtra("extra_consultation_review_data", bundle.getString("data"));
        return intent;
    }

    @DeepLink("bratera://bratera.mobi")
    public static Intent openInvoicePaymentResult(Context context, Bundle bundle) {
        var invoiceId = bundle.getString("invoiceId");
        var receiptCode = bundle.getString("receiptCode");
        var result = bundle.getString("success");

        // Java precedence makes the guard read as: (no receipt and no invoice) or no success
        // value. In either case only success is sent. Otherwise receiptCode wins over invoiceId:
        // success=1&receiptCode=R7&invoiceId=I3 sends increaseCreditResult with id R7, while
        // success=1&invoiceId=I3 sends paymentResult with id I3.
        if (!StringUtils.isNotNullOrEmpty(receiptCode) && !StringUtils.isNotNullOrEmpty(invoiceId) || !StringUtils.isNotNullOrEmpty(result))
            return new Intent(context, MainActivity.class).putExtra("success", result);

        Intent intent = new Intent(context, MainActivity.class).putExtra("success", result);
        if (StringUtils.isNotNullOrEmpty(receiptCode)) {
            intent.putExtra("increaseCreditResult", true).putExtra("id", receiptCode);
        } else {
            if (StringUtils.isNotNullOrEmpty(invoiceId)) {
                intent.putExtra("paymentResult", true).putExtra("id", invoiceId);
            }
        }
        return intent;
    }

    /**
     * One route covers the bare live path and the one with an id. For /live there is no liveId, so
     * LiveId is put as null.
     */
    @DeepLink({"bratera://live", "bratera://live/{liveId}"})
    @WebDeepLink({"/live", "/live/{liveId}"})
    public static Intent openLiveShopping(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("LiveShopping", true)
                .putExtra("link", deepLink)
                .putExtra("LiveId", bundle.getString("liveId"));
    }

    /**
     * The site root goes to SplashActivity, the only route that does not target MainActivity. This
     * method takes no bundle.
     */
    @WebDeepLink("/")
    public static Intent openMainApp(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @WebDeepLink("/cart")
    public static Intent openNewBasket(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class).putExtra("basket", true);
    }

    @DeepLink("bratera://orderlist")
    public static Intent openOrders(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("invoiceList", true);
    }

    /**
     * vendorname is null for the shapes without a vendor segment. For example, /p/ab12 sends id
     * "ab12" and a null vendorname.
     */
    @DeepLink({"bratera://product/{vendorname}/{productId}", "bratera://product/{productId}"})
    @WebDeepLink({"/{vendorname}/product/{productId}", "/product/{productId}", "/p/{productId}"})
    public static Intent openProduct(Context context, Bundle bundle) {
        bundle.getString("client");
        var deepLink = bundle.getString("deep_link_uri");
        var vendorName = bundle.getString("vendorname");
        var productId = bundle.getString("productId");
        var intent = new Intent(context, MainActivity.class)
                .putExtra("link", deepLink)
                .putExtra("vendorname", vendorName)
                .putExtra("id", productId)
                .putExtra("product", true);
        // Optional query values are looked up only when their name appears somewhere in the link
        // text. The groupId check also sets the product_group_buy flag.
        if (deepLink.contains("groupId")) {
            intent.putExtra("product_group_buy_id", bundle.getString("groupId"));
            intent.putExtra("product_group_buy", true);
        }

        if (deepLink.contains("invitedBy")) {
            intent.putExtra("product_invited_by_user_hash_id", bundle.getString("invitedBy"));
        }
        // UTM values go into static fields on App rather than into the Intent. They are
        // overwritten only by a link that carries them, so earlier values stay in place across
        // later product links without UTM.
        if (deepLink.contains("utm_medium")) {
            App.PRODUCT_UTM_MEDIUM = bundle.getString("utm_medium");
        }
        if (deepLink.contains("utm_source")) {
            App.PRODUCT_UTM_SOURCE = bundle.getString("utm_source");
        }
        return intent;
    }

    /**
     * Each gallery value (position, list, productId) is copied only when its name appears in the
     * link text, under the short keys set here.
     */
    @DeepLink("bratera://product_gallery")
    public static Intent openProductGallery(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        Intent intent = new Intent(context, MainActivity.class).putExtra("pg", true);
        if (deepLink.contains("position"))
            intent.putExtra("pgp", bundle.getString("position"));
        if (deepLink.contains("list"))
            intent.putExtra("pgl", bundle.getString("list"));
        if (deepLink.contains("productId"))
            intent.putExtra("pgpi", bundle.getString("productId"));
        return intent;
    }

    @DeepLink("bratera://product_reviews_all")
    public static Intent openProductReviews(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        var intent = new Intent(context, MainActivity.class).putExtra("extra_product_review", true);
        if (deepLink.contains("data"))
            intent.putExtra("extra_product_review_data", bundle.getString("data"));

        return intent;
    }

    @DeepLink("bratera://product_reviews_picture")
    public static Intent openProductReviewsPicture(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        var intent = new Intent(context, MainActivity.class)
                .putExtra("eprp", true);

        // reviewId and productId follow the same contains-then-copy pattern as the gallery route.
        if (deepLink.contains("reviewId"))
            intent.putExtra("eprpi", bundle.getString("reviewId"));
        if (deepLink.contains("productId"))
            intent.putExtra("eprppi", bundle.getString("productId"));

        return intent;
    }

    /**
     * Both path segments are forwarded untouched. For example, /sdui/home/body/x gives page name
     * "home" and page body "x".
     */
    @DeepLink("bratera://sdui/{page_name}/body/{page_body}")
    @WebDeepLink("/sdui/{page_name}/body/{page_body}")
    public static Intent openSDUI(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("SDUI_page", true)
                .putExtra("SDUI_page_name", bundle.getString("page_name"))
                .putExtra("SDUI_page_body", bundle.getString("page_body"));
    }

    /**
     * Search-result variant of openProduct. It sets the same product extras, adds optional
     * productEvents and creation_tag, and makes the same static UTM updates, but has no vendor or
     * group-buy handling.
     */
    @DeepLink("bratera://product_search/{productId}")
    public static Intent openSearchProduct(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        var productId = bundle.getString("productId");
        var intent = new Intent(context, MainActivity.class)
                .putExtra("link", deepLink)
                .putExtra("id", productId)
                .putExtra("product", true);
        if (deepLink.contains("productEvents"))
            intent.putExtra("product_events", bundle.getString("productEvents"));
        if (deepLink.contains("creation_tag"))
            intent.putExtra("product_creation_tag", bundle.getString("creation_tag"));
        if (deepLink.contains("utm_medium")) {
            App.PRODUCT_UTM_MEDIUM = bundle.getString("utm_medium");
        }
        if (deepLink.contains("utm_source")) {
            App.PRODUCT_UTM_SOURCE = bundle.getString("utm_source");
        }
        return intent;
    }

    /**
     * Two-placeholder path: vendorIdentifier and shelfId are forwarded under vendorIdentifier and
     * ShelfId.
     */
    @WebDeepLink("/{vendorIdentifier}/shelves/{shelfId}")
    public static Intent openShelf(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("Shelf", true)
                .putExtra("vendorIdentifier", bundle.getString("vendorIdentifier"))
                .putExtra("ShelfId", bundle.getString("shelfId"));
    }

    @WebDeepLink("/landings/social-proof-leaderboard/{leaderboardId}")
    public static Intent openSocialProofLeaderboard(Context context, Bundle bundle) {
        var link = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("SocialProofLeaderboard", true)
                .putExtra("link", link)
                .putExtra("LeaderboardId", bundle.getString("leaderboardId"));
    }

    /**
     * The story is addressed by vendor and story id from the path, and the full link is sent as
     * "link".
     */
    @WebDeepLink("/{vendorIdentifier}/story/{storyId}")
    public static Intent openStory(Context context, Bundle bundle) {
        var link = bundle.getString("deep_link_uri");
        var intent = new Intent(context, MainActivity.class)
                .putExtra("Story", true);
        intent.putExtra("link", link);
        intent.putExtra("vendorIdentifier", bundle.getString("vendorIdentifier"));
        intent.putExtra("StoryId", bundle.getString("storyId"));
        return intent;
    }

    /**
     * A single-segment web pattern, so any one-segment path can match it, with that segment
     * becoming vendorname.
     */
    @DeepLink("bratera://vendor/{vendorname}")
    @WebDeepLink("/{vendorname}")
    public static Intent openVendorByName(Context context, Bundle bundle) {
        var vendorName = bundle.getString("vendorname");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("vendorname", vendorName).putExtra("vendor", true);
    }

    /**
     * Same vendorname source as openVendorByName, but sets productList instead of vendor.
     */
    @DeepLink("bratera://vendor_identifier/{vendorname}/products")
    @WebDeepLink("/{vendorname}/products")
    public static Intent openVendorProducts(Context context, Bundle bundle) {

        var vendorName = bundle.getString("vendorname");
        var deepLink = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("vendorname", vendorName).putExtra("productList", true);
    }

    @DeepLink("bratera://wallet")
    public static Intent openWallet(Context context, Bundle bundle) {
        var link = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("link", link)
                .putExtra("wallet", true);
    }

    /**
     * Registered under the separate WalletWebDeepLink annotation. The whole link goes out as "url"
     * with the wallet_weblink flag.
     */
    @WalletWebDeepLink("/")
    public static Intent openWalletByWebLink(Context context, Bundle bundle) {
        var link = bundle.getString("deep_link_uri");
        return new Intent(context, MainActivity.class)
                .putExtra("wallet_weblink", true).putExtra("url", link);
    }

    /**
     * Sets HomePromotion and HomePromotionTab from the tab segment. Promotions uses the
     * explore_promotions keys instead.
     */
    @WebDeepLink("/promotions/{tab}")
    public static Intent promotionTab(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("HomePromotion", true)
                .putExtra("HomePromotionTab", bundle.getString("tab"));
    }


    @WebDeepLink({"/search", "/s"})
    public static Intent search(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        // The link is parsed back into a Uri and set as the Intent data, so MainActivity receives
        // it both as data and as the "link" string. buildUpon().build() yields an equal Uri.
        Uri uri = Uri.parse(bundle.getString("deep_link_uri")).buildUpon().build();
        return new Intent(context, MainActivity.class)
                .setData(uri)
                .putExtra("link", deepLink)
                .putExtra("EXTRA_SEARCH", "search");
    }


    /**
     * Like search, plus the slug segment as searchList.
     */
    @WebDeepLink("/search/list/{slug}")
    public static Intent searchList(Context context, Bundle bundle) {
        var slug = bundle.getString("slug");
        var deepLink = bundle.getString("deep_link_uri");
        Uri uri = Uri.parse(bundle.getString("deep_link_uri")).buildUpon().build();

        return new Intent(context, MainActivity.class)
                .setData(uri)
                .putExtra("link", deepLink)
                .putExtra("EXTRA_SEARCH", "search")
                .putExtra("searchList", slug);
    }


    /**
     * Like search, plus the slug segment as searchSubcategory.
     */
    @WebDeepLink("/search/subcategory/{slug}")
    public static Intent searchSubcategory(Context context, Bundle bundle) {
        var slug = bundle.getString("slug");
        var deepLink = bundle.getString("deep_link_uri");
        Uri uri = Uri.parse(bundle.getString("deep_link_uri")).buildUpon().build();

        return new Intent(context, MainActivity.class)
                .setData(uri)
                .putExtra("link", deepLink)
                .putExtra("EXTRA_SEARCH", "search")
                .putExtra("searchSubcategory", slug);
    }

    /**
     * App-scheme search: the "link" extra holds only the {link} path segment, not the full link as
     * the web search routes send.
     */
    @DeepLink({"bratera://search/{link}", "bratera://s/{link}"})
    public static Intent searchs(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class)
                .putExtra("EXTRA_SEARCH", "search")
                .putExtra("link", bundle.getString("link"));
    }

    @WebDeepLink("/hashtags/{hashtag}")
    public static Intent showHashtags(Context context, Bundle bundle) {
        var link = bundle.getString("deep_link_uri");
        var hashtag = bundle.getString("hashtag");
        return new Intent(context, MainActivity.class).putExtra("link", link).putExtra("hashtag", hashtag);
    }
    @DeepLink("bratera://followers")
    public static Intent userFollowers(Context context, Bundle bundle) {
        String deepLink = bundle.getString("deep_link_uri");
        // UrlUtils extracts follower ids from the link by the name follower_ids, and they are sent
        // as a string list.
        ArrayList<String> followerIds = UrlUtils.getArrayListOf(deepLink, "follower_ids");

        return new Intent(context, MainActivity.class).putExtra("link", deepLink).putExtra("followerIds", followerIds).putExtra("followers", true);
    }
    /**
     * Same as search, but marked with EXTRA_SEARCH_VENDOR instead of EXTRA_SEARCH.
     */
    @WebDeepLink({"/search/vendors", "/s/vendors"})
    public static Intent vendorSearch(Context context, Bundle bundle) {
        var deepLink = bundle.getString("deep_link_uri");
        Uri uri = Uri.parse(bundle.getString("deep_link_uri")).buildUpon().build();
        return new Intent(context, MainActivity.class)
                .setData(uri)
                .putExtra("link", deepLink)
                .putExtra("EXTRA_SEARCH_VENDOR", "search");
    }

    /**
     * Only wishListId is forwarded; the owner segment, hashId or username, is not passed on.
     */
    @DeepLink("bratera://user/{hashId}/bookmarks/{wishListId}")
    @WebDeepLink({"/user/{hashId}/bookmarks/{wishListId}", "/@{username}/bookmarks/{wishListId}"})
    public static Intent wishListProduct(Context context, Bundle bundle) {
        return new Intent(context, MainActivity.class).putExtra("WishList", true).putExtra("WishListId", bundle.getString("wishListId"));
    }
}
