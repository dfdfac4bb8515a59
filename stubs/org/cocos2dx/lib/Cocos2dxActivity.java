// Stand-in for the Cocos engine's activity (not served by any registry): a plain Activity whose
// GL thread is the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
