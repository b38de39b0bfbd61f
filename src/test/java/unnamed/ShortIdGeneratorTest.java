package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortIdGeneratorTest {
    @Test
    public void idsAreShortUrlSafeAndCarryTheVersionBits() {
        String id = ShortIdGenerator.generateId();
        assertEquals(22, id.length());
        assertTrue(id, id.matches("[A-Za-z0-9_-]{22}"));
        // The first byte is 0111xxxx, so its top six bits are 0111xx: base64 letters c to f.
        assertTrue(id, "cdef".indexOf(id.charAt(0)) >= 0);
        assertNotEquals(id, ShortIdGenerator.generateId());
    }
}
