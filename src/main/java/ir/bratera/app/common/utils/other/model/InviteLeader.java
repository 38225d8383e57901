/*
 * Read-only record of a person's id, hashId, name, avatar, rank and signup count, plus the you
 * flag. Instances are created only through the Builder. Its chained setters collect the values,
 * and build copies them into a new instance, so later builder calls do not change instances
 * already built.
 */
package ir.bratera.app.common.utils.other.model;

public class InviteLeader {

    public static Builder builder() {
        return new Builder();
    }


    private String avatar;
    private String hashId;
    private int id;
    private String name;
    private int rank;
    private int signupCount;
    private boolean you;


    public String getAvatar() {
        return avatar;
    }

    public String getHashId() {
        return hashId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public boolean isYou() {
        return you;
    }

    /**
     * Private, so build is the only way to get an instance; builder fields that were never set
     * arrive as 0, null or false.
     */
    private InviteLeader(Builder builder) {
        id = builder.id;
        hashId = builder.hashId;
        name = builder.name;
        rank = builder.rank;
        signupCount = builder.signupCount;
        avatar = builder.avatar;
        you = builder.you;
    }

    /**
     * Each setter returns the builder for chaining, and build can be called again to produce a
     * separate instance.
     */
    public static final class Builder {
        private String avatar;
        private String hashId;
        private int id;
        private String name;
        private int rank;
        private int signupCount;
        private boolean you;

        public Builder avatar(String val) {
            avatar = val;
            return this;
        }

        public InviteLeader build() {
            return new InviteLeader(this);
        }

        public Builder hashId(String val) {
            hashId = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder rank(int val) {
            rank = val;
            return this;
        }

        public Builder signupCount(int val) {
            signupCount = val;
            return this;
        }

        /**
         * Takes a boxed Boolean that is unboxed on assignment, so null must not be passed.
         */
        public Builder you(Boolean val) {
            you = val;
            return this;
        }
    }
}
