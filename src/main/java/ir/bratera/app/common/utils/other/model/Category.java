/*
 * Describes one category node mapped from JSON by Gson through the SerializedName keys, with child
 * categories in childes forming a tree. Because a no-arg constructor exists, Gson runs the field
 * initializers, so count, enabled, icon, filePath, link and categoryIds keep their defaults when
 * their keys are absent. The two transient flags hold screen state and are skipped by both Gson
 * and Java serialization, so they read false after parsing or deserializing.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable {


    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("parent_id")
    private long parentId;
    @SerializedName("slug")
    private String slug;
    /**
     * childes has no initializer, so it stays null unless JSON, setChildes or the full constructor
     * supplies a list.
     */
    @SerializedName("children")
    private ArrayList<Category> childes;
    @SerializedName("count")
    private int count = 0;
    @SerializedName("enabled")
    private boolean isEnable = true;
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("filePath")
    private String filePath = "";
    @SerializedName("link")
    private String link = "";
    @SerializedName("metadata")
    private CategoryMetaData metaData;
    @SerializedName("categoryIds")
    private List<String> categoryIds = new ArrayList<>();
    // Screen state of the category lists: the picked first-level category and the expanded rows.
    private transient boolean isSelected = false;
    private transient boolean isOpen = false;


    /**
     * Appends in place to the stored list, which is the same list object passed to setChildes or
     * the constructor; it throws NullPointerException while childes is null.
     */
    public void addChild(Category category) {
        this.childes.add(category);
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public ArrayList<Category> getChildes() {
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

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public CategoryMetaData getMetaData() {
        return metaData;
    }

    public long getParentId() {
        return parentId;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setChildes(ArrayList<Category> childes) {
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

    public void setId(long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMetaData(CategoryMetaData metaData) {
        this.metaData = metaData;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Minimal form that takes an id and a title; the int id widens to long, childes stays null and
     * other fields keep their initializer defaults.
     */
    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * The full form leaves metaData null and categoryIds as its empty default list.
     */
    public Category(long id, long parentId, String title, String slug, ArrayList<Category> childes, int count, boolean isEnable, String icon, String filePath, String link) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.slug = slug;
        this.childes = childes;
        this.count = count;
        this.isEnable = isEnable;
        this.icon = icon;
        this.filePath = filePath;
        this.link = link;
    }

    /**
     * Used by Gson, so the field defaults above apply to any key the JSON leaves out.
     */
    public Category() {
    }

    /**
     * Nested metadata block read from the keys title, parent_id, image and link; its fields are
     * package-private, so code in the same package can read them directly.
     */
    public static class CategoryMetaData implements Serializable {
        @SerializedName("title")
        String title;
        @SerializedName("parent_id")
        long parentId;
        @SerializedName("image")
        String image;
        @SerializedName("link")
        String link;

        public CategoryMetaData() {
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public long getParentId() {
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

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public CategoryMetaData(long parentId, String title, String image, String link) {
            this.parentId = parentId;
            this.title = title;
            this.image = image;
            this.link = link;
        }
    }
}
