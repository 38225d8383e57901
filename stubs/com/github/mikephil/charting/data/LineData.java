// Stand-in for MPAndroidChart's line data (com.github.mikephil.charting.data.LineData), which no registry here serves.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();
    private boolean highlightEnabled = true;

    public LineData(LineDataSet... dataSets) {
        this.dataSets.addAll(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void addDataSet(LineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** Sets the flag for the data and for each of its sets. */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
        for (LineDataSet set : dataSets) set.setHighlightEnabled(enabled);
    }

    public void setDrawValues(boolean enabled) {
        for (LineDataSet set : dataSets) set.setDrawValues(enabled);
    }
}
