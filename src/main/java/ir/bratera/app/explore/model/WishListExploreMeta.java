/*
 * Describes one shared wish list: its hash id, item count, list id, title, name, owner user id and
 * username, plus a list of photo strings. Gson maps each field from the JSON key in its
 * annotation. Equality, hashing and toString cover all eight fields, while getters expose only the
 * count, list id, photos, title and name.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WishListExploreMeta implements Serializable {
    @SerializedName("hash_id")
    private String hashId;
    @SerializedName("items_count")
    private int itemsCount;
    @SerializedName("list_id")
    private int listId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("username")
    private String userName;
    /**
     * getPhotos returns this mutable ArrayList itself, so changes a caller makes to it also change
     * this object's equals and hashCode results.
     */
    @SerializedName("photos")
    private ArrayList<String> photos;

    public final int getItemsCount() {
        return this.itemsCount;
    }

    public final int getListId() {
        return this.listId;
    }

    public final ArrayList<String> getPhotos() {
        return this.photos;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WishListExploreMeta) {
                WishListExploreMeta wishListExploreMeta = (WishListExploreMeta) obj;
                // Photos are compared with ArrayList equality, which needs the same strings in the
                // same order, and a null list equals only another null list.
                if (Intrinsics.areEqual(this.hashId, wishListExploreMeta.hashId) && this.itemsCount == wishListExploreMeta.itemsCount && this.listId == wishListExploreMeta.listId && Intrinsics.areEqual(this.title, wishListExploreMeta.title) && Intrinsics.areEqual(this.name, wishListExploreMeta.name) && Intrinsics.areEqual(this.userId, wishListExploreMeta.userId) && Intrinsics.areEqual(this.userName, wishListExploreMeta.userName) && Intrinsics.areEqual(this.photos, wishListExploreMeta.photos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String hashId = this.hashId;
        int photosHash = 0;
        // The two ints enter the hash right after hashId. With hashId null, itemsCount 2 and
        // listId 5, the start is ((0*31+2)*31+5)*31 = 2077.
        int result = (((((hashId != null ? hashId.hashCode() : 0) * 31) + this.itemsCount) * 31) + this.listId) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String userId = this.userId;
        result = (result + (userId != null ? userId.hashCode() : 0)) * 31;
        String userName = this.userName;
        result = (result + (userName != null ? userName.hashCode() : 0)) * 31;
        ArrayList<String> photos = this.photos;
        if (photos != null) {
            // ArrayList hashCode depends on each element and its position, so reordering photos
            // changes this hash.
            photosHash = photos.hashCode();
        }
        return result + photosHash;
    }

    public String toString() {
        return "WishListExploreMeta(hashId=" + this.hashId + ", itemsCount=" + this.itemsCount + ", listId=" + this.listId + ", title=" + this.title + ", name=" + this.name + ", userId=" + this.userId + ", userName=" + this.userName + ", photos=" + this.photos + ")";
    }
}
