// Stand-in for the ad service's SDK (not the real one): a request for an ad, carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This Builder only builds an empty request; the real one also takes targeting options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
