/*
 * Holds one product review as a mutable, serializable object whose replies are nested ReviewItem
 * instances in the answers list, so a thread of replies is a tree of the same type. Instances come
 * from the no-argument or star-and-description constructors, from a Parcel that fills only a
 * subset of fields, or from the Builder, which copies every field in one step. After construction
 * every field can be changed through its setter, and equality is by identity only.
 */
package ir.bratera.app.product.feature.review.model;

import android.os.Parcel;

import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class ReviewItem implements Serializable {
    /**
     * These strings stay null until a constructor or setter assigns them; createdAt is kept as a
     * raw string and never parsed here.
     */
    private String id, photo, text, hashId, userId, nickname, userHashId, userAvatarUrl, createdAt;
    private int star;
    private String invoiceItemId;
    private String description;
    private ArrayList<ReviewLabelModel> labels;
    /**
     * isPublic starts true, so an item from any constructor stays public unless set otherwise; the
     * two per-user flags start false.
     */
    private boolean isLikeCurrentUser, isDisLikeCurrentUser, isPublic = true;
    private int likeCount, disLikeCount;
    private boolean userIsVendor;
    /**
     * Replies are full ReviewItem objects, so each can carry its own answers list and nest
     * further; the list is null until assigned.
     */
    private ArrayList<ReviewItem> answers;



    public ReviewItem() {
    }

    /**
     * Sets only rating and description; every other field keeps its default, for example isPublic
     * true and labels null.
     */
    public ReviewItem(int star, String description) {
        this.star = star;
        this.description = description;
    }

    /**
     * Parcel values are read strictly in sequence, so these eleven reads must follow the order in
     * which the parcel was written, or values land in the wrong fields. invoiceItemId, labels,
     * answers, both counts and all boolean flags are not read and keep their defaults.
     */
    public ReviewItem(Parcel in) {
        id = in.readString();
        text = in.readString();
        nickname = in.readString();
        userId = in.readString();
        userHashId = in.readString();
        userAvatarUrl = in.readString();
        star = in.readInt();
        hashId = in.readString();
        createdAt = in.readString();
        description = in.readString();
        photo = in.readString();
    }

    /**
     * Copies each builder field by reference, so the labels and answers lists are shared with the
     * builder and with any other item built from it.
     */
    private ReviewItem(Builder builder) {
        id = builder.id;
        invoiceItemId = builder.invoiceItemId;
        text = builder.text;
        nickname = builder.nickname;
        userId = builder.userId;
        userHashId = builder.userHashId;
        userAvatarUrl = builder.userAvatarUrl;
        createdAt = builder.createdAt;
        star = builder.star;
        description = builder.description;
        photo = builder.photo;
        hashId = builder.hashId;
        labels = builder.labels;
        isLikeCurrentUser = builder.isLikeCurrentUser;
        isDisLikeCurrentUser = builder.isDisLikeCurrentUser;
        isPublic = builder.isPublic;
        likeCount = builder.likeCount;
        disLikeCount = builder.disLikeCount;
        answers = builder.answers;
        userIsVendor = builder.userIsVendor;
    }

    /**
     * Returns a fresh builder with isPublic already true; for example builder().star(4).build()
     * yields a public item with zero likes and null text.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHashId() {
        return userHashId;
    }

    public void setUserHashId(String userHashId) {
        this.userHashId = userHashId;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this item.
     */
    public ArrayList<ReviewLabelModel> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<ReviewLabelModel> labels) {
        this.labels = labels;
    }

    public boolean isDisLikeCurrentUser() {
        return isDisLikeCurrentUser;
    }

    public void setDisLikeCurrentUser(boolean disLikeCurrentUser) {
        isDisLikeCurrentUser = disLikeCurrentUser;
    }

    public boolean isLikeCurrentUser() {
        return isLikeCurrentUser;
    }

    public void setLikeCurrentUser(boolean likeCurrentUser) {
        isLikeCurrentUser = likeCurrentUser;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getDisLikeCount() {
        return disLikeCount;
    }

    public void setDisLikeCount(int disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    /**
     * Returns the replies list, which is null unless it was set here or through the builder.
     */
    public ArrayList<ReviewItem> getAnswer() {
        return answers;
    }

    public void setAnswer(ArrayList<ReviewItem> answer) {
        answers = answer;
    }

    public boolean isUserIsVendor() {
        return userIsVendor;
    }

    public void setUserIsVendor(boolean userIsVendor) {
        this.userIsVendor = userIsVendor;
    }

    /**
     * Two items are equal only when they are the same object, so reviews with identical ids are
     * not equal. hashCode stays Object's, which keeps it consistent with this, and list lookups
     * such as contains or remove match only that exact instance.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }


    /**
     * Collects values through chained setters that each return this; build then creates the item.
     * Fields left unset keep the defaults declared below, and the builder can be reused for
     * further builds with its current values.
     */
    public static class Builder {

        private String id, photo, text, hashId,userId, nickname, userHashId, userAvatarUrl, createdAt;
        private int star;
        private String invoiceItemId;
        private String description;
        private ArrayList<ReviewLabelModel> labels;
        /**
         * isPublic defaults to true here too, so built items are public unless isPublic(false) is
         * called.
         */
        private boolean isLikeCurrentUser, isDisLikeCurrentUser, isPublic = true;
        private int likeCount, disLikeCount;
        private ArrayList<ReviewItem> answers;

        private boolean userIsVendor = false;



        public Builder() {

        }

        public Builder userIsVendor(boolean userIsVendor) {
            this.userIsVendor = userIsVendor;
            return this;
        }

        public Builder answers(ArrayList<ReviewItem> answers) {
            this.answers = answers;
            return this;
        }

        public Builder disLikeCount(int disLikeCount) {
            this.disLikeCount = disLikeCount;
            return this;
        }


        public Builder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder isPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        /**
         * Sets the dislike flag for the viewing user; the like flag is set separately, and neither
         * setter clears the other.
         */
        public Builder isDisLikeCurrentUer(boolean disLikeCurrentUser) {
            isDisLikeCurrentUser = disLikeCurrentUser;
            return this;
        }

        public Builder isLikeCurrentUer(boolean likeCurrentUser) {
            isLikeCurrentUser = likeCurrentUser;
            return this;
        }

        public Builder labels(ArrayList<ReviewLabelModel> labels) {
            this.labels = labels;
            return this;
        }

        public Builder hashId(String hashId) {
            this.hashId = hashId;
            return this;
        }

        public Builder photo(String photo) {
            this.photo = photo;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder star(int star) {
            this.star = star;
            return this;
        }

        public Builder invoiceItemId(String invoiceItemId) {
            this.invoiceItemId = invoiceItemId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder userAvatarUrl(String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder userHashId(String userHashId) {
            this.userHashId = userHashId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }


        /**
         * Each call returns a new item, but lists set on this builder pass by reference, so items
         * from one builder share them.
         */
        public ReviewItem build() {
            return new ReviewItem(this);
        }
    }
}
