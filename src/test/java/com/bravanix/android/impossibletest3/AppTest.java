/*
 * Robolectric tests that check the generated resource and manifest constants against what the
 * packaged app actually exposes. The first test reflects over the generated raw and drawable ID
 * classes and resolves each ID back through Resources, then checks that the manifest icon and
 * banner point at those drawables. The second test checks that the cloud messaging permission is
 * both declared by this package with signature protection and requested by it.
 */
package com.bravanix.android.impossibletest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // A class's simple name, such as "raw", must equal the resource type name that Resources
        // reports for each of its IDs.
        for (Class<?> type : new Class<?>[] {R.raw.class, R.drawable.class}) {
            for (Field field : type.getFields()) {
                // The ID fields are static, so no instance is passed.
                int id = field.getInt(null);
                assertEquals(field.getName(), res.getResourceEntryName(id));
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                if (type == R.raw.class) {
                    // Opening the stream proves the raw entry is packaged, and closing it releases
                    // the stream at once.
                    res.openRawResource(id).close();
                } else {
                    assertNotNull(res.getDrawable(id, null));
                }
            }
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void declaresAndRequestsCloudMessagingPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(app.getPackageName(), info.packageName);
        // A permission declared by this app is expected to be named with the package name followed
        // by a dot.
        assertTrue(info.name.startsWith(app.getPackageName() + "."));
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        // Without GET_PERMISSIONS, requestedPermissions is not filled in.
        String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
