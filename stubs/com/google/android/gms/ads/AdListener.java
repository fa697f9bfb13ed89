// Stand-in for Google Mobile Ads' listener: the callbacks that TattooMaker overrides.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded and onAdClosed exist here; the Google class also has onAdFailedToLoad,
 * onAdOpened and more.
 */
public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdClosed() {}
}
