/*
 * Holds a user summary that Gson fills from the avatar, hashId, id and name keys; the no-argument
 * constructor starts the three strings as empty rather than null, and only the avatar has a
 * getter.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final
class UsersItem implements Serializable {

    @SerializedName("avatar")
    private final String avatar;

    @SerializedName("hashId")
    private final String hashId;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private final String name;

    public UsersItem() {
        this.avatar = "";
        this.hashId = "";
        this.name = "";
    }

    public final String getAvatar() {
        return this.avatar;
    }
}
