/*
 * Receives an incoming link, turns it into an Intent for MainActivity, and then finishes. onCreate
 * runs first. It sets the static activity and view-model fields, and it may copy an in-app URI
 * extra into the intent data. It then hands the intent to DeepLinkDispatch's DeepLinkDelegate,
 * which matches the link against the annotated static handlers and calls the matching one. Each
 * handler reads route values and the original link (key "deep_link_uri") from the bundle the
 * dispatcher supplies. It sets boolean flag extras that tell MainActivity which screen to show.
 * Otherwise it uses openUriFallback, which sends the raw link to UrlOpener and returns a bare
 * Intent.
 */
package ir.bratera.app.helper.deeplinkdispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.crashlytics.android.Crashlytics;

import ir.bratera.app.common.base.BaseActivity;
import support.lifecycle.ModelProvider;

import ir.bratera.app.view.main.MainActivity;

import core.base.app.helper.deeplink.DeepLinkDelegate;
import core.base.app.helper.deeplink.DeepLinkRegistry;
import core.base.app.util.StringUtils;
import core.base.app.util.UrlOpener;
import ir.bratera.app.user.UserViewModel;

public class DeepLinkResolver extends BaseActivity {

    /**
     * Static so the static handlers can reach an activity; it holds the most recently created
     * instance and is the context openUriFallback passes to UrlOpener, so it must be set before
     * any fallback runs.
     */
    public static DeepLinkResolver currentActivity;

    /**
     * Set in onCreate before dispatch; CurrentUserProfile reads the signed-in user's hash id from
     * it, so that handler depends on this having been filled.
     */
    public static UserViewModel viewModel;

    /**
     * Profile by username: MainActivity gets the username, the original link and the "person"
     * flag; a missing "username" key puts a null extra.
     */
    @WebDeepLink
    public static Intent UserProfileByUserName(Context context, Bundle bundle) {
        String usernameReceived = bundle.getString("username");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        // Each web handler follows this shape: when the check passes it routes inside the app,
        // otherwise it passes the raw link to openUriFallback.
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("username", usernameReceived)
                    .putExtra("person", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Single post: only the post id goes on, under the shared "id" key, together with the "post"
     * flag.
     */
    @WebDeepLink
    public static Intent UserPostByUserNameAndId(Context context, Bundle bundle) {
        String usernameReceived = bundle.getString("username");
        String hashId = bundle.getString("hashId");
        String postIdReceived = bundle.getString("postId");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("id", postIdReceived)
                    .putExtra("post", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Profile opened on its reviews: it uses tabPosition 0, while UserProfilePostsByUserName uses
     * 1 for the same profile screen.
     */
    @WebDeepLink
    public static Intent UserProfileReviewsByUserName(Context context, Bundle bundle) {
        String hashId = bundle.getString("hashId");
        String usernameReceived = bundle.getString("username");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived);
            // Each identifier is added only when non-empty, so MainActivity sees just the keys the
            // link actually carried, e.g. a link with a username but no hashId yields only
            // "username".
            if (StringUtils.isNotEmpty(hashId)) {
                intent.putExtra("hashId", hashId);
            }
            if (StringUtils.isNotEmpty(usernameReceived)) {
                intent.putExtra("username", usernameReceived);
            }
            intent.putExtra("person", true).putExtra("tabPosition", 0);
            return intent;
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Same profile routing as the reviews handler, but always puts the username and selects
     * tabPosition 1.
     */
    @WebDeepLink
    public static Intent UserProfilePostsByUserName(Context context, Bundle bundle) {
        String usernameReceived = bundle.getString("username");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("username", usernameReceived)
                    .putExtra("person", true).putExtra("tabPosition", 1);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Route without parameters: the profile id comes from viewModel's "userHashId" rather than the
     * link, so viewModel must be non-null here or the call throws NullPointerException.
     */
    @WebDeepLink
    public static Intent CurrentUserProfile(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("hashId", viewModel.getString("userHashId"))
                    .putExtra("person", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Invoice list: carries only the link and the "invoices" flag.
     */
    @WebDeepLink
    public static Intent OrderList(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("invoices", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * One invoice: the order's hash id travels under "orderHashId" with the "invoiceDetail" flag.
     */
    @WebDeepLink
    public static Intent OrderDetail(Context context, Bundle bundle) {
        String orderHashId = bundle.getString("orderHashId");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("orderHashId", orderHashId)
                    .putExtra("invoiceDetail", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Conversation list: the link plus the "conversationListNewMessage" flag.
     */
    @WebDeepLink
    public static Intent ConversationList(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("conversationListNewMessage", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * One conversation identified by "hashId", flagged with "conversationNewMessage".
     */
    @WebDeepLink
    public static Intent Conversation(Context context, Bundle bundle) {
        String hashId = bundle.getString("hashId");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("hashId", hashId)
                    .putExtra("conversationNewMessage", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Explore screen: only the link and the "explore" flag.
     */
    @WebDeepLink
    public static Intent Explore(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("explore", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Unlike most handlers, this one and IncreaseCredit put no "link" extra, only their flag.
     */
    @WebDeepLink
    public static Intent ActivityList(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("eventList", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    @WebDeepLink
    public static Intent IncreaseCredit(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("increaseCredit", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Invite screen: the link plus the "referral" flag.
     */
    @WebDeepLink
    public static Intent Invite(Context context, Bundle bundle) {
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("referral", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * The containsKey check turns a missing "add-post" value into "", so the "addPost" extra is
     * only added when the link carried a non-empty value; without it the intent holds just the
     * link.
     */
    @WebDeepLink
    public static Intent addPost(Context context, Bundle bundle) {
        String addPost = bundle.containsKey("add-post") ? bundle.getString("add-post") : "";
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived);
            if (StringUtils.isNotEmpty(addPost)) {
                intent.putExtra("addPost", addPost);
            }
            return intent;
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Opens the link through UrlOpener using the static currentActivity as context and returns an
     * Intent with no target, so handlers always have something to return.
     */
    public static Intent openUriFallback(String deepLinkReceived) {
        UrlOpener.open(currentActivity, deepLinkReceived);
        return new Intent();
    }

    /**
     * Payment return link on the custom scheme rather than the web prefixes. It needs "success"
     * plus a receipt code or an invoice id. When both ids exist the receipt wins: receiptCode "R1"
     * and invoiceId "I1" give increaseCreditResult with id "R1".
     */
    @DeepLink("shopapp://app.example")
    public static Intent openInvoicePaymentResult(Context context, Bundle bundle) {
        String invoiceId = bundle.getString("invoiceId");
        String receiptCode = bundle.getString("receiptCode");
        String success = bundle.getString("success");
        String deepLinkUri = bundle.getString("deep_link_uri");

        if ((StringUtils.isNotEmpty(receiptCode) || StringUtils.isNotEmpty(invoiceId)) && StringUtils.isNotEmpty(success)) {
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("success", success);
            if (StringUtils.isNotEmpty(receiptCode)) {
                intent.putExtra("increaseCreditResult", true).putExtra("id", receiptCode);
            } else if (StringUtils.isNotEmpty(invoiceId)) {
                intent.putExtra("paymentResult", true).putExtra("id", invoiceId);
            }
            return intent;
        }
        // Incomplete result links still open MainActivity, carrying only "success", which may be
        // null.
        return new Intent(context, MainActivity.class)
                .putExtra("success", success);
    }

    /**
     * Hashtag link: MainActivity gets the hashtag value and the original link.
     */
    @WebDeepLink
    public static Intent showHashtags(Context context, Bundle bundle) {
        final String deepLinkReceived = bundle.getString("deep_link_uri");
        final String hashtag = bundle.getString("hashtag");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("hashtag", hashtag);
        } else {
            return openUriFallback(deepLinkReceived);
        }
    }

    /**
     * Vendor page by name: "vendorname" plus the "vendor" flag.
     */
    @WebDeepLink
    public static Intent openVendorByName(Context context, Bundle bundle) {
        String vendorNameReceived = bundle.getString("vendorname");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("vendorname", vendorNameReceived)
                    .putExtra("vendor", true);
        }
        return openUriFallback(deepLinkReceived);
    }

    /**
     * Same vendor name as openVendorByName, but flagged "productList" to show that vendor's
     * products.
     */
    @WebDeepLink
    public static Intent openVendorProducts(Context context, Bundle bundle) {
        String vendorNameReceived = bundle.getString("vendorname");
        String deepLinkReceived = bundle.getString("deep_link_uri");

        if (StringUtils.isEmpty(null)) {
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("vendorname", vendorNameReceived)
                    .putExtra("productList", true);
        }
        return openUriFallback(deepLinkReceived);

    }

    /**
     * Product page: the vendor name and the product id, under "id", are read only on the in-app
     * branch and flagged "product".
     */
    @WebDeepLink
    public static Intent openProduct(Context context, Bundle bundle) {
        String client = bundle.getString("client");
        String deepLinkReceived = bundle.getString("deep_link_uri");
        if (StringUtils.isEmpty(null)) {
            String vendorNameReceived = bundle.getString("vendorname");
            String productId = bundle.getString("productId");
            return new Intent(context, MainActivity.class)
                    .putExtra("link", deepLinkReceived)
                    .putExtra("vendorname", vendorNameReceived)
                    .putExtra("id", productId)
                    .putExtra("product", true);
        } else {
            // On the other branch, "client" decides: with no client value the link is opened
            // externally, otherwise a bare Intent is returned and nothing is opened.
            if (StringUtils.isEmpty(client)) {
                return openUriFallback(deepLinkReceived);
            } else {
                return new Intent();
            }
        }
    }

    /**
     * Order matters here: the static fields must be set before dispatch because the handlers read
     * them, and the intent data must be rewritten before the delegate reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // A failure to obtain the view model calls finish(), but the method carries on, so
        // dispatch below still runs with viewModel unchanged.
        try {
            viewModel = new ModelProvider(this).get(UserViewModel.class);
        } catch (Exception e) {
            finish();
        }

        if (currentActivity.getIntent().hasExtra("uri_inside_app")) {
            String uriLength = currentActivity.getIntent().getStringExtra("uri_inside_app");
            if (!uriLength.toLowerCase().contains("http://") && !uriLength.toLowerCase().contains("https://"))
                uriLength = "https://" + uriLength;
            try {
                Uri uri = uri = Uri.parse(uriLength);
                currentActivity.getIntent().setData(uri);
            } catch (Exception e) {
                // A parse failure is only logged; dispatch then uses the intent's existing data.
                Crashlytics.logException(e);
            }
        }
        // The delegate reads this activity's intent, calls the matching handler and starts the
        // Intent it returns; this activity then closes.
        new DeepLinkDelegate(new DeepLinkRegistry()).dispatchFrom(this);
        finish();
    }
}
