/*
 * Contract for a view that shows one state at a time (content, loading, empty or error). Its
 * overloads can also fill in an icon, a title, a description or a button listener, and its queries
 * report which state was last shown.
 */
package ir.bratera.app.common.utils.swipeprogress;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ProgressErrorView {
    void showError();

    void showError(int id, String title, String description);

    void showError(Drawable drawable, String title, String description,
                   View.OnClickListener errorButtonClickListener);

    void showError(Drawable drawable, String title, String description, String submitText,
                   View.OnClickListener errorButtonClickListener);

    void showError(int id, String title, String buttonText,
                   String description, View.OnClickListener errorButtonCLickListener);

    void showError(String title);

    void showLoading();

    void showEmpty();

    void showEmpty(int id, String title, String description);

    void showEmpty(Drawable d, String title, String description);

    /**
     * Shows the custom empty container and returns it; setCustomEmpty supplies that container's
     * layout by resource id.
     */
    View showCustomEmpty();

    void setCustomEmpty(int id);

    void showContent();

    boolean isErrorCurrentState();

    boolean isEmptyCurrentState();

    boolean isLoadingCurrentState();

    boolean isContentCurrentState();

    String getCurrentState();
}
