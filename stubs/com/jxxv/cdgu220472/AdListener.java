// Stand-in for Airpush's listener.
package com.jxxv.cdgu220472;

public interface AdListener {
    void onAdLoadingListener();
    void onAdLoadedListener();
    void onAdExpandedListner();
    void onAdClickedListener();
    void noAdListener();
    void onCloseListener();
    void onAdCached(AdConfig.AdType adType);
    void onIntegrationError(String errorMessage);
    void onAdError(String errorMessage);
    void onAdShowing();
    void onAdClosed();
}
