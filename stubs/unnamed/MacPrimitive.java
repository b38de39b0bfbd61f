// Stand-in for Tink's Mac primitive: computes a tag over data and verifies one.
package unnamed;

import java.security.GeneralSecurityException;

public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    /** Throws GeneralSecurityException when mac is not the tag of data. */
    void verify(byte[] mac, byte[] data) throws GeneralSecurityException;
}
