/*
 * Search-filter request object whose fields Gson serializes under the keys given by the
 * SerializedName annotations; most fields are boxed so they can stay unset. Setters fill the
 * criteria, getters read them back, and clone produces a shallow copy that shares its lists with
 * the original. The city selection is held as Province objects, and getFullCityIds turns them into
 * string ids, which needs hasFullCities to be checked first.
 */
package ir.bratera.app.common.baseold.data.model.searchFilter;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.data.model.other.Category;
import ir.bratera.app.common.baseold.data.model.other.Province;
import ir.bratera.app.common.baseold.data.model.other.Sort;
import ir.bratera.app.graphql.type.DeploymentLocation;

import java.io.Serializable;
import java.util.ArrayList;

public class Filter implements Cloneable, Serializable {

    /**
     * freeShipping is the only primitive flag, so it is always serialized, defaulting to false,
     * while the boxed fields below stay null until set.
     */
    @SerializedName("freeShipping")
    private boolean freeShipping;
    @SerializedName("bazzarGardy")
    private Boolean bazzarGardy;

    /**
     * Neither cities nor namedTags is initialised, so both start null, unlike categories,
     * shippableTo and vendorsId, which start as empty lists.
     */
    @SerializedName("cities")
    private ArrayList<String> cities;


    @SerializedName("categoryId")
    private Integer categoryId;
    @SerializedName("minPrice")
    private Integer minPrice;
    @SerializedName("maxPrice")
    private Integer maxPrice;
    @SerializedName("minRating")
    private Float minRating;
    @SerializedName("maxRating")
    private Float maxRating;
    @SerializedName("provinceId")
    private Integer provinceId;
    @SerializedName("vendorId")
    private Integer vendorId;
    @SerializedName("vendorIdentifier")
    private String vendorIdentifier;
    @SerializedName("minSalesCountWeek")
    private Integer minSalesCountWeek;
    @SerializedName("maxSalesCountWeek")
    private Integer maxSalesCountWeek;
    @SerializedName("minSalesCount")
    private Integer minSalesCount;
    @SerializedName("minVendorSalesCountWeek")
    private Integer minVendorSalesCountWeek;
    @SerializedName("maxVendorSalesCountWeek")
    private Integer maxVendorSalesCountWeek;
    @SerializedName("categories")
    private ArrayList<Category> categories = new ArrayList<>();
    @SerializedName("shippableTo")
    private ArrayList<String> shippableTo = new ArrayList<>();
    @SerializedName("q")
    private String query;
    @SerializedName("sort")
    private Sort sort;
    /**
     * Field isCount is read by getCounted, while the field named counted is the one serialized as
     * "queryNamedTags" and read by getQueryNamedTags.
     */
    @SerializedName("isCount")
    private Boolean isCount;
    @SerializedName("isExists")
    private Boolean exists;
    @SerializedName("queryTag")
    private Boolean queryTag;
    @SerializedName("brateraTag")
    private Integer brateraTag;
    @SerializedName("namedTags")
    private ArrayList<String> namedTags;
    @SerializedName("queryNamedTags")
    private Boolean counted;
    @SerializedName("syncPost")
    private Boolean syncPost;
    @SerializedName("hasDiscount")
    private Boolean hasDiscount;
    @SerializedName("vendorsId")
    private ArrayList<String> vendorsId = new ArrayList<>();
    @SerializedName("isReady")
    private Boolean ready;
    /**
     * Public and unannotated, so Gson writes it under its field name, and callers can also assign
     * it without a setter.
     */
    public DeploymentLocation deploymentLocation;

    /**
     * Holds whole Province objects; only their ids are extracted, through getFullCityIds.
     */
    @SerializedName("fullCities")
    private ArrayList<Province> fullCities;



    /**
     * Returns the value stored under the "isCount" key.
     */
    public Boolean getCounted() {
        return isCount;
    }

    public Boolean getHasDiscount() {
        return hasDiscount;
    }

    public Boolean getExists() {
        return exists;
    }

    /**
     * Returns the field called counted, which is the one mapped to the "queryNamedTags" key.
     */
    public Boolean getQueryNamedTags() {
        return counted;
    }

    public Boolean getReady() {
        return ready;
    }


    public Boolean getSyncPost() {
        return syncPost;
    }



    public void setBrateraTag(Integer brateraTag) {
        this.brateraTag = brateraTag;
    }

    /**
     * Replaces the list reference; passing null drops the empty default, so later reads return
     * null.
     */
    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }


    public void setHasDiscount(Boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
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
     * Object.clone copies only field references, so the clone and the original share the same
     * categories, shippableTo, vendorsId, cities and fullCities lists, and adding to one list is
     * visible through both filters.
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
     * Requires fullCities to be non-null, so guard the call with hasFullCities. Each Province id
     * becomes its string form in the same order, for example provinces with ids 5 and 12 give
     * ["5", "12"].
     */
    public ArrayList<String> getFullCityIds(){
        ArrayList<String> selectedCities = new ArrayList<>();
        for (int i = 0; i < fullCities.size(); i++) {
            selectedCities.add(String.valueOf(fullCities.get(i).getId()));
        }
        return selectedCities;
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

    public String getVendorIdentifier() {
        return vendorIdentifier;
    }

    public ArrayList<String> getVendorsId() {
        return vendorsId;
    }


    /**
     * True only when fullCities exists and has at least one entry; an empty list counts the same
     * as null.
     */
    public boolean hasFullCities(){
        return fullCities != null && fullCities.size() > 0;
    }


    public Boolean getBazzarGardy() {
        return bazzarGardy;
    }
}
