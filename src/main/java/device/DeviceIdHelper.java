package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device ids for the deviceInfo request header.
 */
public class DeviceIdHelper {

    /** The advertising id (OAID); no OAID provider is bundled, so there is none to report. */
    public static String getOaid(Context context) {
        return "";
    }

    /**
     * The IMEI through the older TelephonyManager call, for when getImei gave nothing; empty when
     * the permission is missing or the device has none.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getFallbackImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
