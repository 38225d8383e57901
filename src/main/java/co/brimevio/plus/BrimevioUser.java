package co.brimevio.plus;

import co.brimevio.plus.utils.UtilsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * To supply a more accurate targeting system, user includes some features like name.
 * client can specify them here
 */
public class BrimevioUser {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String birthYear;
    private String birthMonth;
    private String birthDay;
    private String postalCode;
    private Gender gender;
    private String city;
    private String locality;
    private String region;
    private String company;
    private boolean emailOptedIn;
    private boolean smsOptedIn;
    private double lat;
    private double lng;
    private final Map<String, String> attributes = new HashMap<>();

    /**
     * This returns the live map, so changes made by callers also show up in toMap.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * Set user birth date
     *
     * @param dayOfMonth The day of the month (1-31)
     * @param monthOfYear The month of the year (1-12)
     * @param year The year (1900-2022)
     * @return this BrimevioUser instance
     */
    public BrimevioUser setBirth(int dayOfMonth, int monthOfYear, int year) {
        // Out-of-range input is ignored as a whole, so no part of an earlier birth date changes.
        // Each field is checked alone, so 31 February 2000 passes.
        if (dayOfMonth < 1 || dayOfMonth > 31 ||monthOfYear < 1 || monthOfYear > 12 ||year < 1900 || year > 2022){
            return this;
        }
        birthYear = String.valueOf(year);
        birthMonth =  String.valueOf(monthOfYear);
        birthDay =  String.valueOf(dayOfMonth);
        return this;
    }

    /**
     * Set City informations
     *
     * @param city City
     * @return this BrimevioUser instance
     */
    public BrimevioUser setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Set Company of User
     *
     * @param company Company
     * @return this BrimevioUser instance
     */
    public BrimevioUser setCompany(String company) {
        this.company = company;
        return this;
    }

    /**
     * Set user email
     *
     * @param email user email
     * @return this BrimevioUser instance
     */
    public BrimevioUser setEmail(String email) {
        // An address that fails the check is dropped, and any earlier email is kept.
        if (!UtilsKt.isValidEmail(email)){
            return this;
        }
        this.email = email;
        return this;
    }

    /**
     * Set whether the user is opted into email
     *
     * @param emailOptedIn is user opted into email
     * @return this BrimevioUser instance
     */
    public BrimevioUser setEmailOptedIn(boolean emailOptedIn) {
        this.emailOptedIn = emailOptedIn;
        return this;
    }

    /**
     * Set user first name
     *
     * @param firstName user first name
     * @return this BrimevioUser instance
     */
    public BrimevioUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Set gender of user
     *
     * @param gender Gender of user
     * @return this BrimevioUser instance
     */
    public BrimevioUser setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Set user last name
     *
     * @param lastName user last name
     * @return this BrimevioUser instance
     */
    public BrimevioUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Set Town informations
     *
     * @param locality Town
     * @return this BrimevioUser instance
     */
    public BrimevioUser setLocality(String locality) {
        this.locality = locality;
        return this;
    }

    /**
     * Set Location informations
     *
     * @param lat Latitude
     * @param lng Longitude
     * @return this BrimevioUser instance
     */
    public BrimevioUser setLocation(double lat, double lng) {
        // There is no range check here. Until this is called, both values are 0.0.
        this.lat = lat;
        this.lng = lng;
        return this;
    }

    /**
     * Set User Phone Number
     *
     * @param phoneNumber Phone Number
     * @return this BrimevioUser instance
     */
    public BrimevioUser setPhoneNumber(String phoneNumber) {
        // A number that fails the check is dropped, and any earlier number is kept.
        if (!UtilsKt.isValidPhoneNumber(phoneNumber)){
            return this;
        }
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Set Postal Code
     *
     * @param postalCode Postal Code
     * @return this BrimevioUser instance
     */
    public BrimevioUser setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    /**
     * Set Region informations
     *
     * @param region region
     * @return this BrimevioUser instance
     */
    public BrimevioUser setRegion(String region) {
        this.region = region;
        return this;
    }

    /**
     * Set whether the user is opted into sms
     *
     * @param smsOptedIn is user opted into sms
     * @return this BrimevioUser instance
     */
    public BrimevioUser setSmsOptedIn(boolean smsOptedIn) {
        this.smsOptedIn = smsOptedIn;
        return this;
    }

    public BrimevioUser removeAttribute(String key){
        attributes.remove(key);
        return this;
    }

    public BrimevioUser setAttribute(String key, String value){
        // An existing key is overwritten. Since this is a HashMap, null keys and values are
        // accepted.
        attributes.put(key, value);
        return this;
    }

    public BrimevioUser setAttributes(Map<String, String> attributes){
        // This merges into the current attributes. Given keys overwrite existing ones, and other
        // keys stay. A null map throws NullPointerException.
        this.attributes.putAll(attributes);
        return this;
    }

    /**
     * Every value except attributes is a String or null. Unset booleans and coordinates appear as
     * "false" and "0.0", and an unset gender as "null".
     */
    public Map<String, Object> toMap(){

        HashMap<String, Object> map = new HashMap<>();
        map.put("sms_opted_in", String.valueOf(smsOptedIn));
        map.put("phone", phoneNumber);
        map.put("email", email);
        map.put("email_opted_in", String.valueOf(emailOptedIn));
        map.put("birth", getBirth());
        map.put("first_name", firstName);
        map.put("last_name",lastName);
        map.put("city", city);
        map.put("region", region);
        map.put("locality", locality);
        map.put("postal_code", postalCode);
        map.put("lat", String.valueOf(lat));
        map.put("lng",String.valueOf(lng));
        map.put("gender",String.valueOf(gender));
        // This is the live attributes map, not a copy, so later attribute changes also show in a
        // map already returned.
        map.put("attributes", attributes);
        return map;
    }

    public String getBirth() {
        // Parts are joined without padding, day first: setBirth(5, 3, 1990) gives "5,3,1990". With
        // no birth set this gives "null,null,null".
        return birthDay + ","+ birthMonth+","+ birthYear;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEmailOptedIn() {
        return emailOptedIn;
    }

    public boolean isSmsOptedIn() {
        return smsOptedIn;
    }

    public String getCity() {
        return city;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    public String getCompany() {
        return company;
    }

    public Gender getGender() {
        return gender;
    }

    public double getLocationLat() {
        return lat;
    }

    public double getLocationLng() {
        return lng;
    }

    public String getPostalCode() {
        return postalCode;
    }



    /**
     * @see BrimevioUser#setGender(Gender)
     */
    public enum Gender{
        MALE,
        FEMALE,
        OTHER
    }

}
