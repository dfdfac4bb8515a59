package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * 广告请求的视频配置
 */
public class VideoOptionUtil {

    /**
     * Video ads in interstitials play muted, so they do not sound over the game.
     */
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
