/*
 * Describes one node of a tree of entries read from JSON through Gson, with children of the same
 * type, optional metadata and a list of category ids. Most fields start with defaults (empty
 * strings, enabled true, an empty categoryIds list), so an entry with missing keys still returns
 * non-null values from those getters. Children, metadata and title have no default and stay null
 * until set. Two further flags, isOpen and isSelected, carry no key annotation and are changed
 * through their setters.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HorizontalBanner implements Serializable {
    @SerializedName("count")
    private int count = 0;

    /**
     * The JSON key is enabled; the default of true means a node without that key counts as
     * enabled.
     */
    @SerializedName("enabled")
    private boolean isEnable = true;

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("filePath")
    private String filePath = "";

    /**
     * Stays null unless the JSON has children or setChildes is called, so addChild depends on one
     * of those happening first.
     */
    @SerializedName("children")
    private ArrayList<HorizontalBanner> childes;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("link")
    private String link = "";

    @SerializedName("metadata")
    private CategoryMetaData  metaData;

    @SerializedName("categoryIds")
    private List<String> categoryIds = new ArrayList<String>();

    /**
     * Defaults to false; only setOpen changes it.
     */
    private boolean isOpen = false;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    private boolean isSelected;

    /**
     * Keeps the field initializers, so an instance Gson creates this way starts with the defaults
     * above.
     */
    public HorizontalBanner() {
    }

    /**
     * Appends to the same list getChildes returns, so it needs childes to be non-null first.
     */
    public void addChild(HorizontalBanner horizontalBanner) {
        childes.add(horizontalBanner);
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public ArrayList<HorizontalBanner> getChildes() {
        return childes;
    }

    public int getCount() {
        return count;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public CategoryMetaData getMetaData() {
        return metaData;
    }

    public int getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setChildes(ArrayList<HorizontalBanner> childes) {
        this.childes = childes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMetaData(CategoryMetaData metaData) {
        this.metaData = metaData;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Field initializers still run, so count is 0, enabled is true and categoryIds is an empty
     * list, while children and metadata remain null.
     */
    public HorizontalBanner(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Fields are package-private with no defaults: the strings stay null and parentId stays 0 when
     * their keys are missing.
     */
    public static class CategoryMetaData implements Serializable {
        @SerializedName("image")
        String image;
        @SerializedName("link")
        String link;
        @SerializedName("parent_id")
        int parentId;
        @SerializedName("title")
        String title;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public int getParentId() {
            return parentId;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
