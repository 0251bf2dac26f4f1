/* Plain stand-in for a class of PayPal's Magnes SDK (billing, not rebuilt), written from MagnesConfig's and ConfigCache's calls: only the members they name. */
package lib.android.paypal.com.magnessdk;

public class VersionInfo {
    private final int version;

    public VersionInfo(int version) { this.version = version; }

    public int getVersion() { return version; }
}
