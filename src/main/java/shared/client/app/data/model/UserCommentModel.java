package shared.client.app.data.model;

/** One of the signed-in user's comments, with the product it was left on (null once deleted). */
public class UserCommentModel {
    private String date;
    private String text;
    private String answer;
    private Product product;

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public String getAnswer() {
        return answer;
    }

    public Product getProduct() {
        return product;
    }

    /** The commented product as the row shows it. */
    public static class Product {
        private String id;
        private String name;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
