package app.core.shared.ui.list.adapter;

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
    }
}
