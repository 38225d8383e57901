/*
 * Looks up eleven views in the post creation layout by resource id and assigns each, cast to its
 * expected type, to the matching CreatePostFragment field. A missing or wrongly typed view makes
 * the lookup throw, naming the field. unbind leaves every field set.
 */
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

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CreatePostFragment_ViewBinding implements Unbinder {
  public CreatePostFragment_ViewBinding(CreatePostFragment target, View source) {
    // The release field is filled from the buttonAction id, so renaming that id in the layout
    // breaks this binding, not one named release.
    target.release = Utils.findRequiredViewAsType(source, R.id.buttonAction, "field 'release'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'",
        CardView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircularImageView.class);
    target.textEdt = Utils.findRequiredViewAsType(source, R.id.textEdt, "field 'textEdt'",
        MultiAutoCompleteTextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.recommendedTitle = Utils.findRequiredViewAsType(source, R.id.recommendedTitle, "field 'recommendedTitle'", TextView.class);
    // The id here uses underscores, linear_layout, while the field is linearLayout; both must be
    // kept in step when either changes.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.research = Utils.findRequiredViewAsType(source, R.id.research, "field 'research'", TextView.class);
    target.recentlyProducts = Utils.findRequiredViewAsType(source, R.id.recentlyProducts, "field 'recentlyProducts'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
