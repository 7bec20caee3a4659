package app.island;

import h.x.c.i;

import m.d.a.b.b;

import t.a.a;

/**
 * Permanently-denied result: logs under tag LOCPERM and changes no state.
 */
public final class LocationPermanentlyDeniedCallback implements b.c {
    @Override
    public void a(String[] strArr) {
        i.f(strArr, "permissions");
        a.a("LOCPERM").a("User PERMANENTLY DENIED location permission request");
    }
}
