/*
 * Wraps an Android View for camera initialisation, built via Builder.view then build; setView can
 * still replace it afterwards because the field stays mutable.
 */
package com.iot.sweeper.param;

import android.view.View;

public class CameraInitParam  {
    View view;
    /**
     * Routes the Builder's view through setView rather than assigning the field directly.
     */
    private CameraInitParam(Builder builder) {
        setView(builder.view);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public View getView() {
        return view;
    }
    public void setView(View view) {
        this.view = view;
    }

    public static final class Builder {
        private View view;
        private Builder() {
        }

        public Builder view(View val) {
            view = val;
            return this;
        }


        public CameraInitParam build() {
            return new CameraInitParam(this);
        }
    }
}
