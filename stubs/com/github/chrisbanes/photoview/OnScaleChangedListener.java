// Stand-in for PhotoView's scale listener (com.github.chrisbanes.photoview), which no registry here serves.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
