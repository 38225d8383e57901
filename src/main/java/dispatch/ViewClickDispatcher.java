/*
 * Routes view clicks to one of fourteen static handlers from a single listener class: onClick
 * switches on kind and calls the matching handler with target, cast to that handler's type, and
 * the clicked view. Because kind and target are final, one instance always makes the same call and
 * can be attached to several views, each click passing its own view.
 */
package dispatch;

import android.view.View;

import androidx.emoji2.emojipicker.EmojiViewHolder;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.feature.ban.BanBottomSheetFragment;
import com.bratera.app.feature.rate.peresenation.ui.RateAppBottomSheet;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment;
import com.bratera.app.feature.review.util.ToastCustomView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.Graphic;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.SelectHashtagFragment;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.AddLinkFragment;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.SelectProductFragment;
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class ViewClickDispatcher implements android.view.View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Its runtime type must match the cast in the case that kind selects; for example, kind 5
     * needs a BanBottomSheetFragment.
     */
    public final Object target;

    /**
     * Nothing is checked here; a wrong pairing of target and kind throws ClassCastException on the
     * first click instead.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // For example, new ViewClickDispatcher(toastView, 0) calls
                // ToastCustomView.onCloseClicked(toastView, view) on each click.
                ToastCustomView.onCloseClicked(((ToastCustomView) target), view);
                break;
            case 1:
                BSSnackbar.handleCloseClick(((BSSnackbar) target), view);
                break;
            case 2:
                EmojiViewHolder.c(((EmojiViewHolder) target), view);
                break;
            case 3:
                // Here target is the navigation directions object, not a view or screen.
                Navigation.a(((NavDirections) target), view);
                break;
            case 4:
                CustomButtonLayout.handleClick(((CustomButtonLayout) target), view);
                break;
            case 5:
                BanBottomSheetFragment.handleClick(((BanBottomSheetFragment) target), view);
                break;
            case 6:
                RateAppBottomSheet.onDontDisplayAgainClick(((RateAppBottomSheet) target), view);
                break;
            case 7:
                // The handler belongs to ReportTechnicalIssueActivity, but target is the
                // BottomSheetDialog itself.
                ReportTechnicalIssueActivity.dismissSuccessSheet(((BottomSheetDialog) target), view);
                break;
            case 8:
                ShakeReportIssueBottomSheetFragment.onCloseClicked(((ShakeReportIssueBottomSheetFragment) target), view);
                break;
            case 9:
                Graphic.handleClick(((Graphic) target), view);
                break;
            case 10:
                SelectHashtagFragment.onCancelClick(((SelectHashtagFragment) target), view);
                break;
            case 11:
                AddLinkFragment.onCloseClick(((AddLinkFragment) target), view);
                break;
            case 12:
                SelectProductFragment.dismissOnClick(((SelectProductFragment) target), view);
                break;
            // Any kind outside 0 to 12, such as 13 or -1, reaches the MaterialDatePicker handler.
            default:
                MaterialDatePicker.b(((MaterialDatePicker) target), view);
                break;
        }
    }
}
