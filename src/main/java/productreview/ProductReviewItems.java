package productreview;

import ir.bratera.app.reviewuser.model.UserUnReviewModel;

/** Rows of the bought items that still wait for the user's review. */
public class ProductReviewItems {

    /** One bought item to review. */
    public static class PendingItem {
        private final Data data;

        public PendingItem(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }

    /** The bought item's id and its product. */
    public static class Data {
        private final String itemId;
        private final String productId;
        private final String productName;
        private final String vendorName;
        private final String photoUrl;

        public Data(String itemId, String productId, String productName, String vendorName, String photoUrl) {
            this.itemId = itemId;
            this.productId = productId;
            this.productName = productName;
            this.vendorName = vendorName;
            this.photoUrl = photoUrl;
        }

        /** The server's unreviewed item as a row. */
        public static Data of(UserUnReviewModel item) {
            return new Data(item.getId(), item.getProductId(), item.getProductName(),
                    item.getProduct() != null ? item.getProduct().getVendorTitle() : null,
                    item.getProduct() != null && item.getProduct().getPhoto() != null ? item.getProduct().getPhoto().getMEDIUM() : null);
        }

        public String getItemId() {
            return itemId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
