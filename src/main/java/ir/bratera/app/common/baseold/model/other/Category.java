/*
 * Models a category that Gson can fill from JSON or that can be built from a GraphQL
 * CategoriesQuery result. The query constructor copies the root's fields, then parseChildren maps
 * active first-level children, and each of those calls parseSubChildren for its own active
 * children. Categories from parseSubChildren never get a children list, so the built tree is at
 * most three levels deep and its leaves have null children. Fields without SerializedName use
 * their own names under Gson's default naming.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import graphql.CategoriesQuery;

public class Category implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("children")
    private ArrayList<Category> children;

    @SerializedName("count")
    private int count = 0;
    @SerializedName("metadata")
    private CategoryMetadata metadata;
    /**
     * These strings default to "" so a null in the query leaves them empty rather than null.
     */
    public String icon = "";
    public String filePath = "";
    public boolean selected;
    public String link = "";

    /**
     * Ids are strings in the query and go through Integer.parseInt, which throws
     * NumberFormatException on non-numeric text; a null id leaves 0. The root's link is not
     * copied. children is never null after this constructor: an absent or empty list becomes an
     * empty ArrayList.
     */
    public Category(CategoriesQuery.CategoryData categoriesData) {
        if (categoriesData.getId() != null)
            setId(Integer.parseInt(categoriesData.getId()));
        if (categoriesData.getTitle() != null)
            setTitle(categoriesData.getTitle());
        if (categoriesData.getParentId() != null)
            setParentId(Integer.parseInt(categoriesData.getParentId()));
        if (categoriesData.getFilePath() != null)
            setFilePath(categoriesData.getFilePath());
        if (categoriesData.getIcon() != null)
            setIcon(categoriesData.getIcon());

        if (categoriesData.getCategoryIds() != null) {
            setCategoryIds(categoriesData.getCategoryIds());
        }

        if (categoriesData.getChildren() != null && categoriesData.getChildren().size() > 0)
            setChildren(parseChildren(categoriesData.getChildren()));
        else
            setChildren(new ArrayList<Category>());
    }

    /**
     * Starts empty. setCategoryIds replaces it with the query's own list reference rather than
     * copying into it.
     */
    public List<String> categoryIds = new ArrayList<String>();

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    /**
     * Inactive entries are skipped, so the result can be shorter than the input. For example,
     * three children with the middle one inactive give two categories. An empty link string keeps
     * the "" default. Each mapped child gets a non-null children list, either from
     * parseSubChildren or as an empty list.
     */
    public final ArrayList<Category> parseChildren(List<CategoriesQuery.Child> usersToParseInParties) {
        ArrayList<Category> persianPartyArrayList = new ArrayList<>();
        for (int i = 0; i < usersToParseInParties.size(); i++) {
            Category partyItem = new Category();
            if (usersToParseInParties.get(i).isActive()) {
                if (usersToParseInParties.get(i).getId() != null)
                    partyItem.setId(Integer.parseInt(usersToParseInParties.get(i).getId()));
                if (usersToParseInParties.get(i).getTitle() != null)
                    partyItem.setTitle(usersToParseInParties.get(i).getTitle());
                if (usersToParseInParties.get(i).getParentId() != null)
                    partyItem.setParentId(Integer.parseInt(usersToParseInParties.get(i).getParentId()));
                if (usersToParseInParties.get(i).getFilePath() != null)
                    partyItem.setFilePath(usersToParseInParties.get(i).getFilePath());
                if (usersToParseInParties.get(i).getIcon() != null)
                    partyItem.setIcon(usersToParseInParties.get(i).getIcon());

                if (usersToParseInParties.get(i).getLink() != null && !usersToParseInParties.get(i).getLink().isEmpty())
                    partyItem.setLink(usersToParseInParties.get(i).getLink());
                if (usersToParseInParties.get(i).getCategoryIds() != null)
                    partyItem.setCategoryIds(usersToParseInParties.get(i).getCategoryIds());

                if (usersToParseInParties.get(i).getChildren() != null && usersToParseInParties.get(i).getChildren().size() > 0)
                    partyItem.setChildren(parseSubChildren(usersToParseInParties.get(i).getChildren()));
                else
                    partyItem.setChildren(new ArrayList<Category>());

                persianPartyArrayList.add(partyItem);
            } else {
                continue;
            }
        }
        return persianPartyArrayList;
    }

    /**
     * Maps SubChild entries with the same field rules as parseChildren, but never sets children.
     * These categories therefore keep children null, and callers walking the tree must check for
     * null.
     */
    public final ArrayList<Category> parseSubChildren(List<CategoriesQuery.SubChild> usersToParseInParties) {
        ArrayList<Category> persianPartyArrayList = new ArrayList<>();
        for (int i = 0; i < usersToParseInParties.size(); i++) {
            if (usersToParseInParties.get(i).isActive()) {
                Category partyItem = new Category();
                if (usersToParseInParties.get(i).getId() != null)
                    partyItem.setId(Integer.parseInt(usersToParseInParties.get(i).getId()));
                if (usersToParseInParties.get(i).getTitle() != null)
                    partyItem.setTitle(usersToParseInParties.get(i).getTitle());
                if (usersToParseInParties.get(i).getParentId() != null)
                    partyItem.setParentId(Integer.parseInt(usersToParseInParties.get(i).getParentId()));
                if (usersToParseInParties.get(i).getFilePath() != null)
                    partyItem.setFilePath(usersToParseInParties.get(i).getFilePath());
                if (usersToParseInParties.get(i).getIcon() != null)
                    partyItem.setIcon(usersToParseInParties.get(i).getIcon());

                if (usersToParseInParties.get(i).getLink() != null && !usersToParseInParties.get(i).getLink().isEmpty())
                    partyItem.setLink(usersToParseInParties.get(i).getLink());
                if (usersToParseInParties.get(i).getCategoryIds() != null)
                    partyItem.setCategoryIds(usersToParseInParties.get(i).getCategoryIds());

                persianPartyArrayList.add(partyItem);
            } else {
                continue;
            }
        }
        return persianPartyArrayList;
    }

    /**
     * Null for categories from parseSubChildren and for ones made with the no-arg constructor that
     * have not been given children.
     */
    public ArrayList<Category> getChildren() {
        return children;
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

    public CategoryMetadata getMetadata() {
        return metadata;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }


    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setChildren(ArrayList<Category> childes) {
        this.children = childes;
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
     * Nested object filled only by Gson from the "metadata" key. The query constructor never sets
     * it, so it is null there.
     */
    public static class CategoryMetadata implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("image")
        public String image;
        @SerializedName("link")
        public String link;
        @SerializedName("parent_id")
        public int parentId;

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
