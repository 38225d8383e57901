package lib.app.core.api;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Product;

import java.util.List;

/**
 * The older vendor page's replies: the vendor's details, and one page of its products with their
 * total count.
 */
public final class VendorModels {

    private VendorModels() {
    }

    /** A picture, by its address. */
    public static class Image {
        @SerializedName("url")
        String url;

        public String getUrl() {
            return url;
        }
    }

    public static class City {
        @SerializedName("name")
        String name;

        public String getName() {
            return name;
        }
    }

    /** The share of buyers that were satisfied with the vendor, in percent. */
    public static class Satisfaction {
        @SerializedName("percent")
        Integer percent;

        public Integer getPercent() {
            return percent;
        }
    }

    public static class Owner {
        @SerializedName("id")
        String id;
        @SerializedName("hashId")
        String hashId;
        @SerializedName("name")
        String name;
        @SerializedName("avatar")
        Image avatar;

        public String getId() {
            return id;
        }

        public String getHashId() {
            return hashId;
        }

        public String getName() {
            return name;
        }

        public Image getAvatar() {
            return avatar;
        }
    }

    public static class VendorDetail {
        @SerializedName("id")
        String id;
        @SerializedName("identifier")
        String identifier;
        @SerializedName("name")
        String name;
        @SerializedName("intro")
        String intro;
        @SerializedName("description")
        String description;
        @SerializedName("story")
        String story;
        @SerializedName("storyMedia")
        String storyMedia;
        @SerializedName("ownerDescription")
        String ownerDescription;
        @SerializedName("telegram")
        String telegram;
        @SerializedName("twitter")
        String twitter;
        @SerializedName("createdAt")
        String createdAt;
        @SerializedName("salesCount")
        Integer salesCount;
        @SerializedName("logo")
        Image logo;
        @SerializedName("cover")
        Image cover;
        @SerializedName("owner")
        Owner owner;
        @SerializedName("city")
        City city;
        @SerializedName("satisfaction")
        Satisfaction satisfaction;

        public String getId() {
            return id;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getDescription() {
            return description;
        }

        public String getStory() {
            return story;
        }

        public String getStoryMedia() {
            return storyMedia;
        }

        public String getOwnerDescription() {
            return ownerDescription;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getSalesCount() {
            return salesCount;
        }

        public Image getLogo() {
            return logo;
        }

        public Image getCover() {
            return cover;
        }

        public Owner getOwner() {
            return owner;
        }

        public City getCity() {
            return city;
        }

        public Satisfaction getSatisfaction() {
            return satisfaction;
        }
    }

    /** One page of a product search, and how many products match in all. */
    public static class ProductsPage {
        @SerializedName("products")
        List<Product> products;
        @SerializedName("totalCount")
        Integer totalCount;

        public List<Product> getProducts() {
            return products;
        }

        public Integer getTotalCount() {
            return totalCount;
        }
    }
}
