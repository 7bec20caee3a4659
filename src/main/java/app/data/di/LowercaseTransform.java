/*
 * A reusable one-argument function that lowercases a string and then capitalizes it, so "ATHENS"
 * becomes "athens" and then "Athens".
 */
package app.data.di;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowercaseTransform extends Lambda implements Function1 {
    public static final LowercaseTransform INSTANCE = new LowercaseTransform();

    @Override
    public Object invoke(Object o) {
        // A non-String argument fails this cast, and null is rejected by the check below before
        // any case change.
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String lowerCase = it.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
        return StringsKt.capitalize(lowerCase);
    }

    public LowercaseTransform() {
        super(1);
    }
}
