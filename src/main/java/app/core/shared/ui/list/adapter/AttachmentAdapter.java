package app.core.shared.ui.list.adapter;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * The attachment rows of a new post. Its rows and gallery pages report their clicks through
 * AttachmentListener.
 */
public class AttachmentAdapter {

    public interface AttachmentListener {
        void onAddClicked();

        void onRemoveClicked();

        void onUnattachClicked(int position);

        void onCropClicked(int position);

        void onImageClick(int position);

        void onProductClicked(Product product);
    }
}
