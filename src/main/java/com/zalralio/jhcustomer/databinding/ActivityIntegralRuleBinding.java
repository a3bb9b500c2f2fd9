/*
 * Binds the activity_integral_rule layout and exposes its app bar binding and a WebView. Both
 * inflate methods end in bind, which looks up app_bar, then webView, and throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityIntegralRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarWhiteBinding appBar;

    /**
     * Returned as found; bind applies no WebView settings and loads nothing.
     */
    @NonNull
    public final WebView webView;

    private ActivityIntegralRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarWhiteBinding appBar,
            @NonNull WebView webView) {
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
    public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the layout root is returned. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View appBar;
            id = R.id.app_bar;
            appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be that type.
            return new ActivityIntegralRuleBinding((ConstraintLayout) rootView, binding_appBar, webView);
        }
        // Example: with app_bar present and webView absent, id holds R.id.webView when the block
        // is left, so the message names webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
