// Stand-in for androidx.credentials.Credential under the name StoredCredential: a credential's type and data.
package unnamed;

import android.os.Bundle;

public class StoredCredential {
    public final Object type;
    public final Object data;

    public StoredCredential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
