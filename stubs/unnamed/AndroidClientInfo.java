// Stand-in for the datatransport (cct) AndroidClientInfo: the device facts sent with a log request, read from android.os.Build.
package unnamed;

import android.os.Build;

public final class AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String manufacturer;
    public final String device;
    public final String product;
    public final String fingerprint;

    public AndroidClientInfo(Integer sdkVersion, String model, String manufacturer, String device, String product, String fingerprint) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.device = device;
        this.product = product;
        this.fingerprint = fingerprint;
    }

    /** The facts of the device this runs on. */
    public static AndroidClientInfo ofDevice() {
        return new AndroidClientInfo(Build.VERSION.SDK_INT, Build.MODEL, Build.MANUFACTURER, Build.DEVICE, Build.PRODUCT, Build.FINGERPRINT);
    }

    @Override
    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", manufacturer=" + manufacturer + "}";
    }
}
