/*
 * Binds the banner_image_num layout to final fields: a ConstraintLayout root holding a picture
 * view and a text view stored as numIndicator. inflate builds the views and calls bind. bind finds
 * iv_pic and then numIndicator, and throws a NullPointerException naming whichever is missing
 * first.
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

public final class BannerImageNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView numIndicator;

  private BannerImageNumBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPic,
      @NonNull AppCompatTextView numIndicator) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.numIndicator = numIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false means parent only supplies layout parameters. The
    // explicit addView below does the attaching, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.banner_image_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // If iv_pic is also missing, this lookup never runs, because the break above already left
      // the block with id set to R.id.iv_pic.
      id = R.id.numIndicator;
      AppCompatTextView numIndicator = rootView.findViewById(id);
      if (numIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even after both lookups have succeeded.
      return new BannerImageNumBinding((ConstraintLayout) rootView, ivPic, numIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
