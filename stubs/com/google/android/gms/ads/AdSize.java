// Stand-in for Google Mobile Ads' AdSize: names the banner size (320 x 50 dp); nothing is drawn.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
