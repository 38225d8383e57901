/*
 * Models a node in a category tree. Gson fills it through the SerializedName keys, or it is built
 * from API DTOs. parseCategories maps top-level items and hands their children to
 * parseSubCategories. The CategoryInfo constructor maps one category and builds its children
 * through parseCategories. The URL fields start as empty strings and tags as an empty list, so a
 * DTO value that is absent leaves those defaults in place instead of null.
 */
package ir.bratera.app.common.baseold.data.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import core.app.base.api.CategoryDto;

public class Category implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("children")
    private ArrayList<Category> children;

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * count and metadata are filled only by Gson; none of the DTO mappings here set them.
     */
    @SerializedName("count")
    private int count = 0;

    /**
     * selected and the URL and tag fields have no SerializedName, so Gson maps them by their field
     * names.
     */
    public boolean selected;

    public String imageUrl = "";

    public String iconUrl = "";

    public String bannerUrl = "";

    public List<String> tags = new ArrayList<String>();

    public List<String> getTags() {
        return tags;
    }

    /**
     * Uses no state of this instance. Inactive entries are skipped. Non-numeric id or parent id
     * strings throw NumberFormatException.
     */
    public final ArrayList<Category> parseCategories(List<CategoryDto.CategoryItem> categoryItems) {
        ArrayList<Category> categories = new ArrayList<>();

        for (int i = 0; i < categoryItems.size(); i++) {

            Category category = new Category();
            if (!categoryItems.get(i).isActive()) {
                continue;
            }
            // A null id or parent id leaves the int at 0.
            if (categoryItems.get(i).getId() != null)
                category.setId(Integer.parseInt(categoryItems.get(i).getId()));

            if (categoryItems.get(i).getTitle() != null)
                category.setTitle(categoryItems.get(i).getTitle());

            if (categoryItems.get(i).getParentId() != null)
                category.setParentId(Integer.parseInt(categoryItems.get(i).getParentId()));

            if (categoryItems.get(i).getIconUrl() != null)
                category.setIconUrl(categoryItems.get(i).getIconUrl());

            if (categoryItems.get(i).getImageUrl() != null)
                category.setImageUrl(categoryItems.get(i).getImageUrl());

            // An empty banner URL is skipped as well as a null one, so bannerUrl keeps its default
            // "".
            if (categoryItems.get(i).getBannerUrl() != null && !categoryItems.get(i).getBannerUrl().isEmpty())
                category.setBannerUrl(categoryItems.get(i).getBannerUrl());

            if (categoryItems.get(i).getTags() != null)
                category.setTags(categoryItems.get(i).getTags());

            // A top-level category always ends up with a non-null children list, which is empty
            // when the DTO has no children.
            if (categoryItems.get(i).getChildren() != null && categoryItems.get(i).getChildren().size() > 0) {
                // Nesting stops here, because parseSubCategories never sets children, so each
                // sub-category's getChildren returns null.
                category.setChildren(parseSubCategories(categoryItems.get(i).getChildren()));
            } else {
                category.setChildren(new ArrayList<>());
            }
            categories.add(category);
        }

        return categories;
    }

    /**
     * Same field mapping as parseCategories without recursion; inactive entries are also skipped.
     */
    public final ArrayList<Category> parseSubCategories(List<CategoryDto.SubCategoryItem> categoryItems) {
        ArrayList<Category> categories = new ArrayList<>();

        for (int i = 0; i < categoryItems.size(); i++) {
            if (!categoryItems.get(i).isActive()) {
                continue;
            }
            Category category = new Category();

            if (categoryItems.get(i).getId() != null)
                category.setId(Integer.parseInt(categoryItems.get(i).getId()));

            if (categoryItems.get(i).getTitle() != null)
                category.setTitle(categoryItems.get(i).getTitle());

            if (categoryItems.get(i).getParentId() != null)
                category.setParentId(Integer.parseInt(categoryItems.get(i).getParentId()));

            if (categoryItems.get(i).getIconUrl() != null)
                category.setIconUrl(categoryItems.get(i).getIconUrl());

            if (categoryItems.get(i).getImageUrl() != null)
                category.setImageUrl(categoryItems.get(i).getImageUrl());

            if (categoryItems.get(i).getBannerUrl() != null && !categoryItems.get(i).getBannerUrl().isEmpty())
                category.setBannerUrl(categoryItems.get(i).getBannerUrl());

            if (categoryItems.get(i).getTags() != null)
                category.setTags(categoryItems.get(i).getTags());
            // The DTO's children, if any, are not read at this level.
            categories.add(category);
        }

        return categories;
    }

    public ArrayList<Category> getChildren() {
        return children;
    }

    public int getCount() {
        return count;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setChildren(ArrayList<Category> children) {
        this.children = children;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Category() {

    }

    /**
     * Maps a single category DTO. The banner URL is not read here, so bannerUrl stays "". The tree
     * goes three levels deep: this node, its children from parseCategories, and their children
     * from parseSubCategories.
     */
    public Category(CategoryDto.CategoryInfo category) {

        // Integer.parseInt throws NumberFormatException if the id string is not numeric.
        if (category.getId() != null)
            setId(Integer.parseInt(category.getId()));

        if (category.getTitle() != null)
            setTitle(category.getTitle());

        if (category.getParentId() != null)
            setParentId(Integer.parseInt(category.getParentId()));

        if (category.getIconUrl() != null)
            setIconUrl(category.getIconUrl());

        if (category.getImageUrl() != null)
            setImageUrl(category.getImageUrl());


        if (category.getTags() != null)
            setTags(category.getTags());

        if (category.getChildren() != null && category.getChildren().size() > 0) {
            setChildren(parseCategories(category.getChildren()));
        } else {
            setChildren(new ArrayList<>());
        }
    }


    /**
     * Metadata is only set by Gson, from the "metadata" key.
     */
    public static class Metadata implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("parent_id")
        public int parentId;
        @SerializedName("link")
        public String link;
        @SerializedName("image")
        public String image;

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
    }
}
