/*
 * Wires the find-friends card's two tappable views to the holder's handlers, wrapping each in a
 * debouncing listener that drops rapid repeated taps. The view with id closeIcon triggers
 * onCloseClick. Both views are kept in fields so that unbind can detach their listeners and drop
 * the references.
 */
package ir.bratera.app.view.feed.adapter;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleSuggestionAdapter$PeopleFindViewHolder_ViewBinding implements Unbinder {
    public View findFriendsView;
    public View closeView;

    public PeopleSuggestionAdapter$PeopleFindViewHolder_ViewBinding(final PeopleSuggestionAdapter.PeopleFindViewHolder holder, View source) {

        findFriendsView = Utils.findRequiredView(source, R.id.findFriendsView, "method 'onFindFriendsClick'");
        findFriendsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.onFindFriendsClick();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCloseClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners releases the anonymous classes that hold the view holder.
        findFriendsView.setOnClickListener(null);
        findFriendsView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
