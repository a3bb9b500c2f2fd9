/*
 * Binds the activity_input_code layout and exposes two buttons, a ConstraintLayout section, a
 * Material TextInputEditText, an ImageView and two text views as fields. No nested binding is
 * involved: every field is a direct findViewById result. inflate leads to bind, which checks seven
 * IDs in a fixed order and throws a NullPointerException naming the first one absent. A returned
 * instance therefore has all seven references present, plus the root.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalralio.jhcustomer.R;

public final class ActivityInputCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGetCode;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Found by R.id.cl_verify. The root, also a ConstraintLayout, is not looked up but cast
     * directly from the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout clVerify;

    @NonNull
    public final TextInputEditText etVerifyCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvInputCode;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ActivityInputCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGetCode,
            @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clVerify,
            @NonNull TextInputEditText etVerifyCode, @NonNull ImageView ivBack, @NonNull AppCompatTextView tvHint,
            @NonNull AppCompatTextView tvInputCode) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.clVerify = clVerify;
        this.etVerifyCode = etVerifyCode;
        this.ivBack = ivBack;
        this.tvHint = tvHint;
        this.tvInputCode = tvInputCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left unattached and its layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is always detached, so the layout root is what gets bound. The parent only
        // helps build LayoutParams until the optional addView.
        View root = inflater.inflate(R.layout.activity_input_code, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputCodeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it on the ID that failed.
        int id;
        missingId: {
            id = R.id.btn_get_code;
            AppCompatButton btnGetCode = rootView.findViewById(id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_verify;
            ConstraintLayout clVerify = rootView.findViewById(id);
            if (clVerify == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            TextInputEditText etVerifyCode = rootView.findViewById(id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            AppCompatTextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_input_code;
            AppCompatTextView tvInputCode = rootView.findViewById(id);
            if (tvInputCode == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException results.
            return new ActivityInputCodeBinding((ConstraintLayout) rootView, btnGetCode, btnSubmit, clVerify,
                    etVerifyCode, ivBack, tvHint, tvInputCode);
        }
        // Example: if btn_get_code is absent, the very first lookup fails, no other view is
        // searched, and the message ends with id/btn_get_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
