// Stand-in for Chartboost's error types.
package com.chartboost.sdk.Model;

public final class CBError {
    /**
     * Only NO_AD_FOUND exists here; the SDK's enum has many more values.
     */
    public enum CBImpressionError { NO_AD_FOUND }
}
