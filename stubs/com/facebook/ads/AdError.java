// Stand-in for the Facebook Audience Network SDK's ad error: the ad service is not rebuilt here. It
// carries an error code and the reason a load failed; the adapters report MEDIATION_ERROR for a
// missing network setting and INTERNAL_ERROR for a failed video.
package com.facebook.ads;

public class AdError {
    public static final int INTERNAL_ERROR_CODE = 2001;
    public static final int MEDIATION_ERROR_CODE = 3001;

    public static final AdError MEDIATION_ERROR = new AdError(MEDIATION_ERROR_CODE, "Mediation Error");
    public static final AdError INTERNAL_ERROR = new AdError(INTERNAL_ERROR_CODE, "Internal Error");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
