/*
 * Checks AppVersion's ordering and its rejection of malformed strings.
 */
package com.quanolin.app.mobile.components.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The version comparison that the launch update check rests on. */
public class AppVersionTest {

    @Test
    public void comparesFieldByFieldWithMissingPartsAsZero() {
        assertTrue(new AppVersion("3.1.5").isLowerThan(new AppVersion("3.2")));
        // A higher major version wins whatever the lower fields hold: 3.1.9 is below 4.0.0.
        assertTrue(new AppVersion("3.1.9").isLowerThan(new AppVersion("4")));
        assertFalse(new AppVersion("3.2").isLowerThan(new AppVersion("3.1.5")));
        // Missing fields count as zero, so "3.1" and "3.1.0" compare as equal and neither is
        // lower.
        assertFalse(new AppVersion("3.1").isLowerThan(new AppVersion("3.1.0")));
        assertFalse(new AppVersion("3.1.0").isLowerThan(new AppVersion("3.1")));
    }

    @Test
    public void rejectsMalformedVersions() {
        // A suffix, a fourth field and the empty string are all refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new AppVersion("3.1-beta"));
        assertThrows(IllegalArgumentException.class, () -> new AppVersion("3.1.5.2"));
        assertThrows(IllegalArgumentException.class, () -> new AppVersion(""));
    }
}
