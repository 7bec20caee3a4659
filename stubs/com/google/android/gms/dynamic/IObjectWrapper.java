// Stand-in for Google Play services basement (com.google.android.gms.dynamic): the maps library it serves cannot run on the JVM host.
package com.google.android.gms.dynamic;

import android.os.IInterface;

/** An object passed across the Play services boundary, wrapped in a binder interface. */
public interface IObjectWrapper extends IInterface {
}
