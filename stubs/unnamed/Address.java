// Stand-in for okhttp3.Address (where a connection goes): wraps the real address; its URL is a field.
package unnamed;

public final class Address {
    public final okhttp3.Address address;
    public final okhttp3.HttpUrl url;

    public Address(okhttp3.Address address) {
        this.address = address;
        this.url = address.url();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).address.equals(address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return address.toString();
    }
}
