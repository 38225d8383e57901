/*
 * Holds one delivery address for display and selection, built either from the basket's address
 * model, from the user address list model or by hand. Both model constructors copy the same fields
 * and build a Province from the city and its parent region. selected is screen state changed only
 * through setSelected, and neither model constructor sets it.
 */
package ir.bratera.app.common.utils.other.model;

import ir.bratera.app.cart.basket.model.GetNewBasketModel;
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem;

import java.io.Serializable;

public class Contact implements Serializable {
    private Long id;
    private String name;
    private String mobile;
    private String address;
    private String postalCode;
    private Province province;
    private String city;
    private long cityId;
    private boolean selected;

    public Contact(Long id, String name, String mobile, String address, String postalCode, Province province, String city, long cityId) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.postalCode = postalCode;
        this.province = province;
        this.city = city;
        this.cityId = cityId;
    }

    public Contact(GetNewBasketModel.Address address) {
        this.id = address.getId();
        this.name = address.getName();
        this.mobile = address.getMobile();
        this.address = address.getAddress();
        this.postalCode = address.getPostalCode();
        GetNewBasketModel.City city = address.getCity();
        // Province gets the city's id and title, then the parent's id and title; a null city or
        // parent makes this throw NullPointerException.
        this.province = new Province(city.getId(), city.getTitle(), city.getParent().getId(), city.getParent().getTitle());
        this.city = address.getCity().getTitle();
        this.cityId = address.getCity().getId();
    }

    /**
     * Same mapping as the basket constructor, applied to an entry from the user's address list.
     */
    public Contact(GetUserAddressesModelItem address) {
        this.id = address.getId();
        this.name = address.getName();
        this.mobile = address.getMobile();
        this.address = address.getAddress();
        this.postalCode = address.getPostalCode();
        GetUserAddressesModelItem.City city = address.getCity();
        this.province = new Province(city.getId(), city.getTitle(), city.getParent().getId(), city.getParent().getTitle());
        this.city = address.getCity().getTitle();
        this.cityId = address.getCity().getId();
    }

    public Contact() {
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public long getCityId() {
        return cityId;
    }

    /**
     * id is a boxed Long and is null after the no-arg constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public String getMobile() {
        // A null mobile reads as an empty string, so callers can use String methods on the result
        // without a null check.
        return mobile != null ? mobile : "";
    }

    public String getName() {
        return name;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * int and long overloads both store into the long field; an int argument picks this one and a
     * long argument picks the next.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setId(Long id) {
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
}
