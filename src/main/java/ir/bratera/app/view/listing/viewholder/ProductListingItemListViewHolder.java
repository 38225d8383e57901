/*
 * Shows one listing section as a row of the listing list: a title, an optional description, a
 * horizontal strip of the section's products and a show-all card. The constructor binds views and
 * sets the strip's layout manager once. bind runs for each section shown and resets the text, the
 * description's visibility, the product adapter and the show-all target each time, so a recycled
 * holder keeps nothing from an earlier section.
 */
package ir.bratera.app.view.listing.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.view.searchResult.fragment.SearchResultFragment;

import shared.app.core.data.model.ListingSection;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import shared.app.core.ui.product.adapter.ProductListingAdapter;
import core.app.main.view.product.listener.ProductItemListener;

public class ProductListingItemListViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.description)
	public TextView description;
	@BindView(R.id.title)
	public TextView title;
	@BindView(2131363317)
	public RecyclerView list;
	@BindView(R.id.show_all)
	public CardView showAll;
	public BaseFragment parentFragment;
	public ProductListingAdapter itemAdapter;
	public ProductItemListener itemListener;


	public ProductListingItemListViewHolder(View itemView, BaseFragment parentFragment, ProductItemListener itemListener) {
		super(itemView);
		this.parentFragment = parentFragment;
		this.itemListener = itemListener;
		ButterKnife.bind(this, itemView);
		// Orientation 0 is horizontal, and reverseLayout true lays the products out starting from
		// the end side.
		this.list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, true));

	}

	public void bind(ListingSection listingSection) {
		title.setText(listingSection.getTitle());
		// A null or empty description hides the field; the else branch must make it visible again
		// because a recycled holder may have hidden it.
		if (TextUtils.isEmpty(listingSection.getDescription())) {
			description.setVisibility(View.GONE);
		} else {
			description.setText(listingSection.getDescription());
			description.setVisibility(View.VISIBLE);
		}
		itemAdapter = new ProductListingAdapter(listingSection.getProducts(), itemListener, new PagingConfig(0,false), parentFragment);
		this.list.setAdapter(itemAdapter);
		// The listener captures this section, so show all pushes search results for this section's
		// own filter over the current screen.
		this.showAll.setOnClickListener(view -> parentFragment.appNavigator.pushFragment(SearchResultFragment.newInstance(listingSection.getFilter())));

	}
}
