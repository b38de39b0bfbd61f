/*
 * Encodes a report into an encoding context as two named fields, a fixed client type and the
 * report's Android client info, taking the report as the first argument and the context as the
 * second.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final EncodingField clientTypeKey = EncodingField.forName("clientType");
    public static final EncodingField androidClientInfoKey = EncodingField.forName("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Report value = (Report) obj;
        EncodingContext context = (EncodingContext) obj2;
        // The client type is always reported as Android/Firebase
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(clientTypeKey, clientType);
        // The cast goes through ReportImpl, so a Report of any other class fails here.
        AndroidClientInfo androidClientInfo = ((ReportImpl) value).androidClientInfo;
        context.add(androidClientInfoKey, androidClientInfo);
    }
}
