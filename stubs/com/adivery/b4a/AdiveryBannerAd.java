// Plain stand-in for the Adivery SDK's banner: the app creates one and never places it.
package com.adivery.b4a;

public class AdiveryBannerAd {
}
