/*
 * Binds the change-password screen: an app bar, a confirm button, a card, a container, three
 * text-input layouts with their edit fields for the original, new and repeated password, and two
 * plain divider views. Callers get an instance only through inflate or bind. inflate creates the
 * layout and passes its root to bind, which resolves all twelve children in a fixed order and
 * returns a holder whose public fields reach them directly. If any lookup fails, no holder is
 * created and a NullPointerException names the first missing ID.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalralio.jhcustomer.R;

/**
 * Holds references only: the constructor stores what it is given, and every field is non-null
 * because bind checks each view before constructing.
 */
public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ConstraintLayout changeContainer;

  @NonNull
  public final TextInputEditText etInputAgain;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOriginalPassword;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextInputLayout tilInputAgain;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOriginalPassword;

  private ActivityChangePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull AppCompatButton btnConfirm,
      @NonNull RelativeLayout card, @NonNull ConstraintLayout changeContainer,
      @NonNull TextInputEditText etInputAgain, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOriginalPassword, @NonNull View line1, @NonNull View line2,
      @NonNull TextInputLayout tilInputAgain, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilOriginalPassword) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.card = card;
    this.changeContainer = changeContainer;
    this.etInputAgain = etInputAgain;
    this.etNewPassword = etNewPassword;
    this.etOriginalPassword = etOriginalPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.tilInputAgain = tilInputAgain;
    this.tilNewPassword = tilNewPassword;
    this.tilOriginalPassword = tilOriginalPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent; attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; id is overwritten
    // before each lookup, so on exit it holds the ID of the view that was missing.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is wrapped in its own binding class rather than kept as a raw view,
      // so its children are reached through appBar's fields.
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.btn_confirm;
      // The cast expects the view with this ID to be an AppCompatButton; a view of another type
      // causes a ClassCastException rather than the missing-view error.
      AppCompatButton btnConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = (RelativeLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change_container;
      ConstraintLayout changeContainer = (ConstraintLayout) rootView.findViewById(id);
      if (changeContainer == null) {
        break missingId;
      }

      id = R.id.et_input_again;
      TextInputEditText etInputAgain = (TextInputEditText) rootView.findViewById(id);
      if (etInputAgain == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = (TextInputEditText) rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_original_password;
      TextInputEditText etOriginalPassword = (TextInputEditText) rootView.findViewById(id);
      if (etOriginalPassword == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.til_input_again;
      TextInputLayout tilInputAgain = (TextInputLayout) rootView.findViewById(id);
      if (tilInputAgain == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = (TextInputLayout) rootView.findViewById(id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_original_password;
      TextInputLayout tilOriginalPassword = (TextInputLayout) rootView.findViewById(id);
      if (tilOriginalPassword == null) {
        break missingId;
      }

      return new ActivityChangePassBinding((ConstraintLayout) rootView, binding_appBar, btnConfirm,
          card, changeContainer, etInputAgain, etNewPassword, etOriginalPassword, line1, line2,
          tilInputAgain, tilNewPassword, tilOriginalPassword);
    }
    // For example, if every view up to line2 is found but til_input_again is absent, id still
    // equals R.id.til_input_again and the message ends with its full resource name, such as
    // com.zalralio.jhcustomer:id/til_input_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
