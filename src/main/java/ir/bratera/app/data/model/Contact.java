/*
 * Postal contact record with a full name, national code, address, postal code, a Province and a
 * primary flag. It is filled either from a ContactsQuery.Address result or from explicit values.
 * getNationalCode substitutes an empty string for a missing code, while the other getters return
 * fields as stored.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;

import shop.client.core.graphql.ContactsQuery;

public class Contact  implements Serializable {
    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }


    public Integer id;
    public String fullName;
    public String nationalCode;
    public String address;
    public String postalCode;
    public Province province;

    public boolean isPrimary() {
        return primary;
    }

    public boolean primary;
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


    public Province getProvince() {
        return province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Returns "" when no national code was set, so callers can use the result without a null
     * check.
     */
    public String getNationalCode() {
        if(nationalCode != null){
            return nationalCode;
        }else {
            return "";
        }
    }

    public String getAddress() {
        return address;
    }

    public String getFullName() {
        return fullName;
    }

    public Contact() {
    }

    /**
     * Copies a query result. The id string goes through Integer.valueOf, which throws
     * NumberFormatException if it is not numeric. The city's id and name become the Province's id
     * and name, the enclosing province's id becomes its parentId, and primary is always set to
     * false here.
     */
    public Contact(ContactsQuery.Address contact) {
        setAddress(contact.address());
        setId(Integer.valueOf(contact.id()));
        setNationalCode(contact.nationalCode());
        setFullName(contact.fullName());
        setPostalCode(contact.postalCode());
        setProvince(new Province(Integer.valueOf(contact.city().id()),contact.city().name()
                ,Integer.valueOf(contact.city().province().id()),contact.city().province().name()));
        setPrimary(false);
    }


    /**
     * Leaves primary at its default of false.
     */
    public Contact(Integer id, String fullName, String nationalCode, String address, String postalCode, Province province) {
        this.id = id;
        this.fullName = fullName;
        this.nationalCode = nationalCode;
        this.address = address;
        this.postalCode = postalCode;
        this.province = province;
    }


}
