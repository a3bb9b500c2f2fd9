/*
 * Binds the agreement screen's layout: a ConstraintLayout root holding an included white app bar
 * and a web view. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required child by ID, wraps the app bar in its own binding and builds the holder.
 * A missing child stops it with a NullPointerException that names that child.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWhiteBinding appBar;

  @NonNull
  public final WebView webView;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteBinding appBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root; the parent only supplies layout parameters, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((ConstraintLayout) rootView, binding_appBar, webView);
    }
    // For example, if the app bar is found but webView is not, id still holds R.id.webView and the
    // message ends with a name such as com.zalralio.jhcustomer:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
