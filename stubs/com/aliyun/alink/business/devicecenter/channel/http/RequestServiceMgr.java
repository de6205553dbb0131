// Stand-in for the alink device-center SDK registry of request services, by name.
package com.aliyun.alink.business.devicecenter.channel.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestServiceMgr {
    private static final RequestServiceMgr INSTANCE = new RequestServiceMgr();
    private final Map<String, Object> services = new ConcurrentHashMap<>();

    public static RequestServiceMgr getInstance() { return INSTANCE; }

    public void registerRequestService(String name, Object service) {
        if (service == null) services.remove(name);
        else services.put(name, service);
    }

    public Object getRequestService(String name) { return services.get(name); }
}
