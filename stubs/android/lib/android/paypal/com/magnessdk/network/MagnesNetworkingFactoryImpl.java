/* Plain stand-in for a class of PayPal's Magnes SDK (billing, not rebuilt), written from MagnesConfig's and ConfigCache's calls: only the members they name. */
package lib.android.paypal.com.magnessdk.network;

public class MagnesNetworkingFactoryImpl { }
