/*
 * A RecyclerView view holder type with only a protected no-argument constructor and no fields or
 * binding logic.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class AttachViewHolder extends RecyclerView.ViewHolder {

  protected AttachViewHolder() {
    super(null);
  }
}
