/*
 * Binds each view field of ProductsFragment by looking up its id in the inflated source view and
 * casting it to the field's type, and sets those fields back to null on unbind.
 */
package ir.bratera.app.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;

public class ProductsFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; clearing it makes a second unbind return early.
   */
  private ProductsFragment target;

  /**
   * findRequiredViewAsType throws when the id is missing from the source or the view has another
   * type, so binding fails at the first absent or mismatched view; the string names the field in
   * that error.
   */
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;
    target.listView = Utils.findRequiredViewAsType(source, 2131363313, "field 'listView'", InfiniteListView.class);
    target.goUp = Utils.findRequiredViewAsType(source, 2131363897, "field 'goUp'", FloatingActionButton.class);
    target.conversationFloatBox = Utils.findRequiredViewAsType(source, 2131363896, "field 'conversationFloatBox'", ConversationFloatBox.class);
    target.textTitle = Utils.findRequiredViewAsType(source, 2131364306, "field 'textTitle'", TextView.class);
    target.layoutSearchRoot = Utils.findRequiredViewAsType(source, 2131363620, "field 'layoutSearchRoot'", ViewGroup.class);
    target.imgSearchIcon = Utils.findRequiredViewAsType(source, 2131363275, "field 'imgSearchIcon'", ImageView.class);
    target.editSearchText = Utils.findRequiredViewAsType(source, 2131362402, "field 'editSearchText'", EmojiEditText.class);
    target.imgSearchCancel = Utils.findRequiredViewAsType(source, 2131363274, "field 'imgSearchCancel'", ImageView.class);
    target.layoutAddedProductsRoot = Utils.findRequiredViewAsType(source, 2131363619, "field 'layoutAddedProductsRoot'", ConstraintLayout.class);
    target.textAddedProducts = Utils.findRequiredViewAsType(source, 2131364305, "field 'textAddedProducts'", TextView.class);
    target.imgAddedProducts = Utils.findRequiredViewAsType(source, 2131363273, "field 'imgAddedProducts'", ImageView.class);
  }

    /**
     * Every bound field is set to null, so fragment code running after unbind, such as onRefresh,
     * sees a null listView.
     */
    @Override
    public void unbind() {
        ProductsFragment target = this.target;
        if (target == null) return;
        this.target = null;

        target.listView = null;
        target.goUp = null;
        target.conversationFloatBox = null;
        target.textTitle = null;
        target.layoutSearchRoot = null;
        target.imgSearchIcon = null;
        target.editSearchText = null;
        target.imgSearchCancel = null;
        target.layoutAddedProductsRoot = null;
        target.textAddedProducts = null;
        target.imgAddedProducts = null;
    }
}
