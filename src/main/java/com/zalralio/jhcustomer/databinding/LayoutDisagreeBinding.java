/*
 * Holds the ConstraintLayout root of the layout_disagree resource together with its two buttons,
 * btnClose and btnThink, so click handlers can be attached directly. The inflate overloads build
 * the tree and hand it to bind. bind looks up btn_close and then btn_think, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class LayoutDisagreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnThink;

  private LayoutDisagreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnThink) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnThink = btnThink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than inside inflate, keeps the returned view the layout
    // root instead of the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_disagree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisagreeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_think;
      AppCompatButton btnThink = rootView.findViewById(id);
      if (btnThink == null) {
        break missingId;
      }

      // Both buttons were found at this point; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new LayoutDisagreeBinding((ConstraintLayout) rootView, btnClose, btnThink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
