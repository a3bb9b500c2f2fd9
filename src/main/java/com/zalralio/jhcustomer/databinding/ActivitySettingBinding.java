/*
 * Maps the activity_setting layout onto final fields: nine plain views plus an AppBarWhiteBinding
 * for the app bar. inflate creates the layout and calls bind. bind looks up app_bar first and
 * wraps it with AppBarWhiteBinding.bind, then checks the remaining ids in turn and throws a
 * NullPointerException naming the first one missing. When every lookup succeeds, the private
 * constructor stores them all, and getRoot returns the root that was bound.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AppBarWhiteBinding.bind on the app_bar view, not the view itself.
   */
  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final LinearLayoutCompat llChangePwd;

  @NonNull
  public final LinearLayoutCompat llClearCache;

  @NonNull
  public final LinearLayoutCompat llCloseAccount;

  @NonNull
  public final LinearLayoutCompat llHeadLogo;

  @NonNull
  public final LinearLayoutCompat llPrivacyAgreement;

  @NonNull
  public final LinearLayoutCompat llUserAgreement;

  @NonNull
  public final AppCompatTextView tvAccount;

  /**
   * Private; instances exist only through bind, after every argument was found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull AppCompatButton btnExit,
      @NonNull AppCompatImageView imgHead, @NonNull LinearLayoutCompat llChangePwd,
      @NonNull LinearLayoutCompat llClearCache, @NonNull LinearLayoutCompat llCloseAccount,
      @NonNull LinearLayoutCompat llHeadLogo, @NonNull LinearLayoutCompat llPrivacyAgreement,
      @NonNull LinearLayoutCompat llUserAgreement, @NonNull AppCompatTextView tvAccount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnExit = btnExit;
    this.imgHead = imgHead;
    this.llChangePwd = llChangePwd;
    this.llClearCache = llClearCache;
    this.llCloseAccount = llCloseAccount;
    this.llHeadLogo = llHeadLogo;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the returned root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups follow field order: if both img_head and ll_clear_cache are absent, the message
    // names img_head.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so anything it throws surfaces ahead of a
      // missing-view error for btn_exit or the later ids.
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.btn_exit;
      AppCompatButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.img_head;
      AppCompatImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayoutCompat llChangePwd = rootView.findViewById(id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayoutCompat llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_close_account;
      LinearLayoutCompat llCloseAccount = rootView.findViewById(id);
      if (llCloseAccount == null) {
        break missingId;
      }

      id = R.id.ll_head_logo;
      LinearLayoutCompat llHeadLogo = rootView.findViewById(id);
      if (llHeadLogo == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayoutCompat llPrivacyAgreement = rootView.findViewById(id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayoutCompat llUserAgreement = rootView.findViewById(id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_appBar, btnExit,
          imgHead, llChangePwd, llClearCache, llCloseAccount, llHeadLogo, llPrivacyAgreement,
          llUserAgreement, tvAccount);
    }
    // id holds the last id tried, e.g. R.id.ll_close_account when ll_change_pwd and ll_clear_cache
    // were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
