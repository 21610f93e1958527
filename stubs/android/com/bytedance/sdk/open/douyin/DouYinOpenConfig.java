// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin) DouYinOpenConfig: the app's
// client key given to DouYinOpenApiFactory.init.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
