/*
 * Holds product search criteria as nullable fields, which Gson reads and writes under the keys
 * shown. Every constructor starts vendorsId, categories and shippableTo as empty lists. cities and
 * fullCities stay null until they are set, and addFullCity creates fullCities on first use. The
 * has* methods test for null, or for fullCities test for a non-empty list, and isEmpty combines
 * seven of them. clone is shallow, so a copy shares its lists and objects with the original.
 */
package ir.bratera.app.data.model.searchFilter;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.graphql.type.DeploymentLocation;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of a Filter also writes its Province, Sort and DeploymentLocation values, so
 * those values must themselves be serializable for writeObject to succeed.
 */
public class Filter implements Cloneable, Serializable {

  @SerializedName("syncPost")
  public Boolean syncPost;

  @SerializedName("hasDiscount")
  public Boolean hasDiscount;

  @SerializedName("provinceId")
  public Integer provinceId;

  @SerializedName("shippableTo")
  public ArrayList<String> shippableTo;

  @SerializedName("cities")
  public ArrayList<String> cities;

  @SerializedName("fullCities")
  public ArrayList<Province> fullCities;

  @SerializedName("vendorIdentifier")
  public String vendorIdentifier;

  @SerializedName("sort")
  public Sort sort;

  @SerializedName("bazzarGardy")
  public Boolean bazaarGardy;

  @SerializedName("brateraTag")
  public Integer brateraTag;

  public DeploymentLocation deploymentLocation;


  @SerializedName("minSalesCount")
  public Integer minSalesCount;

  @SerializedName("freeShipping")
  public Boolean freeShipping;

  @SerializedName("minRating")
  public Float minRating;
  @SerializedName("maxRating")
  public Float maxRating;
  /**
   * Stays null unless a constructor taking a query or setQuery sets it; isEmpty does not look at
   * it.
   */
  @SerializedName("q")
  public String query = null;
  @SerializedName("minPrice")
  public Integer minPrice;
  @SerializedName("maxPrice")
  public Integer maxPrice;
  /**
   * Null means no category; isEmpty ignores it as well, so a Filter with only a category set still
   * counts as empty.
   */
  @SerializedName("categoryId")
  public Integer categoryId = null;
  @SerializedName("categories")
  public ArrayList<String> categories;
  @SerializedName("isReady")
  public Boolean isReady;

  @SerializedName("queryTag")
  public Boolean queryTag;

  @SerializedName("queryNamedTags")
  public Boolean queryNamedTags;

  @SerializedName("minVendorSalesCountWeek")
  public Integer minVendorSalesCountWeek;

  @SerializedName("maxVendorSalesCountWeek")
  public Integer maxVendorSalesCountWeek;

  public Boolean getQueryNamedTags() {
    return queryNamedTags;
  }

  @SerializedName("minSalesCountWeek")
  public Integer minSalesCountWeek;
  @SerializedName("maxSalesCountWeek")
  public Integer maxSalesCountWeek;

  /** How a bazaar tab shows this filter: 0 (or none) its sections, otherwise a grid of the products found. */
  public Integer listType;

  /** Set on the filter of the bazaar tab that shows it. */
  public Boolean active;

  public Integer getListType() {
    return listType;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  /**
   * Leaves every criterion null and creates only the three lists, so their getters return non-null
   * lists until a setter replaces one with null.
   */
  public Filter() {
    this.vendorsId = new ArrayList<>();
    this.categories = new ArrayList<>();
    this.shippableTo = new ArrayList<>();
  }

  public Filter(String query) {
    this.query = query;
    this.vendorsId = new ArrayList<>();
    this.categories = new ArrayList<>();
    this.shippableTo = new ArrayList<>();
  }

  /**
   * Sets bazaarGardy from f and categoryId from cat; every other criterion stays null.
   */
  public Filter(Boolean f, Integer cat) {
    this.bazaarGardy = f;
    this.categoryId = cat;
    this.vendorsId = new ArrayList<>();
    this.categories = new ArrayList<>();
    this.shippableTo = new ArrayList<>();

  }

  public Boolean getFreeShipping() {
    return freeShipping;
  }

  public void setFreeShipping(Boolean freeShipping) {
    this.freeShipping = freeShipping;
  }

  @SerializedName("vendorId")
  public Integer vendorId;
  @SerializedName("isCount")
  public Boolean isCount;

  @SerializedName("isExists")
  public Boolean isExists;

  /**
   * A list of string ids, kept apart from the single vendorId; constructors start it empty.
   */
  @SerializedName("vendorsId")
  public ArrayList<String> vendorsId;

  public Filter(Integer brateraTag, Sort sort) {
    this.brateraTag = brateraTag;
    this.sort = sort;
    this.vendorsId = new ArrayList<>();
    this.categories = new ArrayList<>();
    this.shippableTo = new ArrayList<>();
  }

  /**
   * Any argument may be null, which reads the same as leaving that criterion unset.
   */
  public Filter(Sort sort, String query, Boolean isExists, Integer categoryId, Boolean syncPost, Boolean hasDiscount) {
    this.sort = sort;
    this.query = query;
    this.isExists = isExists;
    this.categoryId = categoryId;
    this.syncPost = syncPost;
    this.hasDiscount = hasDiscount;
    this.vendorsId = new ArrayList<>();
    this.categories = new ArrayList<>();
    this.shippableTo = new ArrayList<>();
  }

  public boolean hasIsExists() {
    return isExists != null;
  }

  public boolean hasMaxPrice() {
    return maxPrice != null;
  }

  public boolean hasMinPrice() {
    return minPrice != null;
  }

  public boolean hasIsReady() {
    return isReady != null;
  }

  public Boolean getBazaarGardy() {
    return bazaarGardy;
  }

  public Boolean getIsCount() {
    return isCount;
  }

  public Boolean getHasDiscount() {
    return hasDiscount;
  }

  /**
   * Tests only for null, so minPrice = 0 or hasDiscount = FALSE still make the filter non-empty.
   * query, sort, categoryId, the vendor, rating and sales fields, freeShipping and syncPost never
   * affect the result.
   */
  public boolean isEmpty() {
    return !(hasFullCities() || hasMaxPrice() || hasMinPrice() || hasIsExists() || hasDeploymentLocation() || hasDiscountSet() || hasIsReady());
  }

  public Boolean getIsExists() {
    return isExists;
  }

  public Boolean getIsReady() {
    return isReady;
  }

  /** Whether only synchronised posts' products are asked; unset counts as no. */
  public boolean isSyncPost() {
    return Boolean.TRUE.equals(syncPost);
  }

  /** Whether only discounted products are asked; unset counts as no. */
  public boolean isDiscountOnly() {
    return Boolean.TRUE.equals(hasDiscount);
  }

  public Boolean getSyncPost() {
    return syncPost;
  }

  public void setSyncPost(Boolean syncPost) {
    this.syncPost = syncPost;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public void setVendorIdentifier(String vendorIdentifier) {
    this.vendorIdentifier = vendorIdentifier;
  }

  public void setMaxPrice(Integer maxPrice) {
    this.maxPrice = maxPrice;
  }

  public void setMinPrice(Integer minPrice) {
    this.minPrice = minPrice;
  }

  public Integer getCategoryId() {
    return categoryId;
  }

  /**
   * Returns each fullCities entry's getId() as a string, in list order. fullCities must be
   * non-null and no constructor creates it, so check hasFullCities first or fill it via
   * setFullCities or addFullCity.
   */
  public ArrayList<String> getProvinceNames() {
    ArrayList<String> provinceNames = new ArrayList<>();
    for (int i = 0; i < fullCities.size(); i++) {
      provinceNames.add(String.valueOf(fullCities.get(i).getId()));
    }
    return provinceNames;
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

  public ArrayList<Province> getFullCities() {
    return fullCities;
  }

  public boolean hasFullCities() {
    // An empty list passed to setFullCities therefore counts as unset, the same as null.
    if (fullCities != null && fullCities.size() > 0) {
      return true;
    }

    return false;
  }


  public boolean hasDeploymentLocation() {
    return this.deploymentLocation != null;
  }

  /**
   * True for hasDiscount set to either TRUE or FALSE; isDiscountOnly reads the value itself.
   */
  public boolean hasDiscountSet() {
    return hasDiscount != null;
  }

  public Integer getBrateraTag() {
    return brateraTag;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public void setIsExists(Boolean isExists) {
    this.isExists = isExists;
  }

  /** The older vendor page's name of setIsExists. */
  public void setExists(Boolean exists) {
    setIsExists(exists);
  }

  @Override
  public Filter clone() throws CloneNotSupportedException {
    Filter clone = (Filter) super.clone();
    return clone;
  }

  /**
   * Stores the given list itself rather than a copy, as setCategories and setShippableTo also do;
   * passing null makes the matching getter return null.
   */
  public void setVendorsId(ArrayList<String> vendorsId) {
    this.vendorsId = vendorsId;
  }

  public void setVendorId(Integer vendorId) {
    this.vendorId = vendorId;
  }

  public void setFullCities(ArrayList<Province> fullCities) {
    this.fullCities = fullCities;
  }

  public void setBrateraTag(Integer brateraTag) {
    this.brateraTag = brateraTag;
  }

  public void setHasDiscount(Boolean hasDiscount) {
    this.hasDiscount = hasDiscount;
  }

  public void setShippableTo(ArrayList<String> shippableTo) {
    this.shippableTo = shippableTo;
  }

  public ArrayList<String> getCategories() {
    return categories;
  }

  public void setIsReady(Boolean isReady) {
    this.isReady = isReady;
  }

  public void setIsCount(Boolean isCount) {
    this.isCount = isCount;
  }

  public void setCategories(ArrayList<String> categories) {
    this.categories = categories;
  }

  public void setDeploymentLocation(DeploymentLocation deploymentLocation) {
    this.deploymentLocation = deploymentLocation;
  }

  public void setSort(Sort sort) {
    this.sort = sort;
  }

  /**
   * The older vendor page's sorts (common.baseold.model.other.Sort) are set by their field and
   * direction. Typed Object so that setSort(null) still means the Sort form.
   */
  public void setSort(Object sort) {
    // Copies the older Sort's field and direction into a new Sort, which the Sort overload then
    // stores.
    if (sort instanceof ir.bratera.app.common.baseold.model.other.Sort) {
      ir.bratera.app.common.baseold.model.other.Sort older = (ir.bratera.app.common.baseold.model.other.Sort) sort;
      setSort(new Sort(older.getField(), older.getDir()));
    } else {
      // Null and Sort values land here; any other type fails the cast with ClassCastException.
      setSort((Sort) sort);
    }
  }

  public void addFullCity(Province province) {
    // Creates the list on first add, so one call on a fresh Filter makes hasFullCities and
    // isEmpty's check true. Duplicates are not checked, so adding the same province twice lists it
    // twice.
    if (fullCities == null) {
      fullCities = new ArrayList<>();
    }
    fullCities.add(province);
  }
}
