/*
 * Routes a View click to one of fifteen static helpers across story-editor views, a city-selection
 * view holder, UI kit components and a startup test scenario, passing the wrapped Function0 and
 * the clicked view. The index is fixed at construction, so each instance stands for one click
 * handler.
 */
package app.ui.clicks;

import android.view.View;

import com.bratera.app.citySelection.presentation.ui.viewholder.ProvinceNameViewHolder;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagNewModeView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.LinkNewModeView;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductNewModeView;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.searchbox.BSSearchBox;
import com.bratera.app.uikit.component.core.toolbar.BSMainToolbar;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

import ir.bratera.app.testing.startup.IntentStartupTestScenario;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that forwards a click, together with the wrapped function,
 * to one of several handlers chosen by index.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 13 each pick a named case; any other value, including negatives, falls to the
     * default BSToolbar helper.
     */
    public final int handlerIndex;
    public final Function0 handler;

    /**
     * Arguments arrive as function then index, the reverse of the field declaration order.
     */
    public ViewClickDispatcher(Function0 function0, int i) {
        this.handlerIndex = i;
        this.handler = function0;
    }

    @Override
    public final void onClick(View view) {
        // BSMainToolbar has three entries (8, 9, 10) and BSToolbar four (11, 12, 13 and default),
        // each a distinct helper, so indices within one component are not interchangeable.
        switch (this.handlerIndex) {
            case 0:
                HashtagNewModeView.onParentClick(this.handler, view);
                return;
            case 1:
                LinkNewModeView.onViewClick$lambda$0(this.handler, view);
                return;
            case 2:
                LinkNewModeView.onImageClick$lambda$1(this.handler, view);
                return;
            case 3:
                ProductNewModeView.onCardClicked(this.handler, view);
                return;
            case 4:
                IntentStartupTestScenario.onViewClick(this.handler, view);
                return;
            case 5:
                ProvinceNameViewHolder.bind$lambda$0(this.handler, view);
                return;
            case 6:
                BSBottomSheetHeaderView.setCloseButtonOnClick$lambda$0(this.handler, view);
                return;
            case 7:
                BSSearchBox.handleOnClickListeners$lambda$1(this.handler, view);
                return;
            case 8:
                BSMainToolbar.setup$lambda$3$lambda$2(this.handler, view);
                return;
            case 9:
                BSMainToolbar.setup$lambda$1$lambda$0(this.handler, view);
                return;
            case 10:
                BSMainToolbar.setup$lambda$2$lambda$1(this.handler, view);
                return;
            case 11:
                BSToolbar.setupToolbar$lambda$5$lambda$3(this.handler, view);
                return;
            case 12:
                BSToolbar.setupToolbar$lambda$2$lambda$0(this.handler, view);
                return;
            case 13:
                BSToolbar.setupToolbar$lambda$6$lambda$2(this.handler, view);
                return;
            default:
                BSToolbar.setupToolbar$lambda$1$lambda$0(this.handler, view);
                return;
        }
    }
}
