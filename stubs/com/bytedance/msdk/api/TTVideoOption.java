// Stand-in for the mediation ad SDK (an ad service, not served by any registry): how a video ad
// plays.
package com.bytedance.msdk.api;

public class TTVideoOption {
    final boolean muted;

    private TTVideoOption(boolean muted) {
        this.muted = muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption(muted);
        }
    }
}
