/*
 * Tree node for a category hierarchy: each Category holds an id, a title and a list of child
 * categories, plus selected and expanded flags that callers toggle through setters.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
    public int id;
    public String title;
    public boolean selected;
    public ArrayList<Category> children;
    public boolean expanded = false;


    /**
     * Creates an empty children list, so addChild works at once without a null check.
     */
    public Category(int id,int parentId, String title) {
        this.id = id;
        this.title = title;
        children = new ArrayList<>();
    }

    public ArrayList<Category> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void addChild(Category category) {
        this.children.add(category);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

    }
}
