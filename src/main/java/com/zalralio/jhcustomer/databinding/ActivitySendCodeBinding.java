/*
 * Wraps the activity_send_code layout in an object whose public fields are its four required
 * views. inflate builds the layout and calls bind, which finds each view by id and throws a
 * NullPointerException naming the first one missing; otherwise it returns the filled binding, and
 * getRoot gives back the root to display.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class ActivitySendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Reached only from bind, after each argument has been found non-null.
   */
  private ActivitySendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetCode, @NonNull AppCompatEditText etPhone,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params.
    // Adding happens through addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order, so with both et_phone and tv_info absent the error names
    // et_phone.
    missingId: {
      id = R.id.btn_get_code;
      AppCompatButton btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivitySendCodeBinding((ConstraintLayout) rootView, btnGetCode, etPhone, ivBack,
          tvInfo);
    }
    // Names the id held when the block was left, e.g. R.id.iv_back if btn_get_code and et_phone
    // were found and iv_back was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
