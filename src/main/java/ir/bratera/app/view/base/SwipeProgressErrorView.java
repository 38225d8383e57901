/*
 * A LinearLayout that inflates R.layout.layout_error into itself and switches among loading,
 * empty, error and content states. Each show method records a state tag in currentState, calls
 * hideAll, then turns on only the sections that state needs. The swipe-refresh container is shown
 * in the error and content states and hidden in the loading and empty states. The refresh
 * listener, colours and refreshing flag are passed straight through to that container.
 */
package ir.bratera.app.view.base;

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

import com.bratera.messaging.R;

public class SwipeProgressErrorView extends LinearLayout {

    /**
     * Holds the tag of the last show call, as returned by getCurrentState; before any show call it
     * reads type_content whatever the layout actually displays.
     */
    public String currentState = "type_content";
    /**
     * Kept for setCustomEmpty, which inflates caller layouts into customEmpty.
     */
    public LayoutInflater inflater;
    public SwipeRefreshLayout swipeRefresh;
    public View loadingView, placeholderView, errorContainer;
    public LinearLayout customEmpty;
    public TextView errorMessage, errorDetail, emptyTitle, emptySubtitle;
    public ImageView errorImage, emptyImage;
    public Button retryButton;

    public SwipeProgressErrorView(Context context) {
        this(context, null);
    }

    public SwipeProgressErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as root the layout's children are attached here and the root is returned,
        // so each findViewById below searches the inflated tree.
        View view = LinearLayout.inflate(context, R.layout.layout_error, this);
        loadingView = view.findViewById(R.id.progress);
        placeholderView = view.findViewById(R.id.placeholder);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyTitle = view.findViewById(R.id.empty_title);
        emptySubtitle = view.findViewById(R.id.empty_subtitle);
        customEmpty = view.findViewById(R.id.customEmpty);
        errorContainer = view.findViewById(R.id.ererr);
        errorMessage = view.findViewById(R.id.errorMessage);
        errorDetail = view.findViewById(R.id.errorDetail);
        errorImage = view.findViewById(R.id.errror_image);
        retryButton = view.findViewById(R.id.retry);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
    }


    public void showErrorMessage(String message) {
        currentState = "type_error";
        // Only the text is set here; the image, detail text and retry button keep whatever an
        // earlier showErrorWithAction gave them, since hideAll does not reset them.
        hideAll();
        swipeRefresh.setVisibility(VISIBLE);
        errorContainer.setVisibility(VISIBLE);
        errorMessage.setText(message);
    }

    public void showErrorWithAction(Drawable image, String errorMessage, String errorDetail, OnClickListener actionListener) {
        currentState = "type_error";
        hideAll();
        swipeRefresh.setVisibility(VISIBLE);
        errorContainer.setVisibility(VISIBLE);
        this.errorMessage.setText(errorMessage);
        errorImage.setImageDrawable(image);
        this.errorDetail.setText(errorDetail);
        // The listener replaces any earlier one on the retry button, so only the most recent
        // action runs.
        retryButton.setOnClickListener(actionListener);
        retryButton.setVisibility(VISIBLE);

    }


    /**
     * The content layout is looked up by id on each call and made visible here, because hideAll
     * never hides it.
     */
    public void showContent() {
        currentState = "type_content";
        hideAll();
        swipeRefresh.setVisibility(VISIBLE);
        ((LinearLayout) findViewById(R.id.content)).setVisibility(VISIBLE);
    }

    /**
     * Returns the empty container so the caller can adjust it; pull-to-refresh is unavailable in
     * this state because the swipe container stays hidden.
     */
    public View showEmpty() {
        currentState = "type_empty";
        hideAll();
        customEmpty.setVisibility(VISIBLE);
        return customEmpty;
    }

    public void showLoading() {
        currentState = "type_loading";
        hideAll();
        loadingView.setVisibility(VISIBLE);
    }

    /**
     * Hides five sections only; the content layout and the retry button keep their current
     * visibility.
     */
    public final void hideAll() {
        swipeRefresh.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
        customEmpty.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);

    }

    /**
     * Looks the list up by id on each call rather than caching it.
     */
    public RecyclerView getContent() {
        return findViewById(R.id.bindView);
    }

    public String getCurrentState() {
        return this.currentState;
    }

    public View getCustomEmpty() {
        return customEmpty;
    }

    public void setColorSchemeResources(int... colorResIds) {
        swipeRefresh.setColorSchemeResources(colorResIds);
    }

    /**
     * Removes any earlier custom view first, so at most one stays inside customEmpty. Inflating
     * with attachToRoot false takes layout params from customEmpty before addView attaches the
     * view.
     */
    public void setCustomEmpty(int layout) {
        customEmpty.removeAllViews();
        View view = inflater.inflate(layout, customEmpty, false);
        customEmpty.addView(view);
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }


    /**
     * One flag drives both the spinner and the gesture: false stops any running refresh and also
     * blocks new pulls.
     */
    public void setRefreshingEnable(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
        swipeRefresh.setEnabled(refreshing);
    }
}
