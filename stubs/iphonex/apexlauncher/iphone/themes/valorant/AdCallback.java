// Stand-in: what an ad load reports back to; the stand-in AdsHelper reports nothing.
package iphonex.apexlauncher.iphone.themes.valorant;

public interface AdCallback {
}
