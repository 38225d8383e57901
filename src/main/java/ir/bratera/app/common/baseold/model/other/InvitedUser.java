/*
 * Serializable record of an invited person: hash id, name, customer flag and an optional avatar
 * url.
 */
package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

public class InvitedUser implements Serializable {

    public String hashId;

    public String name;

    public boolean customer;

    public String avatarUrl;

    /**
     * The id argument is accepted but not stored. avatarUrl stays null until setAvatarUrl is
     * called.
     */
    public InvitedUser(String id, String hashId, String name, boolean customer){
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

    public boolean isCustomer() {
        return customer;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }
}
