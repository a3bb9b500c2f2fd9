/*
 * Holds typed references to the eight required views of the activity_reset_pass layout, so callers
 * can use them without their own lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind finds each child by id, stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * fields are final and set once, so a binding always points into the one view tree it was built
 * from.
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
import com.google.android.material.textfield.TextInputLayout;
import com.zalralio.jhcustomer.R;

public final class ActivityResetPassBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final TextInputEditText etInputAgain;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout resetContainer;

  @NonNull
  public final TextInputLayout tilInputAgain;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final AppCompatTextView tvResetPassword;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private ActivityResetPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull TextInputEditText etInputAgain,
      @NonNull TextInputEditText etNewPassword, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout resetContainer, @NonNull TextInputLayout tilInputAgain,
      @NonNull TextInputLayout tilNewPassword, @NonNull AppCompatTextView tvResetPassword) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etInputAgain = etInputAgain;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.resetContainer = resetContainer;
    this.tilInputAgain = tilInputAgain;
    this.tilNewPassword = tilNewPassword;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root. Attaching is always done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Ids are checked in a fixed order, so when several views are missing only the first is
    // reported, e.g. btn_complete ahead of et_input_again.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_input_again;
      TextInputEditText etInputAgain = rootView.findViewById(id);
      if (etInputAgain == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reset_container;
      ConstraintLayout resetContainer = rootView.findViewById(id);
      if (resetContainer == null) {
        break missingId;
      }

      id = R.id.til_input_again;
      TextInputLayout tilInputAgain = rootView.findViewById(id);
      if (tilInputAgain == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = rootView.findViewById(id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      AppCompatTextView tvResetPassword = rootView.findViewById(id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityResetPassBinding((ConstraintLayout) rootView, btnComplete, etInputAgain,
          etNewPassword, ivBack, resetContainer, tilInputAgain, tilNewPassword, tvResetPassword);
    }
    // id still holds the lookup that failed: if et_new_password is absent, id is
    // R.id.et_new_password and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
