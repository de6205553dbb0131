/*
 * Empty serializable base that the Cmd data payloads extend, so CmdBean.data can hold any of them.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class CmdDataBean  implements Serializable {
}
