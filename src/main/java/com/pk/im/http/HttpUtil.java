package com.pk.im.http;

import cn.alvarel.k12_vision.http.HttpUtils;

/**
 * The chat's HttpService on the app's client: same API URL setting, same token header.
 */
public class HttpUtil {
    public static HttpService tocApi = HttpUtils.create(HttpService.class);

    public static HttpService getTocApi() {
        return tocApi;
    }
}
