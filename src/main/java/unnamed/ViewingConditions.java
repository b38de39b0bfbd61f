/*
 * Immutable set of color-appearance viewing values plus one precomputed DEFAULT_CONDITIONS. The
 * static block derives it from Converter's white point, adaptation matrix and mid-gray luminance.
 * It runs in order: white point times matrix, a clamped step factor, per-channel coefficients, fl,
 * n and z, nBb, and finally aW from compressed channel values.
 */
package unnamed;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT_CONDITIONS;

    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nBb;
    public final float nCb;
    public final float surround;
    public final float discountingFactor;
    public final float[] whitePoint;
    public final float backgroundInduction;
    public final float z;
    public final float fLRoot;

    public ViewingConditions(
            float adaptingLuminance,
            float achromaticResponse,
            float nBb,
            float nCb,
            float surround,
            float discountingFactor,
            float[] whitePoint,
            float backgroundInduction,
            float z,
            float fLRoot
    ) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nBb = nBb;
        this.nCb = nCb;
        this.surround = surround;
        this.discountingFactor = discountingFactor;
        this.whitePoint = whitePoint;
        this.backgroundInduction = backgroundInduction;
        this.z = z;
        this.fLRoot = fLRoot;
    }

    static {
        float[] whitePoint = Converter.whitePoint;

        float adaptingLuminance = (float) (Converter.midGrayLuminance() * 63.66197723675813 / 100.0);

        float[][] matrix = Converter.adaptationMatrix;


        // lRW, mRW and sRW are the three rows of the matrix each multiplied with the white point.
        float lRW = (matrix[0][0] * whitePoint[0]) + (matrix[0][1] * whitePoint[1]) + (matrix[0][2] * whitePoint[2]);
        float mRW = (matrix[1][0] * whitePoint[0]) + (matrix[1][1] * whitePoint[1]) + (matrix[1][2] * whitePoint[2]);
        float sRW = (matrix[2][0] * whitePoint[0]) + (matrix[2][1] * whitePoint[1]) + (matrix[2][2] * whitePoint[2]);

        // Example: with adaptingLuminance 50, exp(-92/92) is about 0.368, so step1 is about 1 -
        // 0.2778 * 0.368 = 0.898.
        float step1 = (1 - (0.2777778f * (float) Math.exp(-(adaptingLuminance + 42) / 92f)));

        // Clamped to [0, 1]
        float step2 = step1 > 1 ? 1 :
                step1 < 0 ? 0 :
                        step1;

        // Each coefficient blends 100 divided by its channel value with 1 using step2. At step2 =
        // 1 it equals 100/lRW, and at step2 = 0 it equals 1.
        float rgbAAttr = ((100 / lRW * step2) + 1 - step2);
        float gAAttr = ((100 / mRW * step2) + 1 - step2);
        float bAAttr = ((100 / sRW * step2) + 1 - step2);
        float[] rgbAAttrCoeff = new float[]{rgbAAttr, gAAttr, bAAttr};

        // k = 1/(5L + 1) with L the adapting luminance, so fl = k^4 * L + 0.1 * (1 - k^4)^2 *
        // cbrt(5L). For large L, k^4 is near 0 and fl approaches 0.1 * cbrt(5L).
        float k = 1 / (5 * adaptingLuminance + 1);
        float k4 = k * k * k * k;
        float k4F = 1 - k4;

        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float backgroundLuminance = Converter.midGrayLuminance();
        // n is the background luminance over the white point's second component. Example: n = 0.2
        // gives z = 1.48 + 0.447, about 1.927, and nBb = 0.725 / 0.2^0.2, about 1.0.
        float n = backgroundLuminance / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);


        float nBb = 0.725f / (float) Math.pow(n, 0.2);
        float nCb = nBb;
        float base = (float) Math.pow((rgbAAttr * fl * lRW) / 100.0, 0.42);
        float gBase = (float) Math.pow((gAAttr * fl * mRW) / 100.0, 0.42);
        float bBase = (float) Math.pow((bAAttr * fl * sRW) / 100.0, 0.42);

        // Each channel value x maps to 400x / (x + 27.13), which stays below 400 for any positive
        // x.
        float lRaRWPrime = 400f * base / (base + 27.13f);
        float mRaRWPrime = 400f * gBase / (gBase + 27.13f);
        float sRaRWPrime = 400f * bBase / (bBase + 27.13f);

        // aW weights the compressed channels 2 : 1 : 0.05 and then scales the sum by nBb.
        float aRaWPrime = (2 * lRaRWPrime) + mRaRWPrime + (sRaRWPrime * 0.05f);
        float aW = aRaWPrime * nBb;

        float surround = 0.69f;

        // Arguments are passed by position: n, aW, nBb, nCb, 0.69, 1.0, the channel factors, fl,
        // z, then the fourth root of fl. Read the fields in that order.
        DEFAULT_CONDITIONS = new ViewingConditions(
                n,
                aW,
                nBb,
                nCb,
                surround,
                1.0f,
                rgbAAttrCoeff,
                fl,
                z,
                (float) Math.pow(fl, 0.25)
        );
    }

}
