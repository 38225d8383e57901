package app.shared.core.model.comment;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the older comment screen's send: the text and the entity (id and type id) that it is
 * about.
 */
public class AddCommentRequest {
    private final String comment;
    @SerializedName("entity_id")
    private final int entityId;
    @SerializedName("entity_type_id")
    private final int entityTypeId;

    private AddCommentRequest(Builder builder) {
        comment = builder.comment;
        entityId = builder.entityId;
        entityTypeId = builder.entityTypeId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String comment;
        private int entityId;
        private int entityTypeId;

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setEntityId(int entityId) {
            this.entityId = entityId;
        }

        public void setEntityTypeId(int entityTypeId) {
            this.entityTypeId = entityTypeId;
        }

        public AddCommentRequest build() {
            return new AddCommentRequest(this);
        }
    }
}
