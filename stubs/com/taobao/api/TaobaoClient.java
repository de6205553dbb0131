// Stand-in for the Taobao TOP SDK client interface.
package com.taobao.api;

public interface TaobaoClient {
}
