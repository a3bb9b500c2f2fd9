/*
 * Connects R.layout.activity_my_integral to typed references, including a nested
 * AppBarWhiteBinding for the included app bar. `inflate` creates the tree and always ends in
 * `bind`. `bind` resolves the app bar first, then each remaining child in field order, and hands
 * all of them to the private constructor. The first absent ID ends the lookups with a
 * NullPointerException that names it, so a returned instance always has every field set. Fields
 * reference the views in the tree, so setting text or adapters through them changes what the
 * screen shows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;
import com.zalralio.jhcustomer.widget.CustomStateLayout;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final ConstraintLayout clAvailable;

  @NonNull
  public final AppCompatImageView ivGoodGifts;

  @NonNull
  public final LinearLayoutCompat llPlayIntegral;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final CustomStateLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvAvailableIntegral;

  @NonNull
  public final AppCompatTextView tvFindOutFine;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPlayIntegral;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvRecord;

  /**
   * Private; only `bind` calls it, after every lookup has passed, so no field is ever null.
   */
  private ActivityMyIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull ConstraintLayout clAvailable,
      @NonNull AppCompatImageView ivGoodGifts, @NonNull LinearLayoutCompat llPlayIntegral,
      @NonNull RecyclerView rvRecommend, @NonNull CustomStateLayout statusLayout,
      @NonNull AppCompatTextView tvAvailableIntegral, @NonNull AppCompatTextView tvFindOutFine,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvPlayIntegral,
      @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvRecord) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAvailable = clAvailable;
    this.ivGoodGifts = ivGoodGifts;
    this.llPlayIntegral = llPlayIntegral;
    this.rvRecommend = rvRecommend;
    this.statusLayout = statusLayout;
    this.tvAvailableIntegral = tvAvailableIntegral;
    this.tvFindOutFine = tvFindOutFine;
    this.tvMessage = tvMessage;
    this.tvPlayIntegral = tvPlayIntegral;
    this.tvRecommend = tvRecommend;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the `addView` below. Passing `parent` still gives the root layout
    // params. If `attachToParent` is true and `parent` is null, `addView` throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Found as a plain View because the include's root is handed on to `AppBarWhiteBinding.bind`
      // rather than used directly.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before any later lookup, so a failure inside `AppBarWhiteBinding.bind` propagates out
      // of this method before cl_available and the rest are checked.
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.cl_available;
      ConstraintLayout clAvailable = rootView.findViewById(id);
      if (clAvailable == null) {
        break missingId;
      }

      id = R.id.iv_good_gifts;
      AppCompatImageView ivGoodGifts = rootView.findViewById(id);
      if (ivGoodGifts == null) {
        break missingId;
      }

      id = R.id.ll_play_integral;
      LinearLayoutCompat llPlayIntegral = rootView.findViewById(id);
      if (llPlayIntegral == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.status_layout;
      CustomStateLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_available_integral;
      AppCompatTextView tvAvailableIntegral = rootView.findViewById(id);
      if (tvAvailableIntegral == null) {
        break missingId;
      }

      id = R.id.tv_find_out_fine;
      AppCompatTextView tvFindOutFine = rootView.findViewById(id);
      if (tvFindOutFine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_play_integral;
      AppCompatTextView tvPlayIntegral = rootView.findViewById(id);
      if (tvPlayIntegral == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // `rootView` is cast here rather than looked up, so a root of another class throws
      // ClassCastException even though every ID was found.
      return new ActivityMyIntegralBinding((ConstraintLayout) rootView, binding_appBar, clAvailable,
          ivGoodGifts, llPlayIntegral, rvRecommend, statusLayout, tvAvailableIntegral, tvFindOutFine,
          tvMessage, tvPlayIntegral, tvRecommend, tvRecord);
    }
    // `id` still holds the value set just before the failed lookup. For example, if only tv_record
    // is absent, `id` is R.id.tv_record and the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
