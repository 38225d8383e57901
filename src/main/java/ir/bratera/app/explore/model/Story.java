/*
 * Pairs a story's integer id with its StoryMeta content. Equals and hashCode both use exactly
 * those two fields, so equal stories always hash alike.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Story implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("metadata")
    private StoryMeta metadata;

    public final StoryMeta getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Story) {
                Story story = (Story) obj;
                // The id is compared first, so stories with differing ids skip the metadata
                // comparison.
                if (this.id == story.id && Intrinsics.areEqual(this.metadata, story.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 1 with null metadata gives 1*31+0 = 31; int overflow on large ids wraps
        // silently.
        int result = this.id * 31;
        StoryMeta storyMeta = this.metadata;
        return result + (storyMeta != null ? storyMeta.hashCode() : 0);
    }

    public String toString() {
        return "Story(id=" + this.id + ", metaData=" + this.metadata + ")";
    }
}
