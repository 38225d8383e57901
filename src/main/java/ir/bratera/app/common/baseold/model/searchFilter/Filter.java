/*
 * Holds a product search's criteria as a Gson-mapped, serializable and cloneable bean: text query,
 * vendor, category, price, rating and sales-count bounds, location and a set of flags. Callers
 * fill it through setters or by Gson deserialization, then read it back field by field. The JSON
 * keys come from the @SerializedName annotations, not the field names. clone gives a shallow copy,
 * so list fields stay shared with the original. City ids come out through hasFullCities and then
 * getFullCityIds.
 */
package ir.bratera.app.common.baseold.model.searchFilter;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.model.other.Category;
import ir.bratera.app.common.baseold.model.other.Province;
import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.graphql.type.DeploymentLocation;

import java.io.Serializable;
import java.util.ArrayList;

public class Filter implements Cloneable, Serializable {

    /**
     * shippableTo, vendorsId and categories start as empty lists, so their getters return non-null
     * until a setter passes null; cities, fullCities and namedTags start null.
     */
    @SerializedName("shippableTo")
    private ArrayList<String> shippableTo = new ArrayList<>();

    /**
     * Serialized under the key "q"; getQuery and setQuery use the field name.
     */
    @SerializedName("q")
    private String query;

    @SerializedName("vendorIdentifier")
    private String vendorIdentifier;

    @SerializedName("vendorsId")
    private ArrayList<String> vendorsId = new ArrayList<>();

    @SerializedName("categoryId")
    private Integer categoryId;

    @SerializedName("categories")
    private ArrayList<Category> categories = new ArrayList<>();

    /**
     * The only primitive flag, so it reads false when never set, while the Boolean, Integer and
     * Float fields read null until set or deserialized.
     */
    @SerializedName("freeShipping")
    private boolean freeShipping;

    @SerializedName("minPrice")
    private Integer minPrice;

    @SerializedName("maxPrice")
    private Integer maxPrice;

    @SerializedName("provinceId")
    private Integer provinceId;

    @SerializedName("brateraTag")
    private Integer brateraTag;

    @SerializedName("vendorId")
    private Integer vendorId;

    @SerializedName("minRating")
    private Float minRating;

    @SerializedName("maxRating")
    private Float maxRating;

    @SerializedName("minSalesCountWeek")
    private Integer minSalesCountWeek;

    @SerializedName("minSalesCount")
    private Integer minSalesCount;

    @SerializedName("maxSalesCountWeek")
    private Integer maxSalesCountWeek;

    @SerializedName("minVendorSalesCountWeek")
    private Integer minVendorSalesCountWeek;

    @SerializedName("maxVendorSalesCountWeek")
    private Integer maxVendorSalesCountWeek;

    @SerializedName("syncPost")
    private Boolean syncPost;

    @SerializedName("bazzarGardy")
    private Boolean bazaarGardy;

    @SerializedName("cities")
    private ArrayList<String> cities;

    @SerializedName("fullCities")
    private ArrayList<Province> fullCities;

    @SerializedName("sort")
    private Sort sort;

    /**
     * count, exists and ready map to the keys "isCount", "isExists" and "isReady", so their
     * getters match the JSON only through these annotations.
     */
    @SerializedName("isCount")
    private Boolean count;

    @SerializedName("namedTags")
    private ArrayList<String> namedTags;

    @SerializedName("queryNamedTags")
    private Boolean queryNamedTags;

    @SerializedName("isExists")
    private Boolean exists;

    @SerializedName("hasDiscount")
    private Boolean hasDiscount;

    @SerializedName("queryTag")
    private Boolean queryTag;

    public DeploymentLocation deploymentLocation;

    @SerializedName("isReady")
    private Boolean ready;

    public String getVendorIdentifier() {
        return vendorIdentifier;
    }

    public ArrayList<String> getVendorsId() {
        return vendorsId;
    }

    public Boolean getBazaarGardy() {
        return bazaarGardy;
    }

    public Boolean getCount() {
        return count;
    }

    public Boolean getHasDiscount() {
        return hasDiscount;
    }

    public Boolean getExists() {
        return exists;
    }

    public Boolean getQueryNamedTags() {
        return queryNamedTags;
    }

    public Boolean getReady() {
        return ready;
    }

    public Boolean getSyncPost() {
        return syncPost;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setHasDiscount(Boolean discountOnly) {
        this.hasDiscount = discountOnly;
    }

    public void setExists(Boolean exists) {
        this.exists = exists;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setShippableTo(ArrayList<String> shippableTo) {
        this.shippableTo = shippableTo;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setSyncPost(Boolean syncPost) {
        this.syncPost = syncPost;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorIdentifier(String vendorIdentifier) {
        this.vendorIdentifier = vendorIdentifier;
    }

    public void setVendorsId(ArrayList<String> vendorsId) {
        this.vendorsId = vendorsId;
    }

    /**
     * Object.clone copies fields one to one, so clone and original share the same list objects and
     * Sort instance: adding to getShippableTo() on one changes the other. Replace lists through
     * the setters to keep copies apart.
     */
    @Override
    public Filter clone() throws CloneNotSupportedException {
        return (Filter) super.clone();
    }

    public Integer getBrateraTag() {
        return brateraTag;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Turns each Province in fullCities into its id as a string, in list order: ids 5 and 12 give
     * ["5", "12"]. fullCities has no initial value, so check hasFullCities first; on null the size
     * call throws NullPointerException.
     */
    public ArrayList<String> getFullCityIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < fullCities.size(); i++) {
            ids.add(String.valueOf(fullCities.get(i).getId()));
        }
        return ids;
    }

    /**
     * True only for a non-null list with at least one entry, the guard getFullCityIds needs.
     */
    public boolean hasFullCities() {
        return fullCities != null && fullCities.size() > 0;
    }

    public DeploymentLocation getDeploymentLocation() {
        return deploymentLocation;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Float getMaxRating() {
        return maxRating;
    }

    public Integer getMaxSalesCountWeek() {
        return maxSalesCountWeek;
    }

    public Integer getMaxVendorSalesCountWeek() {
        return maxVendorSalesCountWeek;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Float getMinRating() {
        return minRating;
    }

    public Integer getMinSalesCountWeek() {
        return minSalesCountWeek;
    }

    public Integer getMinVendorSalesCountWeek() {
        return minVendorSalesCountWeek;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getQuery() {
        return query;
    }

    public ArrayList<String> getShippableTo() {
        return shippableTo;
    }

    public Sort getSort() {
        return sort;
    }

    public Integer getVendorId() {
        return vendorId;
    }

}
