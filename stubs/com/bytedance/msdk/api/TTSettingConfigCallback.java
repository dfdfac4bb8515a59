// Stand-in for the mediation ad SDK (an ad service, not served by any registry): told when the
// mediation config has loaded.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
