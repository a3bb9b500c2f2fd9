/*
 * Binds the activity_finance_detail layout and exposes its app bar binding and a SmartTable from
 * the com.bin.david.form library as fields. Both inflate methods end in bind. bind resolves the
 * app bar first and the table second, and throws a NullPointerException naming the first absent
 * ID.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.zalralio.jhcustomer.R;

public final class ActivityFinanceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarWhiteBinding appBar;

    /**
     * Found by R.id.table and stored as is; bind does not configure the table.
     */
    @NonNull
    public final SmartTable table;

    private ActivityFinanceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarWhiteBinding appBar,
            @NonNull SmartTable table) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.table = table;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches afterwards, so the method returns the layout root rather
        // than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_finance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinanceDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View appBar;
            id = R.id.app_bar;
            appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

            id = R.id.table;
            SmartTable table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be of that
            // type.
            return new ActivityFinanceDetailBinding((ConstraintLayout) rootView, binding_appBar, table);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
