/*
 * Holds one user record from the UserData GraphQL fragment and moves it between the Apollo
 * response reader/writer and Java objects. Mapper reads the ten top-level fields in
 * $responseFields order and hands the avatar and vendor sub-objects to Avatar.Mapper and
 * Vendor.Mapper; Vendor.Mapper in turn uses Status.Mapper. It then passes every value to the
 * constructor. marshaller() walks the same descriptor arrays in the same order to write an
 * instance back out. All four classes are immutable value types whose equals, hashCode and
 * toString use every data field, and each instance computes hashCode and toString once and caches
 * them in volatile fields.
 */
package com.bratera.messaging.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.bratera.messaging.graphql.type.CustomType;
import com.bratera.messaging.graphql.type.UserMarkedTypeEnum;

import java.util.Collections;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserData {
    /**
     * Field descriptors are used by position: marshaller and Mapper address them as fields[0] to
     * fields[9], so reordering this array changes which value goes to which field. The fourth
     * argument marks a field optional, and only __typename and id pass false, matching the two
     * checkNotNull calls in the constructor. Entries 1 and 6 are built with forCustomType because
     * the reader and writer cast them to CustomTypeField. The avatar entry carries the argument
     * size MEDIUM. The last entry maps the response name userType to the server field
     * markedTypeEnum, both mirroring FRAGMENT_DEFINITION.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "MEDIUM").build(), true, Collections.emptyList()), ResponseField.forString("conversationRespondTime", "conversationRespondTime", null, true, Collections.emptyList()), ResponseField.forCustomType("lastActivity", "lastActivity", null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forBoolean("isBlockedByCurrentUser", "isBlockedByCurrentUser", null, true, Collections.emptyList()), ResponseField.forObject("vendor", "vendor", null, true, Collections.emptyList()), ResponseField.forString("userType", "markedTypeEnum", null, true, Collections.emptyList())};
    /**
     * Query text for the fragment. Its selections must stay in step with the descriptor arrays
     * here and in the nested classes, since each selected name or alias appears as a response name
     * in those arrays.
     */
    public static final String FRAGMENT_DEFINITION = "fragment UserData on User {\n  __typename\n  id\n  hashId\n  name\n  avatar(size: MEDIUM) {\n    __typename\n    url\n  }\n  conversationRespondTime\n  lastActivity\n  isBlockedByCurrentUser\n  vendor {\n    __typename\n    id\n    name\n    status {\n      __typename\n      id\n    }\n  }\n  userType: markedTypeEnum\n}";
    public final Avatar avatar;
    public final String conversationRespondTime;
    /**
     * Cache for hashCode(). The hash is written before hashCodeMemoized is set to true, so a
     * thread that sees the flag as true also sees the stored value. If two threads race, both
     * compute the same value from final fields.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;
    public final String hashId;
    public final String id;
    public final Boolean isBlockedByCurrentUser;
    public final String lastActivity;
    public final String name;
    public final UserMarkedTypeEnum userType;
    public final Vendor vendor;
    /**
     * Cached toString() result, filled on the first call; null means it has not been built yet.
     */
    public transient volatile String $toString;
    public final String $typename;

    /**
     * __typename and id must be non-null, or checkNotNull throws NullPointerException with the
     * given message. Every other argument may be null, including avatar, vendor and userType.
     */
    public UserData(String __typename, String id, String hashId, String name, Avatar avatar, String conversationRespondTime, String lastActivity, Boolean isBlockedByCurrentUser, Vendor vendor, UserMarkedTypeEnum userType) {
        this.$typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.hashId = hashId;
        this.name = name;
        this.avatar = avatar;
        this.conversationRespondTime = conversationRespondTime;
        this.lastActivity = lastActivity;
        this.isBlockedByCurrentUser = isBlockedByCurrentUser;
        this.vendor = vendor;
        this.userType = userType;
    }

    @Override
    public boolean equals(Object obj) {
        String hashId;
        String name;
        Avatar avatar;
        String conversationRespondTime;
        String lastActivity;
        Boolean isBlockedByCurrentUser;
        Vendor vendor;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserData) {
            UserData userData = (UserData) obj;
            // Compares the two required fields with plain equals and each optional field with a
            // null-aware check that treats two nulls as equal. Nested Avatar and Vendor are
            // compared by their own equals, so two separately mapped responses with the same
            // content are equal.
            if (this.$typename.equals(userData.$typename) && this.id.equals(userData.id) && ((hashId = this.hashId) != null ? hashId.equals(userData.hashId) : userData.hashId == null) && ((name = this.name) != null ? name.equals(userData.name) : userData.name == null) && ((avatar = this.avatar) != null ? avatar.equals(userData.avatar) : userData.avatar == null) && ((conversationRespondTime = this.conversationRespondTime) != null ? conversationRespondTime.equals(userData.conversationRespondTime) : userData.conversationRespondTime == null) && ((lastActivity = this.lastActivity) != null ? lastActivity.equals(userData.lastActivity) : userData.lastActivity == null) && ((isBlockedByCurrentUser = this.isBlockedByCurrentUser) != null ? isBlockedByCurrentUser.equals(userData.isBlockedByCurrentUser) : userData.isBlockedByCurrentUser == null) && ((vendor = this.vendor) != null ? vendor.equals(userData.vendor) : userData.vendor == null)) {
                UserMarkedTypeEnum userType = this.userType;
                UserMarkedTypeEnum otherUserType = userData.userType;
                // userType is compared last with the same null-aware rule; any earlier mismatch
                // falls through to return false.
                if (userType != null ? userType.equals(otherUserType) : otherUserType == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public Avatar getAvatar() {
        return this.avatar;
    }

    public String getConversationRespondTime() {
        return this.conversationRespondTime;
    }

    public String getHashId() {
        return this.hashId;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsBlockedByCurrentUser() {
        return this.isBlockedByCurrentUser;
    }

    public String getLastActivity() {
        return this.lastActivity;
    }

    public String getName() {
        return this.name;
    }

    public UserMarkedTypeEnum getUserType() {
        return this.userType;
    }

    public Vendor getVendor() {
        return this.vendor;
    }

    public String get__typename() {
        return this.$typename;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Folds the fields in the same order as equals: each step XORs the running value with
            // a field hash (0 for null) and multiplies by 1000003, and int overflow wraps. Because
            // the same fields feed equals, equal objects get equal hashes.
            int hashCode = (((((((((((((((((this.$typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.hashId == null ? 0 : this.hashId.hashCode())) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003) ^ (this.avatar == null ? 0 : this.avatar.hashCode())) * 1000003) ^ (this.conversationRespondTime == null ? 0 : this.conversationRespondTime.hashCode())) * 1000003) ^ (this.lastActivity == null ? 0 : this.lastActivity.hashCode())) * 1000003) ^ (this.isBlockedByCurrentUser == null ? 0 : this.isBlockedByCurrentUser.hashCode())) * 1000003) ^ (this.vendor == null ? 0 : this.vendor.hashCode())) * 1000003;
            UserMarkedTypeEnum userMarkedTypeEnum = this.userType;
            // userType joins the hash as the final XOR, with no multiplication after it.
            this.hashCode = hashCode ^ (userMarkedTypeEnum != null ? userMarkedTypeEnum.hashCode() : 0);
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                // Writes the fields in descriptor order. The casts on fields[1] and fields[6]
                // depend on those entries being custom-type descriptors.
                ResponseField[] fields = UserData.$responseFields;
                responseWriter.writeString(fields[0], UserData.this.$typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], UserData.this.id);
                responseWriter.writeString(fields[2], UserData.this.hashId);
                responseWriter.writeString(fields[3], UserData.this.name);
                ResponseField avatarField = fields[4];
                Avatar avatar = UserData.this.avatar;
                // A null avatar is written with a null marshaller; otherwise the nested Avatar
                // writes its own __typename and url.
                responseWriter.writeObject(avatarField, avatar != null ? avatar.marshaller() : null);
                responseWriter.writeString(fields[5], UserData.this.conversationRespondTime);
                responseWriter.writeCustom((ResponseField.CustomTypeField) fields[6], UserData.this.lastActivity);
                responseWriter.writeBoolean(fields[7], UserData.this.isBlockedByCurrentUser);
                ResponseField vendorField = fields[8];
                Vendor vendor = UserData.this.vendor;
                responseWriter.writeObject(vendorField, vendor != null ? vendor.marshaller() : null);
                ResponseField userTypeField = fields[9];
                UserMarkedTypeEnum userMarkedTypeEnum = UserData.this.userType;
                // The enum is written back as its raw string value, the reverse of the safeValueOf
                // conversion in Mapper; a null userType writes null.
                responseWriter.writeString(userTypeField, userMarkedTypeEnum != null ? userMarkedTypeEnum.rawValue() : null);
            }
        };
    }

    @Override
    public String toString() {
        // Built once per instance. The fields are final, so the cached text never goes stale, and
        // a race only builds the same string twice.
        if (this.$toString == null) {
            this.$toString = "UserData{__typename=" + this.$typename + ", id=" + this.id + ", hashId=" + this.hashId + ", name=" + this.name + ", avatar=" + this.avatar + ", conversationRespondTime=" + this.conversationRespondTime + ", lastActivity=" + this.lastActivity + ", isBlockedByCurrentUser=" + this.isBlockedByCurrentUser + ", vendor=" + this.vendor + ", userType=" + this.userType + "}";
        }
        return this.$toString;
    }

    /**
     * Holds the fragment's avatar selection: a required __typename and a required url, both
     * enforced by checkNotNull in the constructor. The avatar as a whole is still optional in
     * UserData.
     */
    public static class Avatar {
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String url;
        public transient volatile String $toString;
        public final String $typename;

        public Avatar(String __typename, String url) {
            this.$typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Avatar) {
                Avatar avatar = (Avatar) obj;
                // Both fields are non-null by construction, so plain equals needs no null checks
                // here.
                return this.$typename.equals(avatar.$typename) && this.url.equals(avatar.url);
            }
            return false;
        }

        public String getUrl() {
            return this.url;
        }

        public String get__typename() {
            return this.$typename;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same fold as UserData over two fields: the __typename hash XOR 1000003, times
                // 1000003, then XOR the url hash. There is no null case because url is required.
                this.hashCode = ((this.$typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = Avatar.$responseFields;
                    responseWriter.writeString(fields[0], Avatar.this.$typename);
                    responseWriter.writeString(fields[1], Avatar.this.url);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{__typename=" + this.$typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Avatar> {
            @Override
            public Avatar map(ResponseReader responseReader) {
                ResponseField[] fields = Avatar.$responseFields;
                // Reads __typename and then url; a null url from the response makes the
                // constructor throw.
                return new Avatar(responseReader.readString(fields[0]), responseReader.readString(fields[1]));
            }
        }
    }

    /**
     * Holds the status selection nested inside vendor; unlike Avatar, its id is optional.
     */
    public static class Status {
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String id;
        public transient volatile String $toString;
        public final String $typename;

        /**
         * Only __typename is checked; a null id is stored as it is.
         */
        public Status(String __typename, String id) {
            this.$typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            String id;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Status) {
                Status status = (Status) obj;
                // id is compared null-aware, so two statuses with null ids and the same __typename
                // are equal.
                return this.$typename.equals(status.$typename) && ((id = this.id) != null ? id.equals(status.id) : status.id == null);
            }
            return false;
        }

        public String getId() {
            return this.id;
        }

        public String get__typename() {
            return this.$typename;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With a null id the XOR term is 0, so the hash reduces to (h XOR 1000003) *
                // 1000003, where h is the __typename hash.
                this.hashCode = ((this.$typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = Status.$responseFields;
                    responseWriter.writeString(fields[0], Status.this.$typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], Status.this.id);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Status{__typename=" + this.$typename + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Status> {
            @Override
            public Status map(ResponseReader responseReader) {
                ResponseField[] fields = Status.$responseFields;
                // id is read through the custom-type path and cast to String, as with the other id
                // fields here.
                return new Status(responseReader.readString(fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]));
            }
        }
    }

    /**
     * Holds the vendor selection: a required __typename, an optional id and name, and an optional
     * nested Status.
     */
    public static class Vendor {
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forObject("status", "status", null, true, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String id;
        public final String name;
        public final Status status;
        public transient volatile String $toString;
        public final String $typename;

        public Vendor(String __typename, String id, String name, Status status) {
            this.$typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.status = status;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Vendor) {
                Vendor vendor = (Vendor) obj;
                // Fields are checked in declaration order, returning false at the first mismatch;
                // the status comparison delegates to Status.equals.
                if (this.$typename.equals(vendor.$typename)) {
                    String id = this.id;
                    if (id != null ? id.equals(vendor.id) : vendor.id == null) {
                        String name = this.name;
                        if (name != null ? name.equals(vendor.name) : vendor.name == null) {
                            Status status = this.status;
                            Status otherStatus = vendor.status;
                            if (status != null ? status.equals(otherStatus) : otherStatus == null) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public Status getStatus() {
            return this.status;
        }

        public String get__typename() {
            return this.$typename;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Four-field fold in the same pattern; a null id, name or status contributes 0
                // before the next multiplication.
                this.hashCode = ((((((this.$typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = Vendor.$responseFields;
                    responseWriter.writeString(fields[0], Vendor.this.$typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], Vendor.this.id);
                    responseWriter.writeString(fields[2], Vendor.this.name);
                    ResponseField responseField = fields[3];
                    Status status = Vendor.this.status;
                    // A null status writes a null marshaller; otherwise Status writes its two
                    // fields.
                    responseWriter.writeObject(responseField, status != null ? status.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vendor{__typename=" + this.$typename + ", id=" + this.id + ", name=" + this.name + ", status=" + this.status + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Vendor> {
            /**
             * One Status.Mapper per Vendor.Mapper, reused for every status read rather than
             * created on each call.
             */
            public final Status.Mapper statusFieldMapper = new Status.Mapper();

            @Override
            public Vendor map(ResponseReader responseReader) {
                ResponseField[] fields = Vendor.$responseFields;
                // Arguments are read in descriptor order. The nested status is read through an
                // ObjectReader that passes the sub-reader on to statusFieldMapper.
                return new Vendor(responseReader.readString(fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]), responseReader.readString(fields[2]), responseReader.readObject(fields[3], new ResponseReader.ObjectReader<Status>() {
                    @Override
                    public Status read(ResponseReader responseReader) {
                        return Mapper.this.statusFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Entry point for turning a response into UserData: reads every top-level field, then calls
     * the constructor once with all the values.
     */
    public static final class Mapper implements ResponseFieldMapper<UserData> {
        /**
         * The sub-mappers are fields, so one instance of each serves every call to map.
         */
        public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();
        public final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();

        @Override
        public UserData map(ResponseReader responseReader) {
            ResponseField[] fields = UserData.$responseFields;
            // Reads follow $responseFields indices 0 to 9. A missing __typename or id shows up as
            // a NullPointerException from the constructor, not here.
            String typename = responseReader.readString(fields[0]);
            // The ID custom type is read and cast to String; lastActivity below goes through the
            // same path with its own custom type.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            String hashId = responseReader.readString(fields[2]);
            String name = responseReader.readString(fields[3]);
            // avatar is read as a nested object, and its reader is passed to avatarFieldMapper,
            // which builds the Avatar.
            Avatar avatar = responseReader.readObject(fields[4], new ResponseReader.ObjectReader<Avatar>() {
                @Override
                public Avatar read(ResponseReader responseReader) {
                    return Mapper.this.avatarFieldMapper.map(responseReader);
                }
            });
            String conversationRespondTime = responseReader.readString(fields[5]);
            String lastActivity = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[6]);
            Boolean isBlockedByCurrentUser = responseReader.readBoolean(fields[7]);
            Vendor vendor = responseReader.readObject(fields[8], new ResponseReader.ObjectReader<Vendor>() {
                @Override
                public Vendor read(ResponseReader responseReader) {
                    return Mapper.this.vendorFieldMapper.map(responseReader);
                }
            });
            // userType arrives as a plain string under the alias userType and becomes a
            // UserMarkedTypeEnum only when present; a null stays null and never reaches
            // safeValueOf.
            String userTypeRaw = responseReader.readString(fields[9]);
            return new UserData(typename, id, hashId, name, avatar, conversationRespondTime, lastActivity, isBlockedByCurrentUser, vendor, userTypeRaw != null ? UserMarkedTypeEnum.safeValueOf(userTypeRaw) : null);
        }
    }
}
