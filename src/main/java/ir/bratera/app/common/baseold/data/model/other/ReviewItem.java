/*
 * Holds one review for display: its text, star rating, author, date label, media URLs, labels, and
 * a nested list of replies that are themselves ReviewItems. An instance can be made three ways:
 * with the no-arg constructor and setters, with the position/section-title constructor, or through
 * Builder. Builder's build() passes the builder to the private constructor, which copies the
 * values across by name. Fields are public as well as having accessors, so reads and writes may
 * skip the methods.
 */
package ir.bratera.app.common.baseold.data.model.other;

import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewItem implements Serializable {
    public String id;
    public String text;
    public String dateLabel;
    public int ratingStars;
    public String subtitle;
    public String imageUrl;
    public String thumbnailUrl;
    public String videoUrl;
    public int position;
    public String sectionTitle;
    /**
     * Replies can nest to any depth, since each reply is a ReviewItem. replyCount is stored
     * separately and is not derived from this list.
     */
    public ArrayList<ReviewItem> replies;
    public String summary;
    public String author;
    public boolean hasVideo;
    public boolean hasMedia;
    public int replyCount;
    /**
     * Items start visible; both this field and the Builder default to true, so only an explicit
     * false turns it off.
     */
    public boolean visible = true;
    public ArrayList<ReviewLabelModel> labels;
    public boolean recommended;

    /**
     * Entry point for the fluent Builder; each with* call returns the same builder, so calls can
     * be chained before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public ReviewItem() {
    }

    /**
     * Sets only position and section title; every other field keeps its default (null, 0, false,
     * with visible true).
     */
    public ReviewItem(int position, String sectionTitle) {
        this.position = position;
        this.sectionTitle = sectionTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabels(ArrayList<ReviewLabelModel> labels) {
        this.labels = labels;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setRatingStars(int ratingStars) {
        this.ratingStars = ratingStars;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setHasMedia(boolean hasMedia) {
        this.hasMedia = hasMedia;
    }

    public ArrayList<ReviewItem> getReplies() {
        return replies;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setReplies(ArrayList<ReviewItem> replies) {
        this.replies = replies;
    }

    public int getRatingStars() {
        return ratingStars;
    }

    public String getText() {
        return text;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean hasMedia() {
        return hasMedia;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArrayList<ReviewLabelModel> getLabels() {
        return labels;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Two items are equal only when they are the same object. This agrees with the inherited
     * hashCode, so two items with the same id are still distinct in lists and sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return false;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setExtra(String s) {
    }

    /**
     * Copies each builder value into the new item. The labels and replies lists are shared by
     * reference, not copied, so changing them after build() also changes the item.
     */
    private ReviewItem(final Builder builder) {
        id = builder.id;
        subtitle = builder.subtitle;
        text = builder.text;
        imageUrl = builder.imageUrl;
        thumbnailUrl = builder.thumbnailUrl;
        videoUrl = builder.videoUrl;
        recommended = builder.recommended;
        ratingStars = builder.ratingStars;
        position = builder.position;
        dateLabel = builder.dateLabel;
        sectionTitle = builder.sectionTitle;
        labels = builder.labels;
        author = builder.author;
        visible = builder.visible;
        replyCount = builder.replyCount;
        replies = builder.replies;
        summary = builder.summary;
        hasMedia = builder.hasMedia;
        hasVideo = builder.hasVideo;
    }

    /**
     * Collects values in its own fields until build(). One builder can produce several items, and
     * those items share its labels and replies lists.
     */
    public static class Builder {

        private String id;
        private String caption;
        private boolean hasVideo;
        private boolean hasMedia;
        /**
         * Mirrors the item's default, so a built item is visible unless withVisible(false) is
         * called.
         */
        private boolean visible = true;
        private ArrayList<ReviewLabelModel> labels;
        private int ratingStars;
        private String text;
        private String dateLabel;
        private int replyCount;
        private int position;
        private String subtitle;
        private String videoUrl;
        private String thumbnailUrl;
        private String imageUrl;
        private boolean recommended = false;
        private ArrayList<ReviewItem> replies;
        private String summary;
        private String sectionTitle;
        private String author;


        public Builder() {
        }

        /**
         * Each with* method assigns one field and returns this same builder; a later call to the
         * same method overwrites the earlier value.
         */
        public Builder withId(String val) {
            id = val;
            return this;
        }

        public Builder withCaption(String val) {
            caption = val;
            return this;
        }

        public Builder withHasVideo(boolean val) {
            hasVideo = val;
            return this;
        }

        public Builder withHasMedia(boolean hasMedia) {
            this.hasMedia = hasMedia;
            return this;
        }

        public Builder withVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder withLabels(ArrayList<ReviewLabelModel> labels) {
            this.labels = labels;
            return this;
        }

        public Builder withRatingStars(int ratingStars) {
            this.ratingStars = ratingStars;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withDateLabel(String dateLabel) {
            this.dateLabel = dateLabel;
            return this;
        }

        public Builder withPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder withThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withRecommended(boolean val) {
            recommended = val;
            return this;
        }

        public Builder withReplies(ArrayList<ReviewItem> replies) {
            this.replies = replies;
            return this;
        }

        /**
         * Each call makes a new ReviewItem from the builder's current values. Later with* calls
         * don't affect items already built, apart from the shared lists.
         */
        public ReviewItem build() {
            return new ReviewItem(this);
        }

        public Builder withSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder withSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
            return this;
        }

        public Builder withReplyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        public Builder withAuthor(String author) {
            this.author = author;
            return this;
        }


    }
}
