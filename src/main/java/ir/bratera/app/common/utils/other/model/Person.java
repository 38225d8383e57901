/*
 * Holds a person's id, hashId, user name, name, avatar, last-activity text and following flag. It
 * can be built through the no-arg constructor and setters, or through the Builder. Because its
 * setters are public, fields stay changeable after build, unlike InviteLeader and
 * PersonReviewItem.
 */
package ir.bratera.app.common.utils.other.model;

public class Person {
    public static Builder builder() {
        return new Builder();
    }


    private String avatar;
    private boolean following;
    private String hashId;
    /**
     * The id is a String here, while InviteLeader keeps an int id.
     */
    private String id;
    private String lastActivity;
    private String name;
    private String userName;


    public String getAvatar() {
        return avatar;
    }

    public String getHashId() {
        return hashId;
    }

    public String getId() {
        return id;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Person() {

    }

    /**
     * Copies every builder field; fields that were never set stay null or false.
     */
    private Person(Builder builder) {
        id = builder.id;
        hashId = builder.hashId;
        userName = builder.userName;
        avatar = builder.avatar;
        name = builder.name;
        userName = builder.userName;
        following = builder.following;
        lastActivity = builder.lastActivity;
    }

    /**
     * Compares by reference only, so two objects with the same id or hashId are not equal.
     * hashCode is inherited from Object, which matches this identity rule.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    public static final class Builder {
        private String avatar;
        private boolean following;
        private String hashId;
        private String id;
        private String lastActivity;
        private String name;
        private String userName;

        public Builder avatar(String val) {
            avatar = val;
            return this;
        }

        public Person build() {
            return new Person(this);
        }

        public Builder hashId(String val) {
            hashId = val;
            return this;
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder isFollowing(boolean val) {
            following = val;
            return this;
        }

        public Builder lastActivity(String val) {
            lastActivity = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder userName(String val) {
            userName = val;
            return this;
        }
    }
}
