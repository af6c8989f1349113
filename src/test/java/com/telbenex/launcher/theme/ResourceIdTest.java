/*
 * Compares resource ids in the build's R with the same-named ids in the other package's R classes,
 * including two styleable entries looked up through their index constants. It then checks that the
 * base module's app_name id is the same and that it resolves to the expected label.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's R keeps the ids that the first commit's R classes of the app package give. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {

    @Test
    public void generatedIdsKeepTheFirstCommitValuesAndResolve() {
        assertEquals(com.welrovan.theme.t211807174.R$string.app_name, R.string.app_name);
        assertEquals(com.welrovan.theme.t211807174.R.layout.k_title, R.layout.k_title);
        assertEquals(com.welrovan.theme.t211807174.R.id.title_back, R.id.title_back);
        // Styleable entries are compared through the attribute id at the indexed position, so both
        // the array order and the index constant must agree.
        assertEquals(com.welrovan.theme.t211807174.R$styleable.KPref[
                com.welrovan.theme.t211807174.R$styleable.KPref_item_title],
                R.styleable.KPref[R.styleable.KPref_item_title]);
        assertEquals(com.welrovan.theme.t211807174.R$styleable.CustomTextView[
                com.welrovan.theme.t211807174.R$styleable.CustomTextView_roundCorner],
                R.styleable.CustomTextView[R.styleable.CustomTextView_roundCorner]);
        assertEquals(R.string.app_name, com.telbenex.launcher.theme.base.R.string.app_name);
        assertEquals("Launcher Theme",
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
