/*
 * Defines the "x3-plus" variant, whose private constructor sets ID, name and icon. initConfig runs
 * the parent setup first, then X3PlusConfig replaces any same-named keys in the configure map.
 */
package com.yx.cloud.product.laser.yxcloud;

import com.yx.cloud.R;

public class X3_PLUS  extends X3_YXCLOUD{
    public final static String PID="x3-plus";//产品id
    public static  final String PNAME="X3 Plus";//产品名
    private X3_PLUS() {
        setProductId(PID);
        getProduct().setProductName(PNAME);
        getProduct().setProductIcon(R.mipmap.robot_icon_pic_x3);
    }

    @Override
    public void initConfig() {
        super.initConfig();
        X3PlusConfig.initConfig(getProduct().getConfigureMap(),this);
    }
}
