/*
 * Holds one menu entry's title, drawable value and click listener, each set separately and all
 * null until set.
 */
package ir.bratera.app.common.utils.other.model;

import android.view.View;

public class ProductMenuItem {

    private View.OnClickListener clickListener;
    /**
     * Boxed Integer, so it reads as null when no drawable was given.
     */
    private Integer drawable;
    private String title;

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public Integer getDrawable() {
        return this.drawable;
    }

    public String getTitle() {
        return this.title;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDrawable(Integer drawable) {
        this.drawable = drawable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
