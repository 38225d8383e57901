package common.app.core.model;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * One collection's page: its title and photo, and its sections, each a titled row of products with the filter
 * (as JSON) whose full search its "all" link opens.
 */
public class CollectionDetailModel implements Serializable {

    public static class Data implements Serializable {
        private Collection collection;

        public Collection getCollection() {
            return collection;
        }
    }

    public static class Collection implements Serializable {
        private String title;
        private Photo photo;
        private List<Section> sections;

        public String getTitle() {
            return title;
        }

        public Photo getPhoto() {
            return photo;
        }

        public List<Section> getSections() {
            return sections;
        }
    }

    public static class Photo implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Section implements Serializable {
        private String title;
        private String description;
        private String filter;
        private List<SectionItem> products;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getFilter() {
            return filter;
        }

        public List<SectionItem> getProducts() {
            return products;
        }
    }

    public static class SectionItem implements Serializable {
        private SectionProduct product;

        public SectionProduct getProduct() {
            return product;
        }
    }

    /** A section's product as the server sends it: its fields in the product's flat JSON shape. */
    public static class SectionProduct implements Serializable {
        private JsonObject fields;

        public JsonObject getFields() {
            return fields;
        }
    }
}
