/*
 * Represents a province or city node with a Gson-mapped id, title, parent id, children and count,
 * plus open, selected and parentTitle flags that are set through setters. Equality and hashing use
 * the id alone.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Province implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("children")
    private ArrayList<Province> children;
    @SerializedName("count")
    private int count;
    public boolean open;
    public String parentTitle;
    public boolean selected;
    /**
     * Starts with an empty children list, so getChildren is non-null for objects built this way.
     */
    public Province(Integer id, String title) {
        this.id = id;
        this.title = title;
        this.children = new ArrayList<>();
    }

    /**
     * Records the parent but leaves children null.
     */
    public Province(Integer id, String title, Integer parentId, String parentTitle) {
        this.id = id;
        this.title = title;
        this.parentId = parentId;
        this.parentTitle = parentTitle;
    }

    public Province() {
    }

    public ArrayList<Province> getChildren() {
        return children;
    }

    public int getCount() {
        return count;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChildren(ArrayList<Province> childes) {
        this.children = childes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Two provinces are equal when their ids match, whatever their titles or children. This
     * instance's id must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Province))
            return false;

        Province province = (Province) o;

        return id.equals(province.id);
    }

    /**
     * Hashes only the id, with 0 for null, which matches equals.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

}
