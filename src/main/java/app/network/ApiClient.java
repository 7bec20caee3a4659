package app.network;

import app.network.api.RemoteApi;

import h.x.c.i;

import j.b.p.h_2;
import j.b.q.d;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.i.a.x;

import p.b0;
import p.d0;
import p.n0.c;
import p.z;

import s.c0;
import s.e;
import s.g;
import s.t_2;

/**
 * Holds the single HTTP client and API proxy, both built once when the class loads.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static c0 retrofit;
    public static RemoteApi api;

    // Builds the Retrofit client with a JSON converter and creates the API proxy
    static {
        // This builder's result is only null-checked; the converter below uses the kotlinx JSON
        // instance.
        x.a moshiBuilder = new x.a();
        i.d(new x(moshiBuilder), "Moshi.Builder()\n        .build()");
        s.x platform = s.x.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        i.e("https://www.travel-guide.example/api/", "$this$toHttpUrl");
        z.a urlBuilder = new z.a();
        urlBuilder.d(null, "https://www.travel-guide.example/api/");
        z baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g_2;
        // The last path segment is empty only when the base URL ends in "/". Without it, relative
        // endpoint paths would drop the last segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        d0.a clientBuilder = new d0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        i.e(timeUnit, "unit");
        // Two client timeouts, each set to 30 seconds.
        clientBuilder.r = c.b("timeout", 30L, timeUnit);
        i.e(timeUnit, "unit");
        clientBuilder.s = c.b("timeout", 30L, timeUnit);
        i.e(clientBuilder, "$this$addLogs");
        d0 httpClient = new d0(clientBuilder);
        j.b.p.a defaultJson = j.b.p.a.b;
        i.e(defaultJson, "from");
        j.b.p.p.c conf = defaultJson.a;
        i.e(conf, "conf");
        boolean encodeDefaults = conf.a_4;
        boolean isLenient = conf.c;
        boolean allowStructuredMapKeys = conf.d_3;
        boolean prettyPrint = conf.e;
        String prettyPrintIndent = conf.f;
        boolean coerceInputValues = conf.g;
        boolean useArrayPolymorphism = conf.h_4;
        String classDiscriminator = conf.i_2;
        boolean allowSpecialFloatingPointValues = conf.j_3;
        j.b.q.b serializersModule = conf.k;
        j.b.q.b emptyModule = d.a;
        // Array polymorphism only works with the default "type" discriminator, so any other name
        // is rejected.
        if (useArrayPolymorphism && !i.a(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        }
        // Four spaces is the default indent. Any other indent is allowed only with pretty printing
        // and may contain only spaces, tabs, CR and LF.
        boolean defaultIndent = i.a(prettyPrintIndent, "    ");
        if (prettyPrint) {
            if (!defaultIndent) {
                boolean onlyWhitespace = true;
                for (int index = 0; index < prettyPrintIndent.length(); index++) {
                    char ch = prettyPrintIndent.charAt(index);
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        onlyWhitespace = false;
                        break;
                    }
                }
                if (!onlyWhitespace) {
                    throw new IllegalArgumentException(m.a.a.a.a.k("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ", prettyPrintIndent).toString());
                }
            }
        }
        else if (!defaultIndent) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
        }
        // The configuration is rebuilt from the defaults with the second flag forced to true.
        h_2 json = new h_2(new j.b.p.p.c(encodeDefaults, true, isLenient, allowStructuredMapKeys, prettyPrint, prettyPrintIndent,
                coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, serializersModule));
        b0.a mediaTypeCompanion = b0.f_4;
        b0 contentType = b0.a.a("application/json");
        i.e(json, "$this$asConverterFactory");
        i.e(contentType, "contentType");
        // JSON bodies are sent and parsed with content type application/json.
        converterFactories.add(new m.f.a.a.a.a.b(contentType, new m.f.a.a.a.a.d.a(json)));
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        s.i defaultAdapterFactory = new s.i(callbackExecutor);
        // When platform.a is set, g.a is tried before the default adapter, and the first matching
        // factory wins.
        adapterFactories.addAll(platform.a ? Arrays.asList(new e.a[]{g.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The built-in converter goes first, then JSON, then the platform converter. Order decides
        // which converter handles a type.
        allConverterFactories.add(new s.c());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());
        c0 client = new c0(httpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        ApiClient.retrofit = client;
        // The proxy below can only implement interfaces.
        if (!RemoteApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque arrayDeque = new ArrayDeque<>(1);
        arrayDeque.add(RemoteApi.class);
        // Breadth-first walk over RemoteApi and all its super-interfaces. Generic parameters
        // anywhere in the hierarchy are rejected.
        while (!arrayDeque.isEmpty()) {
            Class clazz = (Class) arrayDeque.removeFirst();
            if (clazz.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(clazz.getName());
                if (clazz != RemoteApi.class) {
                    sb.append(" which is an interface of ");
                    sb.append(RemoteApi.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, clazz.getInterfaces());
        }
        // Eager mode validates every non-static method now, so a bad declaration fails at startup
        // instead of on first call.
        if (client.f) {
            s.x eagerPlatform = s.x.c;
            for (Method method : RemoteApi.class.getDeclaredMethods()) {
                // Default methods are skipped when platform.a is set, because they run their own
                // body instead of an HTTP call.
                if (!(eagerPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    client.b(method);
                }
            }
        }
        // Every call on the API interface is routed through the client built above.
        Object proxy = Proxy.newProxyInstance(RemoteApi.class.getClassLoader(), new Class[] { RemoteApi.class }, new s.b0(client, RemoteApi.class));
        i.d(proxy, "apiNoAuth.creat\u2026kInGreeceApi::class.java)");
        ApiClient.api = (RemoteApi) proxy;
    }
}
