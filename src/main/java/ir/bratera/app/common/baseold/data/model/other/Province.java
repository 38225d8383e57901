/*
 * Holds one node of a region tree: an id, title, optional parent id and slug, a count, a list of
 * child nodes, and expanded and selected flags. Nodes are equal when their ids are equal. Lists
 * and hash-based sets therefore match nodes by id alone, ignoring title, children and flags.
 */
package ir.bratera.app.common.baseold.data.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Province implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("children")
    private ArrayList<Province> children;

    @SerializedName("count")
    private int count;

    @SerializedName("title")
    private String title;

    @SerializedName("parent_id")
    private Integer parentId;

    public String slug;

    public boolean expanded;

    public boolean selected;

    public ArrayList<Province> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Province> children) {
        this.children = children;
    }

    public int getCount() {
        return count;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public Integer getId() {
        return id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Province)) {
            return false;
        }
        Province o = (Province) obj;
        // This node's id must be non-null; the other node's id may be null, which gives false.
        return this.id.equals(o.id);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, to agree with equals; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Starts with an empty child list, so getChildren is non-null for nodes made here.
     */
    public Province(Integer id, String title) {
        this.id = id;
        this.title = title;
        this.children = new ArrayList<>();
    }

    /**
     * Fills the identity and parent link; count stays 0 and both flags start false.
     */
    public Province(Integer id, String title, Integer parentId, String slug) {
        this.id = id;
        this.title = title;
        this.parentId = parentId;
        this.slug = slug;
        this.children = children;
    }

    public Province() {
    }
}
