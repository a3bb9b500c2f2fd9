/*
 * Binds the item_recommend_integral layout: a ConstraintLayout root with an image view and two
 * text views, all required. Either inflate overload produces the tree and hands it to bind. bind
 * checks iv_logo, tv_integralValue and tv_title in that order and fails on the first one absent,
 * so a returned binding has every field set.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class ItemRecommendIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvIntegralValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecommendIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvIntegralValue,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvIntegralValue = tvIntegralValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. The inflater itself is always told not to attach, so it returns the ConstraintLayout
   * root rather than parent.
   */
  @NonNull
  public static ItemRecommendIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The id resource is tv_integralValue, in camel case unlike its neighbours. The R.id name
      // comes from the layout id, so renaming it in the layout means changing this lookup too.
      id = R.id.tv_integralValue;
      AppCompatTextView tvIntegralValue = rootView.findViewById(id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendIntegralBinding((ConstraintLayout) rootView, ivLogo, tvIntegralValue,
          tvTitle);
    }
    // If, say, tv_title is missing but the other two are present, id holds R.id.tv_title here, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
