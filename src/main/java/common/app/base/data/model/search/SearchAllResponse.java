package common.app.base.data.model.search;

import java.util.List;

import core.app.shared.data.model.user.suggestion.UserItem;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.socialposts.SocialPost;

/**
 * What a search finds in every section at once: the first products (in the user's city and in
 * all), vendors, users, hashtags and posts, with the count of each.
 */
public class SearchAllResponse {
    private int productCount;
    private int vendorCount;
    private int userCount;
    private int hashtagCount;
    private int postCount;
    private List<Product> cityProducts;
    private List<Product> products;
    private List<UserItem> vendors;
    private List<UserItem> users;
    private List<String> hashtags;
    private List<SocialPost> posts;

    public int getProductCount() {
        return productCount;
    }

    public int getVendorCount() {
        return vendorCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getHashtagCount() {
        return hashtagCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public List<Product> getCityProducts() {
        return cityProducts;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<UserItem> getVendors() {
        return vendors;
    }

    public List<UserItem> getUsers() {
        return users;
    }

    /** Never null: a search without hashtags gives an empty list. */
    public List<String> getHashtags() {
        return hashtags == null ? java.util.Collections.emptyList() : hashtags;
    }

    public List<SocialPost> getPosts() {
        return posts;
    }
}
