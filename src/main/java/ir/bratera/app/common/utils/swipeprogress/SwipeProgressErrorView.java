/*
 * Shows one state at a time (loading, built-in empty, custom empty, error or content) by recording
 * a state tag and toggling child visibilities inside an inflated layout. initView runs from both
 * constructors; it inflates the layout into this view and caches the child references that every
 * other method uses. Each show method sets state, calls hideAllStates, then makes visible only
 * what that state needs, so the is...CurrentState queries reflect the last show call. The swipe
 * layout is shown with both content and error, so a pull gesture reaches the listener given to
 * setOnRefreshListener in either state.
 */
package ir.bratera.app.common.utils.swipeprogress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.app.R;

/**
 * Container that switches between a swipe-to-refresh content area, a loading view, a built-in or
 * custom empty view and an error view. Both constructors inflate and bind the child views.
 */
public class SwipeProgressErrorView extends LinearLayout implements ProgressErrorView {
    /**
     * State tags are compared with equals by the is...CurrentState methods and returned unchanged
     * by getCurrentState.
     */
    private final String CONTENT = "type_content";
    private final String LOADING = "type_loading";
    private final String EMPTY = "type_empty";
    private final String ERROR = "type_error";
    /**
     * Starts as CONTENT before any show call, whatever children the inflated layout makes visible
     * at first.
     */
    private String state = CONTENT;

    private View loadingView;
    private View emptyView;
    private ImageView emptyIcon;
    private TextView emptyTitle;
    private TextView emptyMessage;
    private LinearLayout customEmptyView;
    private LayoutInflater inflater;
    private View errorView;
    private TextView errorTitle;
    private TextView errorMessage;
    private ImageView errorIcon;
    private Button errorButton;
    private SwipeRefreshLayout refresh;

    public SwipeProgressErrorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwipeProgressErrorView(final Context context) {
        super(context);
        initView(context);
    }

    /**
     * Also hides the swipe layout, so each show method must re-show it when needed; the
     * R.id.content container is not touched here.
     */
    private void hideAllStates() {
        refresh.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        customEmptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Looks the list up by id on every call instead of caching it; findViewById returns null if
     * the layout has no such id.
     */
    public RecyclerView getContent() {
        return findViewById(R.id.content_recyclerView);
    }

    @Override
    public String getCurrentState() {
        return state;
    }

    public View getCustomEmpty() {
        return customEmptyView;
    }


    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    private void initView(Context context) {
        // Kept for setCustomEmpty, which inflates with attachToRoot false.
        inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With this view as root, View.inflate attaches the layout and returns this view, so the
        // lookups below search the whole inflated tree.
        View parent = inflate(context, R.layout.view_swip_progress_error, this);
        loadingView = parent.findViewById(R.id.loading);

        emptyView = parent.findViewById(R.id.layout_empty);
        emptyIcon = parent.findViewById(R.id.empty_icon);
        emptyTitle = parent.findViewById(R.id.empty_title);
        emptyMessage = parent.findViewById(R.id.empty_message);
        customEmptyView = parent.findViewById(R.id.custom_empty);

        errorView = parent.findViewById(R.id.layout_error);
        errorTitle = parent.findViewById(R.id.error_title);
        errorMessage = parent.findViewById(R.id.error_message);
        errorIcon = parent.findViewById(R.id.error_icon);
        errorButton = parent.findViewById(R.id.error_button);

        // Each cached view must exist in the layout; a missing id leaves its field null, and any
        // show method that touches it then throws.
        refresh = parent.findViewById(R.id.refresh);
    }

    @Override
    public boolean isContentCurrentState() {
        return state.equals(CONTENT);
    }

    @Override
    public boolean isEmptyCurrentState() {
        return state.equals(EMPTY);
    }

    @Override
    public boolean isErrorCurrentState() {
        return state.equals(ERROR);
    }

    @Override
    public boolean isLoadingCurrentState() {
        return state.equals(LOADING);
    }

    public void setColorSchemeResources(int... colorResIds) {
        refresh.setColorSchemeResources(colorResIds);
    }

    @Override
    public void setCustomEmpty(int id) {
        // Clears the previous custom layout so that repeated calls replace it instead of stacking.
        customEmptyView.removeAllViews();
        // attachToRoot false lets the inflated root take its layout params from customEmptyView
        // before addView attaches it; visibility stays unchanged until showCustomEmpty.
        View emptyLayout = inflater.inflate(id, customEmptyView, false);
        customEmptyView.addView(emptyLayout);
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refresh.setOnRefreshListener(onRefreshListener);
    }

    public void setRefreshing(boolean refreshing) {
        refresh.setRefreshing(refreshing);
    }

    /**
     * Drives the spinner and the gesture from one flag: true also starts the refreshing indicator,
     * while false stops it and blocks pull-to-refresh.
     */
    public void setRefreshingEnable(boolean enabled) {
        refresh.setRefreshing(enabled);
        refresh.setEnabled(enabled);
    }

    @Override
    public void showContent() {
        state = CONTENT;
        hideAllStates();
        // Looked up on every call and made visible here, because hideAllStates never changes its
        // visibility.
        LinearLayout content = findViewById(R.id.content);
        refresh.setVisibility(VISIBLE);
        content.setVisibility(VISIBLE);
    }

    @Override
    public View showCustomEmpty() {
        // Uses the same EMPTY tag as showEmpty, so the state queries cannot tell the custom and
        // built-in empty views apart.
        state = EMPTY;
        hideAllStates();
        customEmptyView.setVisibility(VISIBLE);
        return customEmptyView;
    }

    @Override
    public void showEmpty() {
        state = EMPTY;
        hideAllStates();
        emptyView.setVisibility(VISIBLE);
    }

    @Override
    public void showError() {
        state = ERROR;
        hideAllStates();
        // The swipe layout stays visible alongside the error view, unlike in loading and empty.
        refresh.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
    }

    @Override
    public void showLoading() {
        state = LOADING;
        hideAllStates();
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void showEmpty(int id, String title, String description) {
        state = EMPTY;
        hideAllStates();
        emptyView.setVisibility(VISIBLE);
        // Icon, title and message stay set in their views, so a later no-argument showEmpty
        // displays whatever this call set.
        emptyIcon.setImageResource(id);
        emptyTitle.setText(title);
        emptyMessage.setText(description);
    }

    @Override
    public void showError(String title) {
        state = ERROR;
        hideAllStates();
        refresh.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
        // Changes only the title; the icon, message and button keep whatever an earlier call set.
        errorTitle.setText(title);
    }

    @Override
    public void showEmpty(Drawable d, String title, String description) {
        state = EMPTY;
        hideAllStates();
        emptyView.setVisibility(VISIBLE);
        emptyIcon.setImageDrawable(d);
        emptyTitle.setText(title);
        emptyMessage.setText(description);
    }

    @Override
    public void showError(int id, String title, String description) {
        state = ERROR;
        hideAllStates();
        refresh.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
        errorTitle.setText(title);
        errorIcon.setImageResource(id);
        errorMessage.setText(description);
    }

    @Override
    public void showError(Drawable drawable, String title, String description, View.OnClickListener errorButtonClickListener) {
        state = ERROR;
        hideAllStates();
        refresh.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
        errorTitle.setText(title);
        errorIcon.setImageDrawable(drawable);
        errorMessage.setText(description);
        // Only this overload makes the button visible, and nothing in this class hides the button
        // itself, so later error calls keep showing it with the last listener set.
        errorButton.setOnClickListener(errorButtonClickListener);
        errorButton.setVisibility(VISIBLE);
    }

    @Override
    public void showError(Drawable drawable, String title, String description, String submitText, View.OnClickListener errorButtonClickListener) {

    }

    @Override
    public void showError(int id, String title, String buttonText, String description, View.OnClickListener errorButtonCLickListener) {

    }
}
