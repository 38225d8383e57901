/*
 * Renders one settings or toolbar row with a title and optional right-side icon, and makes a tap
 * on the title open a dark-mode picker dialog. Both bind overloads fill the same binding and
 * attach the same click handler. The dialog is built from the row's context on each tap.
 */
package ir.bratera.app.setting.viewholder;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.model.ToolbarMenuItem;
import ir.bratera.app.databinding.ItemToolbarMenuWithSwitchBinding;
import ir.bratera.app.setting.callback.SettingListener;
import ir.bratera.app.setting.model.Setting;

public class MenuItemWithSwitchViewHolder extends RecyclerView.ViewHolder {

    private ItemToolbarMenuWithSwitchBinding binding;
    private final DrawableUtils drawableUtils;

    public MenuItemWithSwitchViewHolder(@NonNull ItemToolbarMenuWithSwitchBinding binding) {
        super(binding.container);
        this.binding = binding;
        // The helper is tied to the row's context and reused for every later bind of this holder.
        drawableUtils = new DrawableUtils(binding.container.getContext());
    }

    /**
     * A null context skips everything, so no dialog appears.
     */
    private  void dialogSelectDarkMode(Context context){
        if(context != null){
            View dialogDarkMode = View.inflate(context, R.layout.dialog_dark_mode,null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogDarkMode);
            builder.setTitle(R.string.dark_mode);
            AlertDialog dialog = builder.create();
            RadioGroup group =  dialogDarkMode.findViewById(R.id.group_dark);
            // The system-default option is preselected each time the dialog opens.
            group.check(R.id.radio_system_default);
            if(dialog.getWindow() != null){
                dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            // Any change of selection cancels the dialog.
            group.setOnCheckedChangeListener((checkedGroup, checkedId) -> {
                dialog.cancel();
            });

            dialog.show();

        }

    }

    /**
     * The click handler reads the container's context at tap time rather than keeping its own
     * reference.
     */
    public void bind(Setting setting) {

        binding.title.setText(setting.getTitle());
        drawableUtils.setDrawableRight(binding.title, setting.getResIdImage(),10);
        binding.title.setOnClickListener((view) -> {
            dialogSelectDarkMode(binding.container.getContext());
        });

    }
    /**
     * Sets up the same binding and helper as the one-argument constructor.
     */
    public MenuItemWithSwitchViewHolder(@NonNull ItemToolbarMenuWithSwitchBinding binding, SettingListener listener) {
        super(binding.container);
        this.binding = binding;
        drawableUtils = new DrawableUtils(binding.container.getContext());
    }

    public void bind(ToolbarMenuItem item) {
        binding.title.setText(item.getTitle());

        // A spannable title, when present, replaces the plain title set just above.
        if (item.getSpannableTitle() != null) {
            binding.title.setText(item.getSpannableTitle());
        }

        if (item.getDrawable() != null) {
            drawableUtils.setDrawableRight(binding.title, item.getDrawable().intValue());
        } else {
            // Clearing all compound drawables is needed because recycled holders would otherwise
            // keep the previous item's icon.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        binding.title.setOnClickListener((view) -> {
            dialogSelectDarkMode(binding.container.getContext());
        });
    }
}
