/*
 * Shows an AlertDialog whose window animation style is picked by an integer given to the
 * constructor. onCreate runs the base setup first, then maps that integer to one of five style
 * resources and applies it to the window. Any exception during this step is printed and swallowed,
 * so the dialog still shows with its default animations.
 */
package ir.bratera.app.discovery.common.utils.longpresspopup;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import ir.bratera.app.R;

public class DialogPopup extends AlertDialog {
    private static final String TAG = DialogPopup.class.getSimpleName();
    /**
     * 1 to 5 select an animation style; 0 and any other value keep style 0.
     */
    private int mAnimationType;

    public DialogPopup(@NonNull Context context, int animationType) {
        super(context);
        mAnimationType = animationType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            if (window != null) {
                // Values outside 0..5 match no case and keep this 0, so they behave the same as 0.
                int style = 0;
                switch (mAnimationType) {
                    case 0:
                        style = 0;
                        break;
                    case 1:
                        style = R.style.DialogAnimationsFromLeft;
                        break;
                    case 2:
                        style = R.style.DialogAnimationsFromRight;
                        break;
                    case 3:
                        style = R.style.DialogAnimationsFromTop;
                        break;
                    case 4:
                        style = R.style.DialogAnimationsFromBottom;
                        break;
                    case 5:
                        style = R.style.DialogAnimationsFromCenter;
                        break;
                }
                // Skipped when getWindow returns null, leaving the window's animations unchanged.
                window.setWindowAnimations(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
