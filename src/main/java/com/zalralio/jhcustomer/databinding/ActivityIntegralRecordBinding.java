/*
 * Binds the activity_integral_record layout and exposes the app bar binding, a ConstraintLayout
 * section, a ViewPager, a TabLayout and two text views. bind resolves them in that order and
 * throws a NullPointerException naming the first missing ID. bind only collects references; it
 * does not connect the tab layout to the pager or set any content.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalralio.jhcustomer.R;

public final class ActivityIntegralRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the result of AppBarWhiteBinding.bind for the app_bar view, not the raw view.
     */
    @NonNull
    public final AppBarWhiteBinding appBar;

    @NonNull
    public final ConstraintLayout clCanUse;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final AppCompatTextView tvIntegral;

    @NonNull
    public final AppCompatTextView tvRule;

    private ActivityIntegralRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarWhiteBinding appBar,
            @NonNull ConstraintLayout clCanUse, @NonNull ViewPager pager, @NonNull TabLayout tab,
            @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvRule) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clCanUse = clCanUse;
        this.pager = pager;
        this.tab = tab;
        this.tvIntegral = tvIntegral;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and its layout parameters are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that bind receives the layout root itself. Attachment, if
        // requested, happens next.
        View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, so the error message names the view whose lookup broke out
        // of the block.
        int id;
        missingId: {
            View appBar;
            id = R.id.app_bar;
            appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

            id = R.id.cl_can_use;
            ConstraintLayout clCanUse = rootView.findViewById(id);
            if (clCanUse == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            AppCompatTextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            AppCompatTextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityIntegralRecordBinding((ConstraintLayout) rootView, binding_appBar, clCanUse, pager, tab,
                    tvIntegral, tvRule);
        }
        // Example: if only tv_rule is absent, five lookups succeed and AppBarWhiteBinding.bind has
        // already run before the exception naming tv_rule is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
