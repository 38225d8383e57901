/*
 * Pairs an id with a title given either as text or as an int, one per constructor.
 */
package ir.bratera.app.common.utils.other.model;

public class Reason {
    private int id;
    private String title;
    /**
     * The string constructor leaves this at 0, and the int constructor leaves title null.
     */
    private int intTitle = 0;

    public Reason(int id, int intTitle) {
        this.id = id;
        this.intTitle = intTitle;
    }

    public Reason(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public int getIntTitle() {
        return intTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
