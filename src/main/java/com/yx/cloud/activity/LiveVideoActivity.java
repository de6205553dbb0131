/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.yx.cloud.activity;

import com.yx.cloud.base.BaseActivity;

public class LiveVideoActivity extends BaseActivity {
}
