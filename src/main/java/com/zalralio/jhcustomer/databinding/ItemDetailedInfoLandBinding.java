/*
 * Binds the item_detailed_info_land layout, a LinearLayoutCompat root holding a logo, an info
 * container, an hour text and a TagTextView title. inflate builds the tree and bind looks up these
 * four children by id, returning the binding only when all are present and otherwise throwing with
 * the first missing id's name.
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
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;
import com.zalralio.jhcustomer.widget.TagTextView;

public final class ItemDetailedInfoLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Typed LinearLayoutCompat, unlike the ConstraintLayout llInfo of ItemDetailedInfoBinding,
   * although both are found through R.id.ll_info.
   */
  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final TagTextView tvTitle;

  private ItemDetailedInfoLandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llInfo,
      @NonNull AppCompatTextView tvHour, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llInfo = llInfo;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterward, so the returned view is always the
    // item root, never the parent.
    View root = inflater.inflate(R.layout.item_detailed_info_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedInfoLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run iv_logo, ll_info, tv_hour, tv_title; if tv_hour is absent, id holds R.id.tv_hour
    // at the break, tv_title is never searched, and the message names tv_hour.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemDetailedInfoLandBinding((LinearLayoutCompat) rootView, ivLogo, llInfo, tvHour,
          tvTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
