/*
 * Empty serializable base for CmdSetAutoAreaInfoDataBean.extra; SplitAreaExtraBean extends it.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class ExtraBean implements Serializable {
}
