package common.app.core.ui.collection.listener;

import android.view.View;

import common.app.core.model.CollectionModel;

/**
 * Told when a collection row is tapped, with its adapter position and item.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, CollectionModel.Item item);
}
