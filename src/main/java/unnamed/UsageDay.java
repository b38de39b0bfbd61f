package unnamed;

/** One day of the account's usage chart: the day (yyyy-MM-dd) and the minutes used that day. */
public final class UsageDay {
    public final String day;
    public final Integer value;

    public UsageDay(String day, Integer value) {
        this.day = day;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UsageDay && java.util.Objects.equals(((UsageDay) other).day, day)
                && java.util.Objects.equals(((UsageDay) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(day, value);
    }

    @Override
    public String toString() {
        return "UsageDay(day=" + day + ", value=" + value + ")";
    }
}
