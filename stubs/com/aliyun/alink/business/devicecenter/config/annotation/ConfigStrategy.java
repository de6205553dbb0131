// Stand-in for the alink device-center SDK annotation that names a strategy's link type.
package com.aliyun.alink.business.devicecenter.config.annotation;

import com.aliyun.alink.business.devicecenter.api.add.LinkType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigStrategy {
    LinkType linkType();
}
