// Stand-in for the datatransport (cct) ClientInfo value class under the name ReportImpl: the client type and its Android facts.
package unnamed;

/**
 * Holds the two fields, either of which may be null; it hashes through Objects.hash, unlike the
 * AutoValue hash of the real ClientInfo.
 */
public final class ReportImpl extends Report {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ReportImpl(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReportImpl)) {
            return false;
        }
        ReportImpl that = (ReportImpl) other;
        return java.util.Objects.equals(clientType, that.clientType) && java.util.Objects.equals(androidClientInfo, that.androidClientInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(clientType, androidClientInfo);
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
