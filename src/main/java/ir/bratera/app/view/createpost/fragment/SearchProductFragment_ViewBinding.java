package ir.bratera.app.view.createpost.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class SearchProductFragment_ViewBinding implements Unbinder {
  public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
    target.actionButton = c.c(source, R.id.actionButton, "field 'actionButton'", TextView.class);
    target.action = c.c(source, R.id.searchAction, "field 'action'", ImageView.class);
    target.text = c.c(source, R.id.text, "field 'text'", EmojiEditText.class);
    target.attachedList = c.c(source, R.id.attachedList, "field 'attachedList'",
        RecyclerView.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
  }
}
