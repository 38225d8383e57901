package core.app.main.data.model.timeline;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bratera.app.data.model.timeline.types.TimelineDataTypesItem;

/**
 * One timeline post as the post dialog shows it: its kind and its item, read as the model of that
 * kind. A kind that the dialog has no card for keeps no item.
 */
public class TimelinePost {
    private final TimelineDataTypesItem type;
    private final Object item;

    public TimelinePost(TimelineDataTypesItem type, Object item) {
        this.type = type;
        this.item = item;
    }

    /** Reads the server's {"type": ..., "item": {...}} reply. */
    public static TimelinePost from(JsonObject json) {
        TimelineDataTypesItem type = TimelineDataTypesItem.valueOf(json.get("type").getAsString());
        Class<?> model = modelOf(type);
        Object item = model == null || !json.has("item") ? null : new Gson().fromJson(json.get("item"), model);
        return new TimelinePost(type, item);
    }

    private static Class<?> modelOf(TimelineDataTypesItem type) {
        switch (type) {
            case BLOG_POST:
                return BlogPostItem.class;
            case PRODUCT_REPUBLISHED:
                return ProductRepublishedItem.class;
            case PRODUCT_SUGGESTION:
                return ProductSuggestionItem.class;
            case VENDOR_PRODUCT_ADDED:
                return VendorProductAddedItem.class;
            case VENDOR_SELL_POINT:
                return VendorSellPointItem.class;
            case PRODUCTS_SUGGESTION:
                return ProductsSuggestionItem.class;
            case VENDOR_PRODUCTS_ADDED:
                return VendorProductsAddedItem.class;
            case REVIEW:
                return TimelineReviewItem.class;
            case PEOPLE_SUGGESTION:
                return PeopleSuggestionItem.class;
            case VENDOR_CREATED:
                return VendorCreatedItem.class;
            default:
                return null;
        }
    }

    public TimelineDataTypesItem getType() {
        return type;
    }

    public Object getItem() {
        return item;
    }
}
