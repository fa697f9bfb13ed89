// Stand-in for Google Analytics' hit builders: a hit is the map of its fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            // Real hits use keys such as "&t"; this stub uses plain names.
            hit.put("hitType", "screenview");
            return hit;
        }
    }
}
