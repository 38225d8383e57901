/*
 * Gson model of a promotions response. It holds a Meta block with first and last ids and a Count
 * of unseen, unread and total, plus a list of Activity2 items, each with title, description,
 * coupons, files, dates and two ItemType values. Meta, Activity2 and Count each define equals,
 * hashCode and toString over all their fields, and their hashes use the same fold in which each
 * step multiplies by 31.
 */
package ir.bratera.app.promotion.model;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.model.socialposts.SocialPost;

import java.util.List;

import coupon.Coupon;

import x00.s_2;

public final class Promotion {

    /**
     * Gson leaves this null when the "meta" key is absent.
     */
    @SerializedName("meta")
    private Meta meta;

    /**
     * Null rather than empty when "activities" is missing, so callers of getActivities must handle
     * null.
     */
    @SerializedName("activities")
    private List<Activity2> activities;

    /**
     * Returns the parsed list itself, so changes made through it change this object.
     */
    public final List<Activity2> getActivities() {
        return this.activities;
    }

    public final Promotion.Meta getMeta() {
        return this.meta;
    }

    public static final class Meta {

        @SerializedName("first_id")
        private String firstId;

        @SerializedName("last_id")
        private String lastId;

        @SerializedName("count")
        private Promotion.Count count;

        /**
         * Only lastId has a getter; firstId and count are read only by equals, hashCode and
         * toString.
         */
        public final String getLastId() {
            return this.lastId;
        }

        /**
         * Passes the firstId, lastId and count pairs to s_2.a in turn; the first pair it rejects
         * ends the check with false.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Meta)) {
                return false;
            }
            Promotion.Meta meta = (Promotion.Meta) obj;
            if (!s_2.a(this.firstId, meta.firstId)) {
                return false;
            }
            if (!s_2.a(this.lastId, meta.lastId)) {
                return false;
            }
            if (!s_2.a(this.count, meta.count)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.firstId;
            int i = 0;
            // A null field adds 0. For example, firstId "a" (hash 97) with lastId and count null
            // gives (97*31 + 0)*31 + 0 = 93217. A long chain can wrap past the int range, which is
            // harmless for a hash.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.lastId;
            hashCode = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Promotion.Count count2 = this.count;
            if (count2 != null) {
                i = count2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Null fields print as the text "null".
            return "Meta(firstId=" + this.firstId + ", lastId=" + this.lastId + ", count=" + this.count + ')';
        }
    }

    /**
     * Gson maps "coupon", "retention" and "birthday" to the annotated constants. LOADING has no
     * annotation, so it matches only its own name, and an unknown string leaves the field null.
     */
    public enum ItemType {
        LOADING,
        @SerializedName("coupon") COUPON,
        @SerializedName("retention") RETENTION,
        @SerializedName("birthday") BIRTHDAY
    }

    /**
     * Fifteen fields, all boxed or reference types, so any key that is missing in the JSON stays
     * null rather than taking a default such as 0 or false.
     */
    public static final class Activity2 {

        @SerializedName("_id")
        private Integer activityId;

        @SerializedName("actor")
        private Integer actorId;

        @SerializedName("targetUserId")
        private Integer targetUserId;

        @SerializedName("callToAction")
        private String callToAction;

        @SerializedName("title")
        private String title;

        @SerializedName("createdAt")
        private String createdAt;

        @SerializedName("entityId")
        private String entityId;

        @SerializedName("files")
        private List<? extends SocialPost.Files> files;

        @SerializedName("expireDate")
        private String expireDate;

        @SerializedName("description")
        private String description;

        /**
         * entityType and verbType share the ItemType enum but come from different JSON keys.
         */
        @SerializedName("entityType")
        private ItemType entityType;

        @SerializedName("coupons")
        private List<Coupon> coupons;

        @SerializedName("verb_type")
        private ItemType verbType;

        @SerializedName("isPin")
        private Boolean isPin;

        @SerializedName("is_seen")
        private Boolean isSeen;

        /**
         * Only six of the fifteen fields have getters; the rest are read only by equals, hashCode
         * and toString.
         */
        public final String getCallToAction() {
            return this.callToAction;
        }

        public final List<Coupon> getCoupons() {
            return this.coupons;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Integer getActivityId() {
            return this.activityId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final ItemType getVerbType() {
            return this.verbType;
        }

        /**
         * Checks the fifteen fields in declaration order and returns false at the first mismatch.
         * The two ItemType fields are compared with !=, and the other fields go through s_2.a.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Activity2)) {
                return false;
            }
            Promotion.Activity2 activities = (Promotion.Activity2) obj;
            if (!s_2.a(this.activityId, activities.activityId)) {
                return false;
            }
            if (!s_2.a(this.actorId, activities.actorId)) {
                return false;
            }
            if (!s_2.a(this.targetUserId, activities.targetUserId)) {
                return false;
            }
            if (!s_2.a(this.callToAction, activities.callToAction)) {
                return false;
            }
            if (!s_2.a(this.title, activities.title)) {
                return false;
            }
            if (!s_2.a(this.createdAt, activities.createdAt)) {
                return false;
            }
            if (!s_2.a(this.entityId, activities.entityId)) {
                return false;
            }
            if (!s_2.a(this.files, activities.files)) {
                return false;
            }
            if (!s_2.a(this.expireDate, activities.expireDate)) {
                return false;
            }
            if (!s_2.a(this.description, activities.description)) {
                return false;
            }
            // Enum constants are single instances, so identity is enough here: two nulls match,
            // and null never matches a constant.
            if (this.entityType != activities.entityType) {
                return false;
            }
            if (!s_2.a(this.coupons, activities.coupons)) {
                return false;
            }
            if (this.verbType != activities.verbType) {
                return false;
            }
            if (!s_2.a(this.isPin, activities.isPin)) {
                return false;
            }
            if (!s_2.a(this.isSeen, activities.isSeen)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fifteen fields in declaration order: each step computes (h + fieldHash) * 31,
         * except the last field, which is only added. Null counts as 0. For example, with only
         * isPin set to TRUE (hash 1231), the result is (0 + 1231) * 31 + 0 = 38161.
         */
        @Override
        public int hashCode() {
            Integer num = this.activityId;
            int i = 0;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.actorId;
            int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.targetUserId;
            int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
            String str = this.callToAction;
            int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.title;
            int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.createdAt;
            int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.entityId;
            int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
            List<? extends SocialPost.Files> list = this.files;
            // The files and expireDate steps are written inline here but follow the same pattern:
            // add, then multiply by 31.
            int hashCode8 = (((hashCode7 + (list == null ? 0 : list.hashCode())) * 31) + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31;
            String str5 = this.description;
            int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
            ItemType itemType = this.entityType;
            // Enum hashCode is the object's identity hash, so this result can differ from one
            // process run to the next and should not be stored.
            int hashCode10 = (hashCode9 + (itemType == null ? 0 : itemType.hashCode())) * 31;
            List<Coupon> list2 = this.coupons;
            int hashCode11 = (hashCode10 + (list2 == null ? 0 : list2.hashCode())) * 31;
            ItemType itemType2 = this.verbType;
            int hashCode12 = (hashCode11 + (itemType2 == null ? 0 : itemType2.hashCode())) * 31;
            Boolean bool = this.isPin;
            int hashCode13 = (hashCode12 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isSeen;
            if (bool2 != null) {
                i = bool2.hashCode();
            }
            return hashCode13 + i;
        }

        @Override
        public String toString() {
            Integer num = this.activityId;
            Integer num2 = this.actorId;
            Integer num3 = this.targetUserId;
            String str = this.callToAction;
            String str2 = this.title;
            String str3 = this.createdAt;
            String str4 = this.entityId;
            List<? extends SocialPost.Files> list = this.files;
            String str5 = this.expireDate;
            String str6 = this.description;
            ItemType itemType = this.entityType;
            List<Coupon> list2 = this.coupons;
            ItemType itemType2 = this.verbType;
            // The label reads "Activities", and the first two entries say id and actor rather than
            // the field names activityId and actorId.
            return "Activities(id=" + num + ", actor=" + num2 + ", targetUserId=" + num3 + ", callToAction=" + str + ", title=" + str2 + ", createdAt=" + str3 + ", entityId=" + str4 + ", files=" + list + ", expireDate=" + str5 + ", description=" + str6 + ", entityType=" + itemType + ", coupons=" + list2 + ", verbType=" + itemType2 + ", isPin=" + this.isPin + ", isSeen=" + this.isSeen + ')';
        }
    }

    /**
     * Three boxed counters parsed from "unseen", "unread" and "total". There are no getters, so
     * they are read only through equals, hashCode and toString.
     */
    public static final class Count {

        @SerializedName("unseen")
        private Integer unSeen;

        @SerializedName("unread")
        private Integer unRead;

        @SerializedName("total")
        private Integer total;

        /**
         * Compares unSeen, unRead and total in that order through s_2.a, stopping at the first
         * pair it rejects.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Count)) {
                return false;
            }
            Promotion.Count count2 = (Promotion.Count) obj;
            if (!s_2.a(this.unSeen, count2.unSeen)) {
                return false;
            }
            if (!s_2.a(this.unRead, count2.unRead)) {
                return false;
            }
            if (!s_2.a(this.total, count2.total)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode is the value itself. For example, unSeen 2, unRead 0 and total 5
            // give ((2*31) + 0)*31 + 5 = 1927; a null counter adds 0.
            Integer num = this.unSeen;
            int i = 0;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.unRead;
            int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.total;
            if (num3 != null) {
                i = num3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Each null counter prints as "null", not 0.
            return "Count(unSeen=" + this.unSeen + ", unRead=" + this.unRead + ", total=" + this.total + ')';
        }
    }
}
