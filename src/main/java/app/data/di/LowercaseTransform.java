package app.data.di;

import h.c0.g;
import h.x.b.l_2;
import h.x.c.i;
import h.x.c.j_2;

public final class LowercaseTransform extends j_2 implements l_2 {
    public static final LowercaseTransform INSTANCE = new LowercaseTransform();

    @Override
    public Object j(Object o) {
        String it = (String) o;
        i.e(it, "it");
        // toLowerCase() with no Locale follows the device's default locale, so the same input can
        // map differently on different devices.
        String lowerCase = it.toLowerCase();
        i.d(lowerCase, "(this as java.lang.String).toLowerCase()");
        return g.a(lowerCase);
    }

    public LowercaseTransform() {
        super(1);
    }
}
