/*
 * Builds shareable web links for posts, products, reviews, vendor pages and user profiles, each
 * tagged with a query parameter that records where it was shared. A static factory sets the shared
 * action and constructs an instance, and the caller fills the identifiers through chained setters.
 * getLink then picks the builder for that action and the Application passed in. Every link is
 * baseUrl plus a path built from the identifiers plus an sh value of the form
 * target-hash-kind-app, where hash is the userHashId preference read from UserViewModel on each
 * call; product, review and vendor links also add ref=hash when referral is set.
 */
package ir.bratera.app.sharebottomsheet;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.user.UserViewModel;

/**
 * Holds the identifiers for one share; every string field starts empty except postId, which starts
 * null, and their getters turn null into an empty string so no builder emits the text null.
 */
public class ShareLinkUtils {
    /**
     * Each builder call reads the userHashId preference through this again, twice for a referral
     * link.
     */
    public UserViewModel viewModel;

    /**
     * Replaced in the constructor by a string resource; every path appended to it begins with a
     * slash, so a trailing slash in the resource would give a double slash.
     */
    public String baseUrl = "";
    public String userId = "";
    public String username = "";
    public String vendorSlug = "";
    public String productId = "";
    /**
     * Only the product, review and vendor builders read this; post and profile links ignore it.
     */
    public boolean referral = false;
    public String reviewId = "";
    /**
     * Unlike the other strings it starts null; getPostId maps that to an empty string.
     */
    public String postId;

    // Set by the static factory methods and shared by all instances.
    public static Action currentAction;

    /**
     * Needs a fragment attached to a context, since getContext() is dereferenced; the view model
     * comes from the fragment's own store, so instances built for the same fragment share one
     * UserViewModel.
     */
    public ShareLinkUtils(Fragment fragment) {
        baseUrl = fragment.getContext().getResources().getString(2131886165);
        viewModel = new ViewModelProvider(fragment).get(UserViewModel.class);
    }

    /**
     * Dispatches on the static action, not on anything held by this instance, so the most recent
     * factory or setAction call decides the kind of link for every instance; if no action was ever
     * set, switching on null throws NullPointerException. Example: forProfile(f).setUserId("7")
     * with no username, then getLink(COPY), gives baseUrl + "/user/7?sh=copy-H-profile-app", H
     * being the userHashId preference.
     */
    public String getLink(Application application) {
        switch (getAction()) {
            case PRODUCT:
                return buildProductLink(application);
            case VENDOR:
                return buildVendorLink(application);
            case REVIEW:
                return buildReviewLink(application);
            case POST:
                return buildPostLink(application);
            case PROFILE:
                return buildProfileLink(application);
            // Each of the five Action values has a case, so only a constant added later would land
            // here and get an empty link.
            default:
                return "";
        }
    }

    public final String buildPostLink(Application application) {
        switch (application) {
            case TELEGRAM:
                // getUsername never returns null and TextUtils.isEmpty is true for an empty
                // string, so the /user/ form covers both an unset and a blanked username.
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "/posts/" + getPostId() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-post-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "/posts/" + getPostId() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-post-app";
                }
            case WHATSAPP:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "/posts/" + getPostId() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-post-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "/posts/" + getPostId() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-post-app";
                }
            case MESSAGE:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "/posts/" + getPostId() + "?sh=message-" + viewModel.getPreference("userHashId") + "-post-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "/posts/" + getPostId() + "?sh=message-" + viewModel.getPreference("userHashId") + "-post-app";
                }
            case COPY:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "/posts/" + getPostId() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-post-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "/posts/" + getPostId() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-post-app";
                }
            case OTHER:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "/posts/" + getPostId() + "?sh=other-" + viewModel.getPreference("userHashId") + "-post-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "/posts/" + getPostId() + "?sh=other-" + viewModel.getPreference("userHashId") + "-post-app";
                }
            case CONVERSATION:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "/posts/" + getPostId() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-post-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "/posts/" + getPostId() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-post-app";
                }
            // All six Application values have a case, so this empty result only serves a constant
            // added later; a null application throws at the switch instead.
            default:
                return "";
        }
    }

    /**
     * The path is /review/reviewId whatever the user fields hold; with referral set, ref=H comes
     * first and the sh kind becomes review-referral, otherwise only sh is sent with kind review.
     * Example: reviewId "9", referral true, TELEGRAM gives baseUrl +
     * "/review/9?ref=H&sh=telegram-H-review-referral-app".
     */
    public final String buildReviewLink(Application application) {
        switch (application) {
            case TELEGRAM:

                if (isReferral()) {
                    return baseUrl + "/review/" + getReviewId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=telegram-" + viewModel.getPreference("userHashId") + "-review-referral-app";
                } else {
                    return baseUrl + "/review/" + getReviewId() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-review-app";
                }
            case WHATSAPP:
                if (isReferral()) {
                    return baseUrl + "/review/" + getReviewId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=whatsapp-" + viewModel.getPreference("userHashId") + "-review-referral-app";
                } else {
                    return baseUrl + "/review/" + getReviewId() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-review-app";
                }
            case MESSAGE:
                if (isReferral()) {
                    return baseUrl + "/review/" + getReviewId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=message-" + viewModel.getPreference("userHashId") + "-review-referral-app";
                } else {
                    return baseUrl + "/review/" + getReviewId() + "?sh=message-" + viewModel.getPreference("userHashId") + "-review-app";
                }
            case COPY:
                if (isReferral()) {
                    return baseUrl + "/review/" + getReviewId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=copy-" + viewModel.getPreference("userHashId") + "-review-referral-app";
                } else {
                    return baseUrl + "/review/" + getReviewId() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-review-app";
                }
            case OTHER:
                if (isReferral()) {
                    return baseUrl + "/review/" + getReviewId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=other-" + viewModel.getPreference("userHashId") + "-review-referral-app";
                } else {
                    return baseUrl + "/review/" + getReviewId() + "?sh=other-" + viewModel.getPreference("userHashId") + "-review-app";
                }
            case CONVERSATION:
                if (isReferral()) {
                    return baseUrl + "/review/" + getReviewId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=conversation-" + viewModel.getPreference("userHashId") + "-review-referral-app";
                } else {
                    return baseUrl + "/review/" + getReviewId() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-review-app";
                }
            default:
                return "";
        }
    }

    /**
     * The path is just /vendorSlug, so an empty slug yields baseUrl + "/?sh=...". Referral adds
     * ref=H before sh, but the sh kind stays vendor in both branches, unlike the review and
     * product builders. Example: slug "shop", OTHER, no referral gives baseUrl +
     * "/shop?sh=other-H-vendor-app".
     */
    public final String buildVendorLink(Application application) {
        switch (application) {
            case TELEGRAM:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=telegram-" + viewModel.getPreference("userHashId") + "-vendor-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-vendor-app";
                }
            case WHATSAPP:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=whatsapp-" + viewModel.getPreference("userHashId") + "-vendor-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-vendor-app";
                }
            case MESSAGE:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=message-" + viewModel.getPreference("userHashId") + "-vendor-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "?sh=message-" + viewModel.getPreference("userHashId") + "-vendor-app";
                }
            case COPY:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=copy-" + viewModel.getPreference("userHashId") + "-vendor-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-vendor-app";
                }
            case OTHER:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=other-" + viewModel.getPreference("userHashId") + "-vendor-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "?sh=other-" + viewModel.getPreference("userHashId") + "-vendor-app";
                }
            case CONVERSATION:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=conversation-" + viewModel.getPreference("userHashId") + "-vendor-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-vendor-app";
                }
            default:
                return "";
        }
    }

    /**
     * Nests the product under its vendor, so it reads both vendorSlug and productId; an empty slug
     * gives baseUrl + "//product/5?...". Referral adds ref=H and switches the kind to
     * product-referral. Example: slug "shop", productId "5", referral, MESSAGE gives baseUrl +
     * "/shop/product/5?ref=H&sh=message-H-product-referral-app".
     */
    public final String buildProductLink(Application application) {
        switch (application) {
            case TELEGRAM:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=telegram-" + viewModel.getPreference("userHashId") + "-product-referral-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-product-app";
                }
            case WHATSAPP:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=whatsapp-" + viewModel.getPreference("userHashId") + "-product-referral-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-product-app";
                }
            case MESSAGE:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=message-" + viewModel.getPreference("userHashId") + "-product-referral-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?sh=message-" + viewModel.getPreference("userHashId") + "-product-app";
                }
            case COPY:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=copy-" + viewModel.getPreference("userHashId") + "-product-referral-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-product-app";
                }
            case OTHER:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=other-" + viewModel.getPreference("userHashId") + "-product-referral-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?sh=other-" + viewModel.getPreference("userHashId") + "-product-app";
                }
            case CONVERSATION:
                if (isReferral()) {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?ref=" + viewModel.getPreference("userHashId") + "&sh=conversation-" + viewModel.getPreference("userHashId") + "-product-referral-app";
                } else {
                    return baseUrl + "/" + getVendorSlug() + "/product/" + getProductId() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-product-app";
                }
            default:
                return "";
        }
    }

    /**
     * Makes the same username-or-userId choice as buildPostLink, without the /posts segment and
     * with kind profile; referral is not read. Example: no username, userId "7", CONVERSATION
     * gives baseUrl + "/user/7?sh=conversation-H-profile-app".
     */
    public final String buildProfileLink(Application application) {
        switch (application) {
            case TELEGRAM:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-profile-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "?sh=telegram-" + viewModel.getPreference("userHashId") + "-profile-app";
                }
            case WHATSAPP:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-profile-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "?sh=whatsapp-" + viewModel.getPreference("userHashId") + "-profile-app";
                }
            case MESSAGE:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "?sh=message-" + viewModel.getPreference("userHashId") + "-profile-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "?sh=message-" + viewModel.getPreference("userHashId") + "-profile-app";
                }
            case COPY:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-profile-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "?sh=copy-" + viewModel.getPreference("userHashId") + "-profile-app";
                }
            case OTHER:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "?sh=other-" + viewModel.getPreference("userHashId") + "-profile-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "?sh=other-" + viewModel.getPreference("userHashId") + "-profile-app";
                }
            case CONVERSATION:
                if (TextUtils.isEmpty(getUsername())) {
                    return baseUrl + "/user/" + getUserId() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-profile-app";
                } else {
                    return baseUrl + "/@" + getUsername() + "?sh=conversation-" + viewModel.getPreference("userHashId") + "-profile-app";
                }
            default:
                return "";
        }

    }

    /**
     * Returns the static field, so the result is whatever the last setAction call from any caller
     * left, possibly null.
     */
    public final Action getAction() {
        return currentAction;
    }

    /**
     * Public and static, so calling it directly changes getLink for every existing instance
     * without creating a new one.
     */
    public static void setAction(Action action) {
        currentAction = action;
    }

    /**
     * Each factory sets the action before constructing, and that write replaces the action any
     * earlier instance was relying on.
     */
    public static ShareLinkUtils forVendor(Fragment fragment) {
        setAction(Action.VENDOR);
        return new ShareLinkUtils(fragment);
    }

    public static ShareLinkUtils forProduct(Fragment fragment) {
        setAction(Action.PRODUCT);
        return new ShareLinkUtils(fragment);
    }

    public static ShareLinkUtils forPost(Fragment fragment) {
        setAction(Action.POST);
        return new ShareLinkUtils(fragment);
    }

    public static ShareLinkUtils forReview(Fragment fragment) {
        setAction(Action.REVIEW);
        return new ShareLinkUtils(fragment);
    }

    public static ShareLinkUtils forProfile(Fragment fragment) {
        setAction(Action.PROFILE);
        return new ShareLinkUtils(fragment);
    }

    /**
     * Like the other string getters this returns an empty string for null; the setters return this
     * so calls chain, e.g. forProduct(f).setVendorSlug(s).setProductId(p).
     */
    public String getProductId() {
        return productId != null ? productId : "";
    }

    public ShareLinkUtils setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getUserId() {
        return userId != null ? userId : "";
    }

    public ShareLinkUtils setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getVendorSlug() {
        return vendorSlug != null ? vendorSlug : "";
    }

    public ShareLinkUtils setVendorSlug(String vendorSlug) {
        this.vendorSlug = vendorSlug;
        return this;
    }

    public boolean isReferral() {
        return referral;
    }

    public ShareLinkUtils setReferral(boolean referral) {
        this.referral = referral;
        return this;
    }

    public String getReviewId() {
        return reviewId != null ? reviewId : "";
    }

    public ShareLinkUtils setReviewId(String reviewId) {
        this.reviewId = reviewId;
        return this;
    }

    public String getUsername() {
        return username != null ? username : "";
    }

    public ShareLinkUtils setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPostId() {
        return postId != null ? postId : "";
    }

    public ShareLinkUtils setPostId(String postId) {
        this.postId = postId;
        return this;
    }

    /**
     * Each builder writes a matching lowercase target word, hardcoded per case, into sh, so a new
     * constant needs a case in all five builders or it gets an empty link.
     */
    public enum Application {
        TELEGRAM,
        WHATSAPP,
        MESSAGE,
        COPY,
        OTHER,
        CONVERSATION
    }

    /**
     * Selects the builder getLink uses; POST and PROFILE read username and userId, while the
     * others read vendorSlug, productId or reviewId.
     */
    public enum Action {
        POST,
        PRODUCT,
        REVIEW,
        VENDOR,
        PROFILE
    }
}
