/*
 * Holds what a single story shows: an id, a thumbnail, a full image, a title, a link and the text
 * of its button, each read from the JSON key in its annotation. Every field except id has a
 * getter, and all six take part in equals, hashCode and toString, so a change to any of them makes
 * stories unequal.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class StoryMeta implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Thumbnail and image are separate strings, and nothing here derives one from the other.
     */
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("image")
    private String image;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("button_text")
    private String buttonText;

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoryMeta) {
                StoryMeta storyMeta = (StoryMeta) obj;
                // Fields are compared in declaration order with null-safe equality, and the first
                // mismatch ends the check.
                if (Intrinsics.areEqual(this.id, storyMeta.id) && Intrinsics.areEqual(this.thumbnail, storyMeta.thumbnail) && Intrinsics.areEqual(this.image, storyMeta.image) && Intrinsics.areEqual(this.title, storyMeta.title) && Intrinsics.areEqual(this.link, storyMeta.link) && Intrinsics.areEqual(this.buttonText, storyMeta.buttonText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int buttonTextHash = 0;
        // The hash is built as (((((id*31 + thumbnail)*31 + image)*31 + title)*31 + link)*31 +
        // buttonText), with null fields adding 0. With only buttonText set to "a", the result is
        // 97.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String thumbnail = this.thumbnail;
        result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        String buttonText = this.buttonText;
        if (buttonText != null) {
            buttonTextHash = buttonText.hashCode();
        }
        return result + buttonTextHash;
    }

    public String toString() {
        return "StoryMeta(id=" + this.id + ", thumbnail=" + this.thumbnail + ", image=" + this.image + ", title=" + this.title + ", link=" + this.link + ", linkText=" + this.buttonText + ")";
    }
}
