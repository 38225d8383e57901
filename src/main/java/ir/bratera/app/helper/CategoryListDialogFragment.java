/*
 * Bottom-sheet dialog that lists one level of a category tree and reports taps back to a
 * CategoryListener. newInstance puts the title and the list, as a string that onViewCreated later
 * parses with Gson, into the arguments Bundle. onViewCreated then fills the RecyclerView through
 * CategoryAdapter and sets the header. A row tap reports the row's adapter position and dismisses.
 * The back and collections controls dismiss and call their own listener methods, so the listener
 * decides what appears next, usually a new instance of this dialog.
 */
package ir.bratera.app.helper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CategoryListDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * rootCategories and categories end up as the same list object parsed in onViewCreated; both
     * stay null until then.
     */
    public ArrayList<Category> rootCategories;
    public ArrayList<Category> categories;
    public String categoryTitle;
    public CategoryAdapter adapter;
    /**
     * Held only in this field, not in the arguments Bundle, so an instance the framework recreates
     * from its arguments has no listener and its row taps do nothing; onDetach also clears it.
     */
    public CategoryListener listener;

    @BindView(R.id.category_Title)
    public TextView categoryTitleTextView;
    @BindView(R.id.ic_close)
    public ImageView icClose;
    @BindView(R.id.collections)
    public TextView collections;
    @BindView(R.id.ic_back)
    public ImageView icBack;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all data
     * arrives through the arguments set by newInstance.
     */
    public CategoryListDialogFragment() {
    }

    /**
     * categories must be a JSON array of Category objects, because onViewCreated parses it as
     * ArrayList<Category>; a null listener is simply not stored.
     */
    public static CategoryListDialogFragment newInstance(String categoryTitle, String categories, CategoryListDialogFragment.CategoryListener listener) {
        CategoryListDialogFragment fragment = new CategoryListDialogFragment();
        if (listener != null) {
            fragment.listener = listener;
        }
        Bundle args = new Bundle();
        args.putString("categories", categories);
        args.putString("categoryTitle", categoryTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Fills the @BindView fields from the inflated layout through
        // CategoryListDialogFragment_ViewBinding, so setupClickListeners below can use them.
        ButterKnife.bind(this, view);
        setupClickListeners();
        return view;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<Category>>() {
            }.getType();
            // Gson returns null for a null or empty string, and the adapter constructor then calls
            // size on it, so the arguments must carry a list.
            categories = gson.fromJson(getArguments().getString("categories"), type);
            categoryTitle = getArguments().getString("categoryTitle");
            rootCategories = categories;
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CategoryAdapter(rootCategories);
            recyclerview.setAdapter(adapter);
            // Example for the visibility set next: if the first entry has two children, the back
            // icon is INVISIBLE and keeps its space; for a list of leaves, or an empty list, it is
            // VISIBLE.
            categoryTitleTextView.setText(categoryTitle);
            // The back button is only shown inside a sub level, i.e. when the first entry has no children
            icBack.setVisibility(categories.size() > 0 && categories.get(0).getChildren() != null && categories.get(0).getChildren().size() > 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Called from onCreateView right after binding. All three controls dismiss first and only then
     * notify the listener, if one is set.
     */
    public final void setupClickListeners() {
        icClose.setOnClickListener(view -> {
            dismiss();
        });
        icBack.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onRootRequested();
            }
        });
        collections.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCollectionsRequested();
            }
        });
    }

    /**
     * Shows titles only. Clicks are wired in CategoryViewHolder, an inner class, so it can reach
     * the fragment's listener and call dismiss.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

        public ArrayList<Category> categories;
        public int itemCount = 0;

        public CategoryAdapter(ArrayList<Category> categories) {
            // The count is captured once here, so later changes to the list do not show up in
            // getItemCount.
            itemCount = categories.size();
            this.categories = categories;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new CategoryViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.titleTextView.setText(categories.get(position).getTitle());
            // The expand icon appears only for categories with at least one child; GONE removes it
            // from the row layout instead of leaving blank space.
            holder.expandIcon.setVisibility(categories.get(position).getChildren() != null && categories.get(position).getChildren().size() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;
        public final ImageView expandIcon;

        public CategoryViewHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.category_list_item, container, false));
            titleTextView = itemView.findViewById(R.id.title);
            expandIcon = itemView.findViewById(R.id.expand_icon);
            // getAdapterPosition is the row's index in the shown list, which the listener uses to
            // look up its own copy of the same list; with no listener the tap neither reports nor
            // dismisses.
            titleTextView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategorySelected(getAdapterPosition());
                    dismiss();
                }
            });
            expandIcon.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategorySelected(getAdapterPosition());
                    dismiss();
                }
            });
        }
    }

    /**
     * Implemented by ToolbarMenu: onCategorySelected receives a row index, onRootRequested comes
     * from the back icon and onCollectionsRequested from the collections link.
     */
    public interface CategoryListener {
        void onCategorySelected(int position);

        void onRootRequested();

        void onCollectionsRequested();
    }
}
