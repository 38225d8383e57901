/*
 * One notification setting row whose title, description and switch mirror a SettingModel. A switch
 * change, or a tap anywhere on the row (which flips the switch), writes the new state into the
 * model and reports the adapter position and setting key to the SettingListener. ButterKnife.bind
 * in the constructor fills the annotated fields and wires the row click.
 */
package ir.bratera.app.settingnotification.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import listener.SettingListener;

import model.SettingModel;

public class SettingNotifcationViewHolder extends RecyclerView.ViewHolder {
    public SettingListener settingListener;
    @BindView(R.id.item_settingnotification_title_textview)
    public TextView tvTitle;

    @BindView(R.id.item_settingnotification_back_imageview)
    public SwitchCompat switchChecked;

    @BindView(R.id.item_settingnotification_dec_textview)
    public TextView tvDec;

    @BindView(R.id.item_settingnotification_div_view)
    public View viewDiv;

    public SettingNotifcationViewHolder(@NonNull View itemView, SettingListener settingListener) {
        super(itemView);
        this.settingListener = settingListener;

        ButterKnife.bind(this,itemView);
    }

    public void bind(SettingModel settingModel) {

        tvTitle.setText(settingModel.getTitle());
        tvDec.setText(settingModel.getDescription());

        // The listener is detached before setChecked so applying the bound value cannot fire the
        // old listener and report a change for the previous model.
        switchChecked.setOnCheckedChangeListener(null);
        switchChecked.setChecked(settingModel.isChecked());
        switchChecked.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(settingModel, buttonView, isChecked));

    }

    private void onSwitchChanged(SettingModel settingModel, CompoundButton buttonView, boolean isChecked) {
        // Only react while the switch is actually shown on screen
        if (buttonView.isShown()) {
            // The model is updated before the listener is told, so the listener sees the new
            // value.
            settingModel.setChecked(isChecked);
            settingListener.onSettingChanged(getAdapterPosition(), settingModel.getKey());
        }
    }

    @OnClick(R.id.item_settingnotification_parrent_linear)
    public void onClickListener() {
        // Flipping always changes the state, so the switch's listener fires and a row tap takes
        // the same path as a direct toggle.
        switchChecked.setChecked(!switchChecked.isChecked());
    }

}
