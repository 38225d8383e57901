package ir.bratera.app.view.createpost.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import f.b.c;

import ir.bratera.app.R;

public class CreatePostFragment_ViewBinding implements Unbinder {
  public CreatePostFragment_ViewBinding(CreatePostFragment target, View source) {
    // release shares the buttonAction ID that FullScreenImageFragment also binds and hides.
    // Renaming that ID affects both screens.
    target.release = c.c(source, R.id.buttonAction, "field 'release'", TextView.class);
    target.action = c.c(source, R.id.action, "field 'action'", ImageView.class);
    target.cardView = c.c(source, R.id.cardView, "field 'cardView'",
        CardView.class);
    target.avatar = c.c(source, R.id.avatar, "field 'avatar'", CircularImageView.class);
    target.textEdt = c.c(source, R.id.textEdt, "field 'textEdt'",
        MultiAutoCompleteTextView.class);
    target.length = c.c(source, R.id.length, "field 'length'", TextView.class);
    target.options = c.c(source, R.id.options, "field 'options'", RecyclerView.class);
    target.recommendedTitle = c.c(source, R.id.recommendedTitle, "field 'recommendedTitle'", TextView.class);
    target.linearLayout = c.c(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.research = c.c(source, R.id.research, "field 'research'", TextView.class);
    target.recentlyProducts = c.c(source, R.id.recentlyProducts, "field 'recentlyProducts'", RecyclerView.class);
  }
}
