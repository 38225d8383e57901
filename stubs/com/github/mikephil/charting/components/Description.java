// Stand-in for MPAndroidChart's chart description (com.github.mikephil.charting.components.Description), which no registry here serves.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
