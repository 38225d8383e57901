package ir.bratera.app.view.setting.listener;

import ir.bratera.app.data.model.setting.Setting;

/**
 * Receives the type of the row tapped in the settings list.
 */
public interface SettingActionListener {

    void onSettingSelected(Setting.Type type);
}
