/*
 * Holds a delivery contact: id, name, phone, address, postal code, province and a default flag. It
 * can be built directly or from three DTO shapes. The three differ in how strictly they read the
 * province and in how they set the default flag.
 */
package ir.bratera.app.common.baseold.data.model.other;

import java.io.Serializable;

import core.app.base.api.ContactDto;
import core.app.base.api.ContactResponse;

public class Contact implements Serializable {

    public Integer id;
    public String phone;
    public String address;
    public String name;
    public String postalCode;

    public boolean isDefault ;
    public Province province;

    public Contact() {
    }


    public String getAddress() {
        return address;
    }

    public Integer getId() {
        return id;
    }

    public String getPhone() {
        // getPhone returns "" instead of null, so callers can use the result directly as text.
        return (phone != null) ? phone : "";
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Province getProvince() {
        return province;
    }
    public boolean isDefault() {
        return isDefault;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public Contact(Integer id, String name, String phone, String address, String postalCode, Province province) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.postalCode = postalCode;
        this.province = province;
    }

    /**
     * Requires a province and a province parent, each with a numeric id. A null part throws
     * NullPointerException, and a non-numeric id throws NumberFormatException. The Province is
     * built from the province id, province title, parent id and parent title, in that order. A
     * contact built this way is never the default.
     */
    public Contact(ContactDto.ContactInfo address) {
        setAddress(address.getAddress());
        // Integer.parseInt rejects a null or non-numeric id with NumberFormatException.
        setId(Integer.parseInt(address.getId()));
        setPhone(address.getPhone());
        setName(address.getName());
        setPostalCode(address.getPostalCode());
        setProvince(new Province(Integer.valueOf(Integer.parseInt(address.getProvince().getId())), address.getProvince().getTitle(), Integer.valueOf(Integer.parseInt(address.getProvince().getParent().getId())), address.getProvince().getParent().getTitle()));
        setDefault(false);

    }

    /**
     * Reads the province loosely. Each missing id becomes 0 and each missing title becomes "". A
     * contact built from this response is always marked as the default.
     */
    public Contact(ContactResponse.ContactData address) {
        setAddress(address.getAddress());
        setId(Integer.parseInt(address.getId()));
        setPhone(address.getPhone());
        setName(address.getName());
        setPostalCode(address.getPostalCode());

        // A Province is set even when the response has none; it then keeps whatever the
        // no-argument Province constructor gives.
        Province provinceFor = new Province();
        if (address.getProvince() != null) {
            if (address.getProvince().getId() != null) {
                provinceFor.setId(Integer.valueOf(address.getProvince().getId()));
            } else {
                provinceFor.setId(0);
            }

            if (address.getProvince().getTitle() != null) {
                provinceFor.setTitle(address.getProvince().getTitle());
            } else {
                provinceFor.setTitle("");
            }

            if (address.getProvince().getParent() != null && address.getProvince().getParent().getId() != null) {
                provinceFor.setParentId(Integer.valueOf(address.getProvince().getParent().getId()));
            } else {
                provinceFor.setParentId(0);
            }

            if (address.getProvince().getParent() != null && address.getProvince().getParent().getTitle() != null) {
                // The parent province's title is stored through setSlug.
                provinceFor.setSlug(address.getProvince().getParent().getTitle());
            } else {
                provinceFor.setSlug("");
            }
        }

        setProvince(provinceFor);
        setDefault(true);

    }

    /**
     * Uses the same loose province mapping as the ContactResponse constructor. Here the default
     * flag depends on defaultPurchaser.
     */
    public Contact(ContactDto.ContactInfo address, String defaultPurchaser) {
        setAddress(address.getAddress());
        setId(Integer.parseInt(address.getId()));
        setPhone(address.getPhone());
        setName(address.getName());
        setPostalCode(address.getPostalCode());

        Province provinceFor = new Province();
        if (address.getProvince() != null) {
            if (address.getProvince().getId() != null) {
                provinceFor.setId(Integer.valueOf(address.getProvince().getId()));
            } else {
                provinceFor.setId(0);
            }

            if (address.getProvince().getTitle() != null) {
                provinceFor.setTitle(address.getProvince().getTitle());
            } else {
                provinceFor.setTitle("");
            }

            if (address.getProvince().getParent() != null && address.getProvince().getParent().getId() != null) {
                provinceFor.setParentId(Integer.valueOf(address.getProvince().getParent().getId()));
            } else {
                provinceFor.setParentId(0);
            }

            if (address.getProvince().getParent() != null && address.getProvince().getParent().getTitle() != null) {
                provinceFor.setSlug(address.getProvince().getParent().getTitle());
            } else {
                provinceFor.setSlug("");
            }
        }

        setProvince(provinceFor);
        // The contact is the default one when its id matches the given default purchaser id
        if (address.getId().equals(defaultPurchaser)) {
            setDefault(true);
        }else{
            setDefault(false);
        }

    }
}
