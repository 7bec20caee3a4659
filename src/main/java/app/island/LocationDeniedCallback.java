package app.island;

import h.x.c.i;

import m.d.a.b.b;

import t.a.a;

/**
 * Denied-permission result: logs under tag LOCPERM and changes no state.
 */
public final class LocationDeniedCallback implements b.b_2 {
    @Override
    public void a(String[] strArr) {
        i.f(strArr, "permissions");
        a.a("LOCPERM").a("User DENIED location permission request");
    }
}
