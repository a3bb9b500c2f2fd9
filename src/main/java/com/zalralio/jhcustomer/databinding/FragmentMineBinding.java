/*
 * Binds the fragment_mine layout, a screen with a nested white app bar, a top ConstraintLayout, a
 * logo image, six LinearLayoutCompat containers and five text views. bind resolves all fourteen
 * views in declaration order, starting with the app bar, which is wrapped through
 * AppBarWhiteBinding.bind as soon as it is found. Every later lookup breaks to the shared error
 * path if its view is absent. The fields are final and set once by the private constructor, so a
 * holder is either complete or never created.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested AppBarWhiteBinding built in bind rather than as the app bar's raw View.
   */
  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llBillNum;

  @NonNull
  public final LinearLayoutCompat llContainerNum;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llInShipNum;

  @NonNull
  public final LinearLayoutCompat llOpinion;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final AppCompatTextView tvBillNum;

  @NonNull
  public final AppCompatTextView tvContainerNum;

  @NonNull
  public final AppCompatTextView tvInShipNum;

  @NonNull
  public final AppCompatTextView tvMyIntegral;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Takes the root plus fourteen views in the same order bind finds them; adding a view to the
   * layout means extending this list, the fields and bind together.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llBillNum,
      @NonNull LinearLayoutCompat llContainerNum, @NonNull LinearLayoutCompat llData,
      @NonNull LinearLayoutCompat llInShipNum, @NonNull LinearLayoutCompat llOpinion,
      @NonNull LinearLayoutCompat llSetting, @NonNull AppCompatTextView tvBillNum,
      @NonNull AppCompatTextView tvContainerNum, @NonNull AppCompatTextView tvInShipNum,
      @NonNull AppCompatTextView tvMyIntegral, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.llBillNum = llBillNum;
    this.llContainerNum = llContainerNum;
    this.llData = llData;
    this.llInShipNum = llInShipNum;
    this.llOpinion = llOpinion;
    this.llSetting = llSetting;
    this.tvBillNum = tvBillNum;
    this.tvContainerNum = tvContainerNum;
    this.tvInShipNum = tvInShipNum;
    this.tvMyIntegral = tvMyIntegral;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below because with
    // attachToRoot true the inflater returns the parent, and bind must receive this layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The app bar comes first and is converted to its binding immediately, ahead of the other
      // thirteen lookups.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // If the layout lacked both ll_billNum and tv_phone, the break here leaves id as
      // R.id.ll_billNum, so only ll_billNum is named and tv_phone is never looked up.
      id = R.id.ll_billNum;
      LinearLayoutCompat llBillNum = rootView.findViewById(id);
      if (llBillNum == null) {
        break missingId;
      }

      id = R.id.ll_containerNum;
      LinearLayoutCompat llContainerNum = rootView.findViewById(id);
      if (llContainerNum == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_inShipNum;
      LinearLayoutCompat llInShipNum = rootView.findViewById(id);
      if (llInShipNum == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayoutCompat llOpinion = rootView.findViewById(id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_billNum;
      AppCompatTextView tvBillNum = rootView.findViewById(id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_containerNum;
      AppCompatTextView tvContainerNum = rootView.findViewById(id);
      if (tvContainerNum == null) {
        break missingId;
      }

      id = R.id.tv_inShipNum;
      AppCompatTextView tvInShipNum = rootView.findViewById(id);
      if (tvInShipNum == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      AppCompatTextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, binding_appBar, clTop, ivLogo,
          llBillNum, llContainerNum, llData, llInShipNum, llOpinion, llSetting, tvBillNum,
          tvContainerNum, tvInShipNum, tvMyIntegral, tvPhone);
    }
    // Shared by every break above; id tells which of the fourteen lookups failed, and
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
