package com.yx.cloud.view;

import android.content.Context;

/**
 * The load-more footer of BounceLayout: the same spinner, sliding in below the list.
 */
public class DefaultFooter extends DefaultHeader {

    public DefaultFooter(Context context) {
        super(context);
    }
}
