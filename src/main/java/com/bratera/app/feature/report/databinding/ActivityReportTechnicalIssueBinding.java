/*
 * Holds typed references to the views of the technical-issue report layout so callers avoid
 * repeated lookups. inflate builds the layout and passes its root to bind, which finds each
 * required child by id in a fixed order and constructs the binding only if all twenty-one are
 * present; otherwise it throws with the resource name of the first one missing. After construction
 * the binding has no mutable state: every field is final and set once by the private constructor.
 */
package com.bratera.app.feature.report.databinding;

public final class ActivityReportTechnicalIssueBinding implements androidx.viewbinding.ViewBinding {
    
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    /**
     * Each public field below is the child view with the matching id in R.id, fixed at bind time
     * and never reassigned, so a re-inflated layout needs a new binding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout btnContainer;

    public final com.bratera.app.uikit.component.core.button.BSButton btnSubmit;

    public final com.bratera.app.uikit.component.core.button.BSButton btnSupport;

    public final com.google.android.material.checkbox.MaterialCheckBox chbScreenShot;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final android.view.View divider;

    public final android.view.View dividerTop;

    public final android.widget.LinearLayout imageContainer;

    public final android.widget.ImageView img;

    public final android.widget.ImageView imgBack;

    public final android.widget.ImageView imgIcon;

    public final android.widget.ImageView imgScreenShot;

    /**
     * imgUpload is typed as ConstraintLayout, not ImageView, so casting it to ImageView would
     * fail.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout imgUpload;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    public final ir.bratera.app.uikit.LoadingCustomView loading;

    public final android.widget.LinearLayout questionsContainer;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView txtTitle;

    public final android.widget.TextView txtTitleUpload;

    public final android.widget.TextView txtUpload;

    public final androidx.constraintlayout.widget.ConstraintLayout uploadContainer;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null before
     * calling it.
     */
    private ActivityReportTechnicalIssueBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout btnContainer,
            @androidx.annotation.NonNull com.bratera.app.uikit.component.core.button.BSButton btnSubmit,
            @androidx.annotation.NonNull com.bratera.app.uikit.component.core.button.BSButton btnSupport,
            @androidx.annotation.NonNull com.google.android.material.checkbox.MaterialCheckBox chbScreenShot,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
            @androidx.annotation.NonNull android.view.View divider,
            @androidx.annotation.NonNull android.view.View dividerTop,
            @androidx.annotation.NonNull android.widget.LinearLayout imageContainer,
            @androidx.annotation.NonNull android.widget.ImageView img,
            @androidx.annotation.NonNull android.widget.ImageView imgBack,
            @androidx.annotation.NonNull android.widget.ImageView imgIcon,
            @androidx.annotation.NonNull android.widget.ImageView imgScreenShot,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout imgUpload,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
            @androidx.annotation.NonNull ir.bratera.app.uikit.LoadingCustomView loading,
            @androidx.annotation.NonNull android.widget.LinearLayout questionsContainer,
            @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
            @androidx.annotation.NonNull android.widget.TextView txtTitle,
            @androidx.annotation.NonNull android.widget.TextView txtTitleUpload,
            @androidx.annotation.NonNull android.widget.TextView txtUpload,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout uploadContainer) {
        this.mRootView = rootView;
        this.btnContainer = btnContainer;
        this.btnSubmit = btnSubmit;
        this.btnSupport = btnSupport;
        this.chbScreenShot = chbScreenShot;
        this.container = container;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.imageContainer = imageContainer;
        this.img = img;
        this.imgBack = imgBack;
        this.imgIcon = imgIcon;
        this.imgScreenShot = imgScreenShot;
        this.imgUpload = imgUpload;
        this.layoutContainer = layoutContainer;
        this.loading = loading;
        this.questionsContainer = questionsContainer;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.txtTitleUpload = txtTitleUpload;
        this.txtUpload = txtUpload;
        this.uploadContainer = uploadContainer;
    }
    
    /**
     * Returns the root view bind received, which is the view to attach or display.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return mRootView;
    }

    /**
     * Inflates with no parent and without attaching, so the XML root's layout params are not
     * resolved against any container.
     */
    public static ActivityReportTechnicalIssueBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReportTechnicalIssueBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root;
        // passing true would make inflate return the parent, and bind would then search the wrong
        // tree.
        android.view.View root = inflater.inflate(com.bratera.app.feature.report.R.layout.activity_report_technical_issue, parent, false);
        // Attachment is done manually here instead; parent must be non-null when attachToParent is
        // true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id; the first null lookup aborts with an
     * exception naming that id, so a layout missing any of these views cannot be bound.
     */
    public static ActivityReportTechnicalIssueBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id currently being looked up and outlives the labeled block, so the error path
        // can report exactly which lookup failed.
        int id;
        // Labeled block used as a forward jump: any break leaves the block, skips the constructor
        // call, and lands on the error path below.
        missingId: {
            id = com.bratera.app.feature.report.R.id.btnContainer;
            // findChildViewById searches rootView's descendants; its generic result is cast to the
            // local's type on assignment, so a view of the wrong class throws ClassCastException
            // instead of reaching the missing-id path.
            androidx.constraintlayout.widget.ConstraintLayout btnContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.btnSubmit;
            com.bratera.app.uikit.component.core.button.BSButton btnSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.btnSupport;
            com.bratera.app.uikit.component.core.button.BSButton btnSupport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSupport == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.chbScreenShot;
            com.google.android.material.checkbox.MaterialCheckBox chbScreenShot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chbScreenShot == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.container;
            androidx.constraintlayout.widget.ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.divider;
            // divider and dividerTop are typed only as View, so any view class with these ids
            // satisfies the lookup.
            android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Example: if the layout has every view up to divider but no dividerTop, id is set to
            // R.id.dividerTop here, the lookup returns null, and the break leaves id pointing at
            // dividerTop for the message.
            id = com.bratera.app.feature.report.R.id.dividerTop;
            android.view.View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.imageContainer;
            android.widget.LinearLayout imageContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.img;
            android.widget.ImageView img = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.imgBack;
            android.widget.ImageView imgBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.imgIcon;
            android.widget.ImageView imgIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.imgScreenShot;
            android.widget.ImageView imgScreenShot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgScreenShot == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.imgUpload;
            androidx.constraintlayout.widget.ConstraintLayout imgUpload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgUpload == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.layoutContainer;
            androidx.constraintlayout.widget.ConstraintLayout layoutContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.loading;
            ir.bratera.app.uikit.LoadingCustomView loading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.questionsContainer;
            android.widget.LinearLayout questionsContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionsContainer == null) {
                break missingId;
            }

            // This is the AppCompat Toolbar class; a platform android.widget.Toolbar carrying this
            // id would fail the cast.
            id = com.bratera.app.feature.report.R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.txtTitle;
            android.widget.TextView txtTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.txtTitleUpload;
            android.widget.TextView txtTitleUpload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtTitleUpload == null) {
                break missingId;
            }

            id = com.bratera.app.feature.report.R.id.txtUpload;
            android.widget.TextView txtUpload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtUpload == null) {
                break missingId;
            }

            // Last check; reaching the return below means all twenty-one lookups succeeded.
            id = com.bratera.app.feature.report.R.id.uploadContainer;
            androidx.constraintlayout.widget.ConstraintLayout uploadContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly; several share a
            // type, such as the ConstraintLayouts and TextViews, so a swap would still compile but
            // bind the wrong views. rootView itself needs no id, only the ConstraintLayout type.
            return new ActivityReportTechnicalIssueBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    btnContainer, btnSubmit, btnSupport, chbScreenShot, container,
                    divider, dividerTop, imageContainer, img, imgBack,
                    imgIcon, imgScreenShot, imgUpload, layoutContainer, loading,
                    questionsContainer, toolbar, txtTitle, txtTitleUpload, txtUpload,
                    uploadContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // uploadContainer yields a message ending in id/uploadContainer.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as a NullPointerException, and no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
