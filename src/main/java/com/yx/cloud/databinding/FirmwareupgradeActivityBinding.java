/*
 * Collects fifteen child views of the firmwareupgrade_activity layout into final fields of one
 * object, along with its root. These include the progress bar and its text views, the version
 * texts, the upgrade button and an animation view. bind looks up the children in a fixed order,
 * stops at the first absent one and throws a NullPointerException naming it; otherwise the private
 * constructor stores them with the root. Both inflate methods create the tree from the layout and
 * pass it to bind, so every instance goes through the same checks.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

public final class FirmwareupgradeActivityBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView alarmLottieAnimation;

    @NonNull
    public final Button btnVersionsUpgrade;

    @NonNull
    public final ImageView ivFirmwareUpdateIcon;

    @NonNull
    public final ImageView ivFirmwareUpgradeReturn;

    /**
     * Despite the iv prefix, this field holds a RelativeLayout, the type that bind requests for
     * iv_firmwareUpgradeTitle.
     */
    @NonNull
    public final RelativeLayout ivFirmwareUpgradeTitle;

    @NonNull
    public final LinearLayout llWifiVersions;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A RelativeLayout separate from progressBar, found under its own id rl_progressBar; both must
     * be present for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlProgressBar;

    @NonNull
    public final TextView tvEquipmenName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressPercentage;

    @NonNull
    public final TextView tvVersions;

    @NonNull
    public final TextView tvVersionsExplanation;

    @NonNull
    public final TextView tvWifiVersions;

    @NonNull
    public final TextView upgradeDesc;

    /**
     * Private and exposed only through getRoot, which returns it already typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind, after all fifteen lookups returned non-null, so no public field of an
     * instance is ever null.
     */
    private FirmwareupgradeActivityBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LottieAnimationView alarmLottieAnimation, @NonNull Button btnVersionsUpgrade,
                                           @NonNull ImageView ivFirmwareUpdateIcon, @NonNull ImageView ivFirmwareUpgradeReturn,
                                           @NonNull RelativeLayout ivFirmwareUpgradeTitle, @NonNull LinearLayout llWifiVersions,
                                           @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgressBar,
                                           @NonNull TextView tvEquipmenName, @NonNull TextView tvProgress,
                                           @NonNull TextView tvProgressPercentage, @NonNull TextView tvVersions,
                                           @NonNull TextView tvVersionsExplanation, @NonNull TextView tvWifiVersions,
                                           @NonNull TextView upgradeDesc) {
        this.rootView = rootView;
        this.alarmLottieAnimation = alarmLottieAnimation;
        this.btnVersionsUpgrade = btnVersionsUpgrade;
        this.ivFirmwareUpdateIcon = ivFirmwareUpdateIcon;
        this.ivFirmwareUpgradeReturn = ivFirmwareUpgradeReturn;
        this.ivFirmwareUpgradeTitle = ivFirmwareUpgradeTitle;
        this.llWifiVersions = llWifiVersions;
        this.progressBar = progressBar;
        this.rlProgressBar = rlProgressBar;
        this.tvEquipmenName = tvEquipmenName;
        this.tvProgress = tvProgress;
        this.tvProgressPercentage = tvProgressPercentage;
        this.tvVersions = tvVersions;
        this.tvVersionsExplanation = tvVersionsExplanation;
        this.tvWifiVersions = tvWifiVersions;
        this.upgradeDesc = upgradeDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirmwareupgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirmwareupgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; false stops the inflater from
        // attaching, and the step below attaches instead.
        View root = inflater.inflate(R.layout.firmwareupgrade_activity, parent, false);
        // Calls addView on parent directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirmwareupgradeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below, with
        // id still set to the view that failed; for example, if progressBar is found but
        // rl_progressBar is not, id equals R.id.rl_progressBar and tv_equipmenName and the rest
        // are never looked up.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first one in
            // this list is reported.
            id = R.id.alarmLottieAnimation;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id, which the check below turns into the break.
            LottieAnimationView alarmLottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (alarmLottieAnimation == null) {
                break missingId;
            }

            id = R.id.btn_VersionsUpgrade;
            Button btnVersionsUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnVersionsUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_firmware_update_icon;
            ImageView ivFirmwareUpdateIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFirmwareUpdateIcon == null) {
                break missingId;
            }

            id = R.id.iv_firmwareUpgradeReturn;
            ImageView ivFirmwareUpgradeReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivFirmwareUpgradeReturn == null) {
                break missingId;
            }

            id = R.id.iv_firmwareUpgradeTitle;
            RelativeLayout ivFirmwareUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivFirmwareUpgradeTitle == null) {
                break missingId;
            }

            id = R.id.ll_wifiVersions;
            LinearLayout llWifiVersions = ViewBindings.findChildViewById(rootView, id);
            if (llWifiVersions == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_progressBar;
            RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rlProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_equipmenName;
            TextView tvEquipmenName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmenName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progressPercentage;
            TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressPercentage == null) {
                break missingId;
            }

            id = R.id.tv_versions;
            TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
            if (tvVersions == null) {
                break missingId;
            }

            id = R.id.tv_versionsExplanation;
            TextView tvVersionsExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionsExplanation == null) {
                break missingId;
            }

            id = R.id.tv_wifiVersions;
            TextView tvWifiVersions = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiVersions == null) {
                break missingId;
            }

            id = R.id.upgradeDesc;
            TextView upgradeDesc = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDesc == null) {
                break missingId;
            }

            // Reached only after every lookup passed; the cast throws ClassCastException if the
            // root given to bind is not a RelativeLayout.
            return new FirmwareupgradeActivityBinding((RelativeLayout) rootView, alarmLottieAnimation,
                    btnVersionsUpgrade, ivFirmwareUpdateIcon, ivFirmwareUpgradeReturn,
                    ivFirmwareUpgradeTitle, llWifiVersions, progressBar, rlProgressBar, tvEquipmenName,
                    tvProgress, tvProgressPercentage, tvVersions, tvVersionsExplanation, tvWifiVersions,
                    upgradeDesc);
        }
        // getResourceName turns the numeric id into its package:type/name string, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
