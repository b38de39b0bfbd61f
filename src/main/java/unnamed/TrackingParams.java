/*
 * A fixed list of ten URL query keys, the utm_ parameters and click identifiers. KEYS refers to
 * the same list object.
 */
package unnamed;

import java.util.List;

public abstract class TrackingParams {

    public static final List trackingParams = ArrayUtils2.asList(new String[]{"utm_source", "utm_medium", "utm_campaign", "utm_term",
            "utm_content", "utm_id", "gclid", "msclkid", "fbclid", "ttclid"});
    public static final List KEYS = trackingParams;
}
