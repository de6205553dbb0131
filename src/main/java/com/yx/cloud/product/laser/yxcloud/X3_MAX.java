/*
 * Defines the "x3-max" variant, whose private constructor sets ID, name and icon. initConfig runs
 * the parent setup first, then X3MaxConfig overwrites same-named keys in the configure map.
 */
package com.yx.cloud.product.laser.yxcloud;

import com.yx.cloud.R;

public class X3_MAX extends X3_YXCLOUD{
    public final static String PID="x3-max";//产品id
    public static  final String PNAME="X3 Max";//产品名
    private X3_MAX() {
        setProductId(PID);
        getProduct().setProductName(PNAME);
        getProduct().setProductIcon(R.mipmap.robot_icon_pic_x3);
    }

    @Override
    public void initConfig() {
        super.initConfig();
        X3MaxConfig.initConfig(getProduct().getConfigureMap(),this);
    }
}
