/*
 * Describes one entry of a toolbar menu, assembled through the nested Builder and read back
 * through getters only. The int type picks which of four row kinds the entry is. The other fields
 * supply its title, an optional styled title, an optional button label, an optional drawable
 * resource and up to three listeners. Callers chain Builder setters in any order and finish with
 * build(); nothing is checked, so unset fields stay null.
 */
package ir.bratera.app.common.utils.other.model;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;

public class ToolbarMenuItem {

    /**
     * Row kind codes stored in type. The Builder's type defaults to 0, so an item built without
     * calling type() counts as MENU_ITEM_TYPE.
     */
    public static final int MENU_ITEM_TYPE = 0;
    public static final int DIVIDER_TYPE = 1;
    public static final int MENU_ITEM_WITH_BUTTON_TYPE = 2;
    public static final int MENU_ITEM_WITH_SWITCH_TYPE = 3;

    private CharSequence title;
    /**
     * Kept apart from title; both may be set, and each getter returns only its own field.
     */
    private SpannableStringBuilder spannableTitle;
    private String buttonTitle;
    /**
     * Boxed so that null can mean no drawable was given, where a primitive would default to 0.
     */
    private Integer drawable;
    private int type;
    private View.OnClickListener clickListener;
    private View.OnClickListener buttonClickListener;
    private CompoundButton.OnCheckedChangeListener switchChangeListener;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies each Builder field once, so later calls on the same Builder do not alter this item.
     * Listener and SpannableStringBuilder objects are still shared by reference.
     */
    private ToolbarMenuItem(Builder builder) {
        title = builder.title;
        buttonTitle = builder.buttonTitle;
        spannableTitle = builder.spannableTitle;
        drawable = builder.drawable;
        type = builder.type;
        clickListener = builder.clickListener;
        buttonClickListener = builder.buttonClickListener;
        switchChangeListener = builder.switchChangeListener;
    }

    public View.OnClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Integer getDrawable() {
        return drawable;
    }

    public SpannableStringBuilder getSpannableTitle() {
        return spannableTitle;
    }

    public CompoundButton.OnCheckedChangeListener getSwitchChangeListener() {
        return switchChangeListener;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public static final class Builder {
        private CharSequence title;
        private String buttonTitle;
        private SpannableStringBuilder spannableTitle;
        private Integer drawable;
        private int type;
        private View.OnClickListener clickListener;
        private View.OnClickListener buttonClickListener;
        private CompoundButton.OnCheckedChangeListener switchChangeListener;

        public Builder buttonClickListener(View.OnClickListener val) {
            buttonClickListener = val;
            return this;
        }

        public Builder buttonTitle(String val) {
            buttonTitle = val;
            return this;
        }

        public Builder clickListener(View.OnClickListener val) {
            clickListener = val;
            return this;
        }

        public Builder drawable(Integer val) {
            drawable = val;
            return this;
        }

        public Builder spannableTitle(SpannableStringBuilder val) {
            spannableTitle = val;
            return this;
        }

        public Builder switchChangeListener(CompoundButton.OnCheckedChangeListener val) {
            switchChangeListener = val;
            return this;
        }

        public Builder title(CharSequence val) {
            title = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        /**
         * Accepts any type value, including numbers outside 0 to 3, and any combination of fields.
         */
        public ToolbarMenuItem build() {
            return new ToolbarMenuItem(this);
        }
    }
}
