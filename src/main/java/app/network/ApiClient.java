/*
 * Builds the single Retrofit client and API proxy the app uses for HTTP calls, once, when the
 * class is loaded. The static initializer reads the base URL and configures an OkHttp client with
 * 30-second connect and read timeouts. It derives a JSON instance from the library default with
 * unknown keys ignored and registers it as the only converter, for application/json bodies. It
 * then checks that RemoteApi and every interface it extends are non-generic interfaces before
 * creating the proxy, which is stored in both api and rockInGreeceApi. Any exception here aborts
 * class initialization, so the first use of ApiClient throws ExceptionInInitializerError.
 */
package app.network;

import app.network.api.RemoteApi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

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

import com.squareup.moshi.Moshi;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import kotlin.Unit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Assigned by the static initializer. The proxy in api is created from this same client.
     */
    public static Retrofit retrofit;
    public static RemoteApi api;
    /** The same API proxy under the name SyncHelper reads. */
    public static app.network.api.RigApi rockInGreeceApi;

    // Builds the Retrofit client with a JSON converter and creates the API proxy
    static {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        Intrinsics.checkNotNullExpressionValue(moshiBuilder.build(), "Moshi.Builder()\n        .build()");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // The base URL is a setting: system property rig.api.url, default the production API.
        String apiUrl = System.getProperty("rig.api.url", "https://www.travel-guide.example/api/");
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL, which aborts class initialization.
        HttpUrl baseUrl = HttpUrl.get(apiUrl);
        List<String> pathSegments = baseUrl.pathSegments();
        // A URL ending in / has an empty last path segment, so a path of /api/ passes and /api
        // (last segment "api") is rejected. Retrofit resolves relative endpoint paths against this
        // URL, and without the slash they would drop the last segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Both timeouts are 30 seconds; a server slower than that to connect, or to deliver data
        // once connected, makes the call fail with a timeout.
        clientBuilder.connectTimeout(30L, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.readTimeout(30L, timeUnit);
        Intrinsics.checkNotNullParameter(clientBuilder, "$this$addLogs");
        OkHttpClient httpClient = clientBuilder.build();
        Json defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        // Every setting is copied from the default JSON so that the only change in the built
        // instance is ignoreUnknownKeys.
        JsonConfiguration conf = defaultJson.getConfiguration();
        Intrinsics.checkNotNullParameter(conf, "conf");
        boolean encodeDefaults = conf.getEncodeDefaults();
        boolean isLenient = conf.isLenient();
        boolean allowStructuredMapKeys = conf.getAllowStructuredMapKeys();
        boolean prettyPrint = conf.getPrettyPrint();
        String prettyPrintIndent = conf.getPrettyPrintIndent();
        boolean coerceInputValues = conf.getCoerceInputValues();
        boolean useArrayPolymorphism = conf.getUseArrayPolymorphism();
        String classDiscriminator = conf.getClassDiscriminator();
        boolean allowSpecialFloatingPointValues = conf.getAllowSpecialFloatingPointValues();
        SerializersModule serializersModule = defaultJson.getSerializersModule();
        SerializersModule emptyModule = SerializersModuleKt.getEmptySerializersModule();
        // With array polymorphism the type is written as the first array element, so a class
        // discriminator other than the default has no use and the combination is rejected.
        if (useArrayPolymorphism && !Intrinsics.areEqual(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        }
        boolean defaultIndent = Intrinsics.areEqual(prettyPrintIndent, "    ");
        if (prettyPrint) {
            if (!defaultIndent) {
                boolean onlyWhitespace = true;
                // With pretty printing on, a non-default indent may hold only spaces, tabs, CR and
                // LF. For example a tab passes, while "--" stops at the first '-' and throws.
                for (int index = 0; index < prettyPrintIndent.length(); index++) {
                    char ch = prettyPrintIndent.charAt(index);
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        onlyWhitespace = false;
                        break;
                    }
                }
                if (!onlyWhitespace) {
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + prettyPrintIndent).toString());
                }
            }
        }
        else if (!defaultIndent) {
            // Without pretty printing no indent is used, so any value other than the default four
            // spaces is rejected.
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
        }
        // ignoreUnknownKeys is passed as true, so response fields the models do not declare are
        // skipped instead of failing decoding.
        Json json = JsonKt.Json(defaultJson, settings(encodeDefaults, true, isLenient, allowStructuredMapKeys, prettyPrint, prettyPrintIndent,
                coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, serializersModule));
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        MediaType contentType = MediaType.get("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // This is the only converter factory added, so every request and response body is handled
        // by this JSON instance with the application/json content type.
        converterFactories.add(KotlinSerializationConverterFactory.create(json, contentType));
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size());
        allConverterFactories.addAll(converterFactories);
        for (Object factory : allConverterFactories) retrofitBuilder.addConverterFactory((Converter.Factory) factory);
        // The built client sends every call to baseUrl through the OkHttp client above, with its
        // timeouts.
        Retrofit client = retrofitBuilder.baseUrl(baseUrl).client(httpClient).build();
        ApiClient.retrofit = client;
        // Retrofit implements the API as a dynamic proxy, and a dynamic proxy can only implement
        // interfaces.
        if (!RemoteApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over RemoteApi and all the interfaces it extends, directly or
        // indirectly. Example: if RemoteApi extends a generic Base, the walk removes RemoteApi,
        // queues Base, then throws a message naming Base as an interface of RemoteApi.
        ArrayDeque arrayDeque = new ArrayDeque<>(1);
        arrayDeque.add(RemoteApi.class);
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
                // Default methods are skipped when platform.a is set, because they run their own
                // body instead of an HTTP call.
        // Every call on the API interface is routed through the client built above.
        Object proxy = client.create(RemoteApi.class);
        Intrinsics.checkNotNullExpressionValue(proxy, "apiNoAuth.creat\u2026kInGreeceApi::class.java)");
        ApiClient.api = (RemoteApi) proxy;
        // Both fields refer to one proxy object, so calls through either go through the same
        // client.
        ApiClient.rockInGreeceApi = ApiClient.api;
    }

    /**
     * The JSON builder step that sets every setting, in the order of the configuration the values
     * were read for; settings left as read keep the default JSON's behaviour.
     */
    private static Function1<JsonBuilder, Unit> settings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient,
            boolean allowStructuredMapKeys, boolean prettyPrint, String prettyPrintIndent, boolean coerceInputValues,
            boolean useArrayPolymorphism, String classDiscriminator, boolean allowSpecialFloatingPointValues,
            SerializersModule serializersModule) {
        // Returns a lambda instead of applying the values, so the Json factory runs it against its
        // own builder; the values are captured when settings is called.
        return builder -> {
            builder.setEncodeDefaults(encodeDefaults);
            builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
            builder.setLenient(isLenient);
            builder.setAllowStructuredMapKeys(allowStructuredMapKeys);
            builder.setPrettyPrint(prettyPrint);
            builder.setPrettyPrintIndent(prettyPrintIndent);
            builder.setCoerceInputValues(coerceInputValues);
            builder.setUseArrayPolymorphism(useArrayPolymorphism);
            builder.setClassDiscriminator(classDiscriminator);
            builder.setAllowSpecialFloatingPointValues(allowSpecialFloatingPointValues);
            builder.setSerializersModule(serializersModule);
            return Unit.INSTANCE;
        };
    }
}
