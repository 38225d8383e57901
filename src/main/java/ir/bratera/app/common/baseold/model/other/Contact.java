/*
 * Holds one delivery contact or address. City and province are packed into a single Province: id
 * and title are the city's, and parentId and parentTitle are the province's. The three GraphQL
 * constructors differ in null handling and in selected: the plain query form sets false, the
 * mutation form true, and the two-argument form compares against a default id. The city string
 * field is set only by the field-by-field constructor.
 */
package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

import graphql.AddressMutation;
import graphql.AddressesQuery;

public class Contact implements Serializable {

    public Contact() {
    }

    public Integer id;
    public String name;
    public String mobile;
    public String address;
    public Province province;
    public String postalCode;
    public String city;
    public boolean selected;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns "" instead of null, so callers can show or concatenate it without a check.
     */
    public String getMobile() {
        if (mobile != null) {
            return mobile;
        }
        return "";
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Province getProvince() {
        return province;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The only constructor that sets the city string. selected stays false.
     */
    public Contact(Integer id, String name, String mobile, String address, String postalCode, Province province, String city) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.postalCode = postalCode;
        this.province = province;
        this.city = city;
    }

    /**
     * Does no null checks: a missing city or province throws NullPointerException, and non-numeric
     * ids throw NumberFormatException. The four Province arguments are city id, city title,
     * province id and province title, in that order.
     */
    public Contact(AddressesQuery.Address contact) {
        setAddress(contact.getAddress());
        setId(Integer.parseInt(contact.getId()));
        setMobile(contact.getMobile());
        setName(contact.getName());
        setPostalCode(contact.getPostalCode());
        setProvince(new Province(Integer.parseInt(contact.getCity().getId()), contact.getCity().getTitle(), Integer.parseInt(contact.getCity().getProvince().getId()), contact.getCity().getProvince().getTitle()));
        setSelected(false);
    }

    /**
     * Null-tolerant mapping. Missing city or province parts become 0 or "", and a missing city
     * leaves a Province with only its no-arg defaults. The contact id is still parsed without a
     * check. The result is always marked selected.
     */
    public Contact(AddressMutation.Address contact) {
        setAddress(contact.getAddress());
        setId(Integer.parseInt(contact.getId()));
        setMobile(contact.getMobile());
        setName(contact.getName());
        setPostalCode(contact.getPostalCode());

        Province province = new Province();
        if (contact.getCity() != null) {
            if (contact.getCity().getId() != null) {
                province.setId(Integer.valueOf(contact.getCity().getId()));
            } else {
                province.setId(0);
            }
            if (contact.getCity().getTitle() != null) {
                province.setTitle(contact.getCity().getTitle());
            } else {
                province.setTitle("");
            }
            if (contact.getCity().getProvince() != null && contact.getCity().getProvince().getId() != null) {
                province.setParentId(Integer.valueOf(contact.getCity().getProvince().getId()));
            } else {
                province.setParentId(0);
            }
            if (contact.getCity().getProvince() != null && contact.getCity().getProvince().getTitle() != null) {
                province.setParentTitle(contact.getCity().getProvince().getTitle());
            } else {
                province.setParentTitle("");
            }
        }

        setProvince(province);
        setSelected(true);
    }

    /**
     * Uses the same null-tolerant Province mapping as the mutation constructor, and selects the
     * address only when it is the given default.
     */
    public Contact(AddressesQuery.Address contact, String defaultAddressId) {
        setAddress(contact.getAddress());
        setId(Integer.parseInt(contact.getId()));
        setMobile(contact.getMobile());
        setName(contact.getName());
        setPostalCode(contact.getPostalCode());

        Province province = new Province();
        if (contact.getCity() != null) {
            if (contact.getCity().getId() != null) {
                province.setId(Integer.valueOf(contact.getCity().getId()));
            } else {
                province.setId(0);
            }
            if (contact.getCity().getTitle() != null) {
                province.setTitle(contact.getCity().getTitle());
            } else {
                province.setTitle("");
            }
            if (contact.getCity().getProvince() != null && contact.getCity().getProvince().getId() != null) {
                province.setParentId(Integer.valueOf(contact.getCity().getProvince().getId()));
            } else {
                province.setParentId(0);
            }
            if (contact.getCity().getProvince() != null && contact.getCity().getProvince().getTitle() != null) {
                province.setParentTitle(contact.getCity().getProvince().getTitle());
            } else {
                province.setParentTitle("");
            }
        }

        setProvince(province);

        // Compares the raw id strings, not parsed numbers: "12" matches "12" but not "012", and a
        // null defaultAddressId never matches.
        if (contact.getId().equals(defaultAddressId)) {
            setSelected(true);
        } else {
            setSelected(false);
        }

    }
}
