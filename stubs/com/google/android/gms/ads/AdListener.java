// Stand-in for the ad service's SDK (not the real one): ad events that the app listens to.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the real class also reports loads and failures.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
