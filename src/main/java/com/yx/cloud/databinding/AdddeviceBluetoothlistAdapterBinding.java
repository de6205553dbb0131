/*
 * Wraps the R.layout.adddevice_bluetoothlist_adapter tree, a LinearLayout root holding a Button,
 * an ImageView and a TextView. The inflate methods create the root unattached, add it to the
 * parent on request and then call bind. bind fetches the three children by id in a fixed order and
 * either returns a binding with all of them or throws a NullPointerException naming the first id
 * that was not found.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AdddeviceBluetoothlistAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStartConfiguration;

    @NonNull
    public final ImageView ivDeviceTypeIcon;

    @NonNull
    public final TextView tvDeviceType;

    private AdddeviceBluetoothlistAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnStartConfiguration, @NonNull ImageView ivDeviceTypeIcon,
            @NonNull TextView tvDeviceType) {
        this.rootView = rootView;
        this.btnStartConfiguration = btnStartConfiguration;
        this.ivDeviceTypeIcon = ivDeviceTypeIcon;
        this.tvDeviceType = tvDeviceType;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdddeviceBluetoothlistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdddeviceBluetoothlistAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true, parent must not be null, or
        // the addView call throws.
        View root = inflater.inflate(R.layout.adddevice_bluetoothlist_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdddeviceBluetoothlistAdapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            // The button is looked up first, so its absence is reported even if the icon and text
            // are also missing.
            id = R.id.btn_startConfiguration;
            Button btnStartConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (btnStartConfiguration == null) {
                break missingId;
            }

            id = R.id.iv_deviceType_icon;
            ImageView ivDeviceTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_deviceType;
            TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceType == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new AdddeviceBluetoothlistAdapterBinding((LinearLayout) rootView,
                    btnStartConfiguration, ivDeviceTypeIcon, tvDeviceType);
        }
        // id still holds the lookup that broke out of the block, which getResourceName turns into
        // the readable name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
