/*
 * Holds a partner program's dashboard data: display name, url, a basisPoints count, an active
 * flag, a signup count and a list of currencies. equals compares all six fields, and hashCode
 * combines the same six through the IntHasher and HashUtils helpers, so equal dashboards hash
 * alike.
 */
package unnamed;

import java.util.ArrayList;

public final class PartnerProgramDashboard {
    public final String displayName;
    public final String url;
    public final int basisPoints;
    public final boolean active;
    public final int signups;
    /**
     * Compared with ArrayList.equals, so both order and elements matter; the list is stored as
     * given, so later changes to it change equals and hashCode.
     */
    public final ArrayList currencies;

    public PartnerProgramDashboard(String displayName, String url, int basisPoints, boolean active, int signups, ArrayList currencies) {
        this.displayName = displayName;
        this.url = url;
        this.basisPoints = basisPoints;
        this.active = active;
        this.signups = signups;
        this.currencies = currencies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerProgramDashboard)) {
            return false;
        }
        PartnerProgramDashboard partnerProgramDashboard = (PartnerProgramDashboard) obj;
        // displayName, url and currencies must be non-null on this side, or equals throws
        // NullPointerException.
        return this.displayName.equals(partnerProgramDashboard.displayName) && this.url.equals(partnerProgramDashboard.url) && this.basisPoints == partnerProgramDashboard.basisPoints && this.active == partnerProgramDashboard.active && this.signups == partnerProgramDashboard.signups && this.currencies.equals(partnerProgramDashboard.currencies);
    }

    public final int hashCode() {
        // Starts from displayName.hashCode() * 31 and adds url, basisPoints, active, signups and
        // then currencies, in the same order as equals.
        return this.currencies.hashCode() + IntHasher.hashInt(this.signups, HashUtils.hashBoolean(IntHasher.hashInt(this.basisPoints, HashUtils.hashString(this.url, this.displayName.hashCode() * 31, 31), 31), 31, this.active), 31);
    }

    public final String toString() {
        // startBuilder supplies the first labels and values, and the rest are appended in field
        // order.
        StringBuilder m = HashUtils.startBuilder("PartnerProgramDashboard(displayName=", this.displayName, ", url=", this.url, ", basisPoints=");
        m.append(this.basisPoints);
        m.append(", active=");
        m.append(this.active);
        m.append(", signups=");
        m.append(this.signups);
        m.append(", currencies=");
        m.append(this.currencies);
        m.append(")");
        return m.toString();
    }
}
