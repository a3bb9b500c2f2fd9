/*
 * Gives typed access to the ten required views of the activity_set_pass layout, among them a
 * checkbox and an agreement row with two text views besides the password field. inflate turns the
 * layout into a view tree and passes its root to bind. bind looks up each id under that root in a
 * fixed order. It either throws a NullPointerException naming the first absent view or builds the
 * binding through the private constructor, after which the fields never change.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalralio.jhcustomer.R;

public final class ActivitySetPassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and non-null, because bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final ConstraintLayout resetContainer;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvResetPassword;

  @NonNull
  public final AppCompatTextView tvService;

  private ActivitySetPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull CheckBox checkbox,
      @NonNull TextInputEditText etNewPassword, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llAgreement, @NonNull ConstraintLayout resetContainer,
      @NonNull TextInputLayout tilNewPassword, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvResetPassword, @NonNull AppCompatTextView tvService) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.checkbox = checkbox;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.resetContainer = resetContainer;
    this.tilNewPassword = tilNewPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvResetPassword = tvResetPassword;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root
    // while making attaching a separate, optional step. With attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_set_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // findViewById also matches the root itself and any nested descendant, so these views need not
    // be direct children of the root.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.reset_container;
      ConstraintLayout resetContainer = rootView.findViewById(id);
      if (resetContainer == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = rootView.findViewById(id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      AppCompatTextView tvResetPassword = rootView.findViewById(id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException instead.
      return new ActivitySetPassBinding((ConstraintLayout) rootView, btnComplete, checkbox,
          etNewPassword, ivBack, llAgreement, resetContainer, tilNewPassword, tvPrivacy,
          tvResetPassword, tvService);
    }
    // With checkbox found but ll_agreement missing, id is R.id.ll_agreement here and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
