/*
 * Connects the login screen layout to typed references. `inflate` turns R.layout.activity_login
 * into a view tree and hands its root to `bind`, which looks up each required child by ID and
 * feeds them into the private constructor. Callers either call `inflate`, or call `bind` on a tree
 * they already inflated. Both paths end in `bind`, so every instance holds non-null views. Lookups
 * run in field order and stop at the first absent ID, which is named in a NullPointerException.
 * The root doubles as `loginContainer`, so that field and `getRoot()` return the same object.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.zalralio.jhcustomer.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etUsername;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  /**
   * Not looked up by ID: `bind` assigns the root view itself here, so this is the same object
   * `getRoot()` returns.
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvService;

  /**
   * Private, so instances come only from `bind` after every view has passed its null check. Each
   * field is written once here and never reassigned.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull CheckBox cbAgree,
      @NonNull MaterialEditText etPassword, @NonNull MaterialEditText etUsername,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llAgreement,
      @NonNull ConstraintLayout loginContainer, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull AppCompatTextView tvForget,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvRegister,
      @NonNull AppCompatTextView tvService) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.loginContainer = loginContainer;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvForget = tvForget;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is always passed as false here, so the inflater still uses `parent` to
    // build the root's layout params while attaching happens in the next step. `bind` therefore
    // always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because a null parent throws
    // NullPointerException at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed,
    // which the message below reports.
    int id;
    // Labeled block: each missing view breaks out to the throw below, and the return inside runs
    // only when all lookups succeed.
    missingId: {
      id = R.id.btn_login;
      // `findViewById` is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment rather than at the null check.
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      MaterialEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step can't take the missing-ID path. A
      // root that isn't a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = rootView.findViewById(id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      AppCompatTextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbAgree, etPassword,
          etUsername, ivLogo, llAgreement, loginContainer, tilPassword, tilUsername, tvForget,
          tvPrivacy, tvRegister, tvService);
    }
    // `getResourceName` yields the full name in package:type/entry form. For example, a missing
    // tv_service gives a message ending in :id/tv_service after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
