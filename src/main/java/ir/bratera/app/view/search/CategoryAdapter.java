/*
 * Shows a list of categories as cards, each with an image and a title, and reports the tapped
 * card's title and id to a SearchListener. The adapter keeps the caller's list and reads it on
 * every count and bind call. Changes to that list therefore appear only after the adapter is
 * notified. Each row holder binds its views through ButterKnife when it is created.
 */
package ir.bratera.app.view.search;

import android.annotation.SuppressLint;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.data.category.CategoryItem;
import ir.bratera.app.view.search.listener.SearchListener;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list object passed to the constructor, kept as is rather than copied.
     */
    private ArrayList<CategoryItem> categories;
    private SearchListener selectionListener;
    /**
     * Set by each created holder when its context implements FragmentNavigation, and null otherwise.
     */
    FragmentNavigation host;

    /**
     * A null list makes getItemCount throw, and a null listener makes the first card click throw.
     */
    public CategoryAdapter(ArrayList<CategoryItem> categories, SearchListener listener) {
        this.categories = categories;
        this.selectionListener = listener;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type, whatever
        // the view type.
        ViewHolder viewHolder = (ViewHolder) holder;
        CategoryItem category = categories.get(position);
        viewHolder.picture.setImageResource(category.imageResId);
        viewHolder.title.setText(category.title);
        // Binding sets a new click listener that replaces the old one on a recycled card, so a
        // click always reports the category the card shows now.
        viewHolder.cardView.setOnClickListener(view -> onCategoryClicked(category, view));

    }

    /**
     * Passes title and id in that order, for example a category with id 138 reports its title with
     * 138.
     */
    private void onCategoryClicked(CategoryItem category, View view) {
        selectionListener.onCategorySelected(category.title, category.id);
    }


    /**
     * An inner class rather than a static one, so it can write the adapter's host field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_category_card_cardview)
        CardView cardView;
        @BindView(R.id.item_category_image_imageview)
        ImageView picture;
        @BindView(R.id.item_category_title_textview)
        TextView title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each holder whose context implements FragmentNavigation overwrites host; other
            // holders leave it unchanged.
            if (view.getContext() instanceof FragmentNavigation) {
                host = (FragmentNavigation) view.getContext();
            }
        }
    }
}
