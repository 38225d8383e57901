/*
 * Holds one invited user's id, hash id, name, customer flag and an avatar URL that is set
 * separately from construction.
 */
package ir.bratera.app.common.utils.other.model;

import java.io.Serializable;

public class InvitedUser implements Serializable {
    private String avatarUrl;
    private boolean customer;
    private String hashId;
    private String id;
    private String name;

    /**
     * The constructor does not take avatarUrl, so it stays null until setAvatarUrl is called.
     */
    public InvitedUser(String id, String hashId, String name, boolean customer) {
        this.id = id;
        this.hashId = hashId;
        this.name = name;
        this.customer = customer;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getHashId() {
        return hashId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCustomer() {
        return customer;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
