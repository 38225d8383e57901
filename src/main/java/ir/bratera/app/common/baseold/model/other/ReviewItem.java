/*
 * Holds one review as a serializable data object, built either through the nested Builder or
 * through the plain constructors and setters. A caller gets a Builder from builder(), chains its
 * setters, each of which returns the same Builder, and calls build(), which hands the Builder to
 * the ReviewItem(Builder) constructor. That constructor reads the values back through the
 * Builder's static getters and assigns them to the item's public fields. Replies are stored as a
 * list of ReviewItem, so a review and its answers form a tree of the same type. Lists are passed
 * by reference at each step, so a Builder and the items built from it share the same label and
 * answer lists.
 */
package ir.bratera.app.common.baseold.model.other;

import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * this class holds information about a special review in app.
 * review item contains information like id, text, nickname, user id,
 * user hash id, user avatar url, created at , star, description, photo, has id,
 * labels, like information like is like current user and is dis like current user, is public,
 * like count, dis like count and at last answers.
 * there is an inner class, {@link Builder}, that handles building of review item model.
 *
 * @see java.io.Serializable
 */

public class ReviewItem implements Serializable {

    /**
     * builder class, handles building of review item model.
     */

    public static class Builder {
        /**
         * Public mutable state that the chained setters fill in; any string here that is never set
         * stays null in the built item.
         */
        public
                String id,
                invoiceItemId,
                text,
                nickname,
                userId,
                userHashId,
                userAvatarUrl,
                createdAt,
                description,
                photo,
                hashId;
        /**
         * These default to 0 when never set, and no setter checks their range, so a star of 0 or a
         * negative count reaches the built item unchanged.
         */
        public int
                star,
                likeCount,
                disLikeCount;
        /**
         * isPublic starts true, so a Builder that never calls setPublic yields a public review;
         * the two like flags start false, so the current user has neither liked nor disliked by
         * default.
         */
        public boolean
                likeCurrentUser,
                disLikeCurrentUser,
                isPublic = true,
                userIsVendor = false;
        /**
         * Kept as the very list passed to setLabels, or null if it was never called.
         */
        public ArrayList<ReviewLabelModel> labels;

        /**
         * Child reviews of this review, held as the exact list given to setAnswers, or null if it
         * was never called.
         */
        public ArrayList<ReviewItem> answers;

        /**
         * Leaves each field at its initial value, so build() on a fresh Builder gives an item with
         * null strings and lists, zero counts and isPublic true.
         */
        public Builder() {

        }

        /**
         * The static getters take the Builder as an argument instead of reading this; the
         * ReviewItem(Builder) constructor calls them to copy each value out.
         */
        public static String getId(Builder builder) {
            return builder.id;
        }

        public static String getInvoiceItemId(Builder builder) {
            return builder.invoiceItemId;
        }

        public static String getPhoto(Builder builder) {
            return builder.photo;
        }

        public static String getHashId(Builder builder) {
            return builder.hashId;
        }

        /**
         * Returns the raw ArrayList, which the constructor assigns to its typed labels field
         * without copying it.
         */
        public static ArrayList getLabels(Builder builder) {
            return builder.labels;
        }

        public static boolean isLikeCurrentUser(Builder builder) {
            return builder.likeCurrentUser;
        }

        public static boolean isDisLikeCurrentUser(Builder builder) {
            return builder.disLikeCurrentUser;
        }

        public static boolean isPublic(Builder builder) {
            return builder.isPublic;
        }

        public static int getLikeCount(Builder builder) {
            return builder.likeCount;
        }

        public static int getDisLikeCount(Builder builder) {
            return builder.disLikeCount;
        }

        public static ArrayList getAnswers(Builder builder) {
            return builder.answers;
        }

        public static boolean isUserIsVendor(Builder builder) {
            return builder.userIsVendor;
        }

        public static String getText(Builder builder) {
            return builder.text;
        }

        public static String getNickname(Builder builder) {
            return builder.nickname;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static String getUserHashId(Builder builder) {
            return builder.userHashId;
        }

        public static String getUserAvatarUrl(Builder builder) {
            return builder.userAvatarUrl;
        }

        public static String getCreatedAt(Builder builder) {
            return builder.createdAt;
        }

        public static int getStar(Builder builder) {
            return builder.star;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }


        /**
         * this method, generate result of {@link ReviewItem} in relation to input
         * arguments.
         *
         * @return ReviewItem generated review item item in relation to input argument of {@link Builder}.
         */
        public ReviewItem build() {
            // Each call creates a new item from the Builder's current values, so calling build()
            // twice gives two distinct items that still share the same labels and answers lists.
            return new ReviewItem(this);
        }

        /**
         * this method sets id of review item.
         *
         * @param id review item id.
         * @return this builder instance.
         */
        public Builder setId(final String id) {
            // Returning this lets calls chain, as in builder().setId(id).setStar(5).build().
            this.id = id;
            return this;
        }

        /**
         * this method sets invoice item id of review item.
         *
         * @param invoiceItemId proposed invoice item id.
         * @return this builder instance.
         */
        public Builder setInvoiceItemId(final String invoiceItemId) {
            this.invoiceItemId = invoiceItemId;
            return this;
        }

        /**
         * Each setter from here on stores its argument as given, with no null or range check, and
         * returns this for chaining.
         */
        public Builder setDisLikeCurrentUser(final boolean disLikeCurrentUser) {
            this.disLikeCurrentUser = disLikeCurrentUser;
            return this;
        }

        public Builder setLikeCurrentUser(final boolean likeCurrentUser) {
            this.likeCurrentUser = likeCurrentUser;
            return this;
        }

        /**
         * Overrides the default of true held in isPublic.
         */
        public Builder setPublic(final boolean aPublic) {
            isPublic = aPublic;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show in the Builder and
         * in any item already built from it.
         */
        public Builder setLabels(final ArrayList<ReviewLabelModel> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setLikeCount(final int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder setNickname(final String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setPhoto(final String photo) {
            this.photo = photo;
            return this;
        }

        /**
         * No bounds are enforced, so any int, including 0 or a negative value, is kept.
         */
        public Builder setStar(final int star) {
            this.star = star;
            return this;
        }

        public Builder setText(final String text) {
            this.text = text;
            return this;
        }

        public Builder setUserAvatarUrl(final String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
            return this;
        }

        public Builder setUserHashId(final String userHashId) {
            this.userHashId = userHashId;
            return this;
        }

        public Builder setUserId(final String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserIsVendor(final boolean userIsVendor) {
            this.userIsVendor = userIsVendor;
            return this;
        }

        /**
         * Stores the caller's list itself; the answers are ReviewItem objects, each of which can
         * carry its own answers.
         */
        public Builder setAnswers(final ArrayList<ReviewItem> answers) {
            this.answers = answers;
            return this;
        }

        public Builder setCreatedAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder setDisLikeCount(final int disLikeCount) {
            this.disLikeCount = disLikeCount;
            return this;
        }

        public Builder setHashId(final String hashId) {
            this.hashId = hashId;
            return this;
        }
    }


    /**
     * The setters on the item change it in place after it is built and have no effect on the
     * Builder it came from.
     */
    public void setId(String id) {
        this.id = id;
    }


    public void setInvoiceItemId(String invoiceItemId) {

    }

    /**
     * Stores the given list itself, replacing the reference shared with the Builder.
     */
    public void setLabels(ArrayList<ReviewLabelModel> labels) {
        this.labels = labels;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeCurrentUser(boolean likeCurrentUser) {
        this.likeCurrentUser = likeCurrentUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserHashId(String userHashId) {
        this.userHashId = userHashId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIsVendor(boolean userIsVendor) {
        this.userIsVendor = userIsVendor;
    }

    /**
     * @return the answers
     */
    public ArrayList<ReviewItem> getAnswers() {
        // Returns the live list, which can be null, so changes made through it alter this item.
        return answers;
    }

    /**
     * @return the createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    public int getDisLikeCount() {
        return disLikeCount;
    }

    public String getHashId() {
        return hashId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the live list, not a copy; it is null when labels were never set.
     */
    public ArrayList<ReviewLabelModel> getLabels() {
        return labels;
    }


    public int getLikeCount() {
        return likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getStar() {
        return star;
    }

    public String getText() {
        return text;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserHashId() {
        return userHashId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDisLikeCurrentUser() {
        return disLikeCurrentUser;
    }


    public boolean isLikeCurrentUser() {
        return likeCurrentUser;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isUserIsVendor() {
        return userIsVendor;
    }

    public void setAnswers(ArrayList<ReviewItem> answers) {
        this.answers = answers;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisLikeCount(int disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setDisLikeCurrentUser(boolean disLikeCurrentUser) {
        this.disLikeCurrentUser = disLikeCurrentUser;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    /**
     * isPublic starts true here as well, so items made with the no-argument or (star, description)
     * constructor are public, while userIsVendor and both like flags start false.
     */
    public boolean
            likeCurrentUser,
            disLikeCurrentUser,
            isPublic = true,
            userIsVendor;

    public
    String
            id,
            text,
            nickname,
            userId,
            userHashId,
            userAvatarUrl,
            createdAt,
            description,
            photo,
            hashId;

    public
    int

            star,
            likeCount,
            disLikeCount;
    /**
     * Only the Builder constructor and the setters assign these lists, so items from the other two
     * constructors return null from getLabels and getAnswers.
     */
    public ArrayList<ReviewLabelModel> labels;
    public ArrayList<ReviewItem> answers;

    /**
     * Starting point of the chain, for example
     * ReviewItem.builder().setStar(4).setText(text).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies values from the Builder through its static getters; strings and lists are copied as
     * references, and isPublic takes the Builder's value, which is true unless setPublic(false)
     * was called.
     */
    public ReviewItem(final Builder builder) {
        this.id = Builder.getId(builder);
        Builder.getInvoiceItemId(builder);
        this.text = Builder.getText(builder);
        this.nickname = Builder.getNickname(builder);
        this.userId = Builder.getUserId(builder);
        this.userHashId = Builder.getUserHashId(builder);
        this.userAvatarUrl = Builder.getUserAvatarUrl(builder);
        this.createdAt = Builder.getCreatedAt(builder);
        this.star = Builder.getStar(builder);
        this.description = Builder.getDescription(builder);
        this.photo = Builder.getPhoto(builder);
        this.hashId = Builder.getHashId(builder);
        this.labels = Builder.getLabels(builder);
        this.likeCurrentUser = Builder.isLikeCurrentUser(builder);
        this.disLikeCurrentUser = Builder.isDisLikeCurrentUser(builder);
        this.isPublic = Builder.isPublic(builder);
        this.likeCount = Builder.getLikeCount(builder);
        this.disLikeCount = Builder.getDisLikeCount(builder);
        this.answers = Builder.getAnswers(builder);
        this.userIsVendor = Builder.isUserIsVendor(builder);
    }

    /**
     * Leaves each field at its default, apart from isPublic, which its initializer sets to true.
     */
    public ReviewItem() {
    }

    /**
     * Sets only the rating and description: ReviewItem(4, description) gives star 4, null id and
     * text, zero like counts and isPublic true.
     */
    public ReviewItem(final int star, final String description) {
        this.star = star;
        this.description = description;
    }

    /**
     * Equal only to the same instance, so two items built from one Builder are not equal; the
     * identity hashCode inherited from Object stays consistent with this.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }
}
