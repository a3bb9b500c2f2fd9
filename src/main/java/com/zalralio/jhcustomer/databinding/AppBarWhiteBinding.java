/*
 * Binds the app_bar_white layout to typed fields: the root CoordinatorLayout, which doubles as
 * clBar, two image views, a Toolbar and a title text view. The inflate overloads build the tree
 * and delegate to bind, and ActivtyMyContainerBinding calls bind for its nested app bar. Lookups
 * run in a fixed order, and the first one that returns null ends the block and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class AppBarWhiteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout clBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppBarWhiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clBar, @NonNull ImageView imgBack, @NonNull ImageView imgEnd,
      @NonNull Toolbar toolbarLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.imgBack = imgBack;
    this.imgEnd = imgEnd;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarWhiteBinding bind(@NonNull View rootView) {
    CoordinatorLayout clBar = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // The order decides the error message. If img_back is present and img_end is missing, id
      // still holds R.id.img_end at the break, so that name is reported.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = rootView.findViewById(id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppBarWhiteBinding((CoordinatorLayout) rootView, clBar, imgBack, imgEnd,
          toolbarLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
