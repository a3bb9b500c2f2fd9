/*
 * Binds the activity_good_gifts layout and exposes its app bar binding, a Banner from the
 * com.youth.banner library, four LinearLayoutCompat sections and six text-bearing views as fields.
 * Instances come from inflate followed by bind, or from bind alone on an existing tree. bind
 * resolves twelve views in declaration order after the root and stops at the first missing one,
 * throwing a NullPointerException that names its ID. Holding these references is all an instance
 * does; filling the views is left to whoever holds the binding.
 */
package com.zalralio.jhcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalralio.jhcustomer.R;
import com.youth.banner.Banner;

public final class ActivityGoodGiftsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarWhiteBinding appBar;

    @NonNull
    public final Banner banner;

    /**
     * bind looks up the four containers on their own, separate from the text views. Nothing here
     * checks whether a text view sits inside the container whose name it shares.
     */
    @NonNull
    public final LinearLayoutCompat llExchangeRuleDesc;

    @NonNull
    public final LinearLayoutCompat llRegulations;

    @NonNull
    public final LinearLayoutCompat llUsageMethod;

    @NonNull
    public final LinearLayoutCompat llValidityDateDesc;

    @NonNull
    public final AppCompatTextView tvExchangeRuleDesc;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    @NonNull
    public final AppCompatTextView tvIntegralValue;

    /**
     * Typed AppCompatButton, so the layout element with ID tv_status must be a button of that
     * class or a subclass, or the assignment in bind fails at runtime.
     */
    @NonNull
    public final AppCompatButton tvStatus;

    @NonNull
    public final AppCompatTextView tvUsageMethod;

    @NonNull
    public final AppCompatTextView tvValidityDateDesc;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityGoodGiftsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarWhiteBinding appBar,
            @NonNull Banner banner, @NonNull LinearLayoutCompat llExchangeRuleDesc,
            @NonNull LinearLayoutCompat llRegulations, @NonNull LinearLayoutCompat llUsageMethod,
            @NonNull LinearLayoutCompat llValidityDateDesc, @NonNull AppCompatTextView tvExchangeRuleDesc,
            @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvIntegralValue,
            @NonNull AppCompatButton tvStatus, @NonNull AppCompatTextView tvUsageMethod,
            @NonNull AppCompatTextView tvValidityDateDesc) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.llExchangeRuleDesc = llExchangeRuleDesc;
        this.llRegulations = llRegulations;
        this.llUsageMethod = llUsageMethod;
        this.llValidityDateDesc = llValidityDateDesc;
        this.tvExchangeRuleDesc = tvExchangeRuleDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvIntegralValue = tvIntegralValue;
        this.tvStatus = tvStatus;
        this.tvUsageMethod = tvUsageMethod;
        this.tvValidityDateDesc = tvValidityDateDesc;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the result is the layout root. The parent, if given, only supplies
        // LayoutParams until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_good_gifts, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodGiftsBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so that after a break it names exactly the view
        // that was missing.
        int id;
        missingId: {
            View appBar;
            id = R.id.app_bar;
            appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            AppBarWhiteBinding binding_appBar = AppBarWhiteBinding.bind(appBar);

            // Looked up like any other view; bind sets no adapter on the Banner and does not start
            // it.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ll_exchangeRuleDesc;
            LinearLayoutCompat llExchangeRuleDesc = rootView.findViewById(id);
            if (llExchangeRuleDesc == null) {
                break missingId;
            }

            id = R.id.ll_regulations;
            LinearLayoutCompat llRegulations = rootView.findViewById(id);
            if (llRegulations == null) {
                break missingId;
            }

            id = R.id.ll_usageMethod;
            LinearLayoutCompat llUsageMethod = rootView.findViewById(id);
            if (llUsageMethod == null) {
                break missingId;
            }

            id = R.id.ll_validityDateDesc;
            LinearLayoutCompat llValidityDateDesc = rootView.findViewById(id);
            if (llValidityDateDesc == null) {
                break missingId;
            }

            id = R.id.tv_exchangeRuleDesc;
            AppCompatTextView tvExchangeRuleDesc = rootView.findViewById(id);
            if (tvExchangeRuleDesc == null) {
                break missingId;
            }

            id = R.id.tv_goodsName;
            AppCompatTextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_integralValue;
            AppCompatTextView tvIntegralValue = rootView.findViewById(id);
            if (tvIntegralValue == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatButton tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_usageMethod;
            AppCompatTextView tvUsageMethod = rootView.findViewById(id);
            if (tvUsageMethod == null) {
                break missingId;
            }

            id = R.id.tv_validityDateDesc;
            AppCompatTextView tvValidityDateDesc = rootView.findViewById(id);
            if (tvValidityDateDesc == null) {
                break missingId;
            }

            return new ActivityGoodGiftsBinding((LinearLayoutCompat) rootView, binding_appBar, banner,
                    llExchangeRuleDesc, llRegulations, llUsageMethod, llValidityDateDesc, tvExchangeRuleDesc,
                    tvGoodsName, tvIntegralValue, tvStatus, tvUsageMethod, tvValidityDateDesc);
        }
        // Example: if only tv_usageMethod is absent, the ten lookups before it succeed, id stays
        // R.id.tv_usageMethod, and tv_validityDateDesc is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
