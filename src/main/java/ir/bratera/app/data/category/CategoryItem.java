package ir.bratera.app.data.category;

/**
 * One card of the search screen's category grid: the category id, its picture and its title.
 */
public class CategoryItem {
    public int id;
    public int imageResId;
    public String title;

    public CategoryItem(int id, int imageResId, String title) {
        this.id = id;
        this.imageResId = imageResId;
        this.title = title;
    }
}
