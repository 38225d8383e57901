/*
 * Describes one quick-access shortcut by id, title, link and image strings taken from the
 * same-named JSON keys. Getters expose only title, link and image, while id still counts in
 * equality, hashing and toString.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuickAccessMeta implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuickAccessMeta) {
                QuickAccessMeta quickAccessMeta = (QuickAccessMeta) obj;
                // All four strings must match under null-safe equality, and a null field equals
                // only another null.
                if (Intrinsics.areEqual(this.id, quickAccessMeta.id) && Intrinsics.areEqual(this.title, quickAccessMeta.title) && Intrinsics.areEqual(this.link, quickAccessMeta.link) && Intrinsics.areEqual(this.image, quickAccessMeta.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int imageHash = 0;
        // The hash follows ((id*31 + title)*31 + link)*31 + image, with nulls counted as 0. With
        // every field null the result is 0, and a lone image "a" gives 97.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return result + imageHash;
    }

    public String toString() {
        return "QuickAccessMeta(id=" + this.id + ", title=" + this.title + ", link=" + this.link + ", image=" + this.image + ")";
    }
}
