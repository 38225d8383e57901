/*
 * Assigns the search fragment's five view fields from its layout by id, throwing if a view is
 * missing or of another type; unbind does nothing.
 */
package ir.bratera.app.view.createpost.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class SearchProductFragment_ViewBinding implements Unbinder {
  public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actionButton, "field 'actionButton'", TextView.class);
    // The action field comes from the searchAction id, not an id named action, so layout changes
    // must keep searchAction.
    target.action = Utils.findRequiredViewAsType(source, R.id.searchAction, "field 'action'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EmojiEditText.class);
    target.attachedList = Utils.findRequiredViewAsType(source, R.id.attachedList, "field 'attachedList'",
        RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
