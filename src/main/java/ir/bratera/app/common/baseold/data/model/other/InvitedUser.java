/*
 * Holds a person who was invited: phone, email, name, and whether they are verified.
 */
package ir.bratera.app.common.baseold.data.model.other;

import java.io.Serializable;

public class InvitedUser implements Serializable {
    public String phone;

    public String email;

    public String name;

    public boolean verified;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }
    /**
     * The arguments come in the order email, phone, name, unlike the field order. Two strings in
     * the wrong order would compile without any error.
     */
    public InvitedUser(String email, String phone, String name, boolean verified) {
        this.email = email;
        this.phone =phone;
        this.name = name;
        this.verified = verified;
    }
}
