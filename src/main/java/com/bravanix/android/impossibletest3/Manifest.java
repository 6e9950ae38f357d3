/*
 * Exposes the app's single custom permission name as a compile-time string constant.
 */
package com.bravanix.android.impossibletest3;

public final class Manifest {
    public static final class permission {
        /**
         * The value begins with this app's package name.
         */
        public static final String C2D_MESSAGE = "com.bravanix.android.impossibletest3.permission.C2D_MESSAGE";
    }
}
