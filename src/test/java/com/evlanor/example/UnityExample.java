/*
 * run reads the system properties, sets listeners that print each message, calls start, then
 * passes each calls-file line to call and prints its result. call fills in the {{...}}
 * placeholders and handles the sleep, background, advance and ui directives itself. Any other call
 * it submits to invoke on the single unity thread while pumping the main looper. invoke resolves
 * the name to a method by reflection, and convert turns each JSON argument into that method's
 * parameter type. show, rename and Hiding map constant values back to names using the lazily
 * filled names table. All state is static, so start and init run once per JVM and are shared with
 * the other tests.
 */
package com.evlanor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.adjust.sdk.Adjust;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massunitybridge.MassUnityBridge;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The example: it plays Unity's part. Under Robolectric it creates an Activity, hands it to
 * MassUnityBridge.setActivity, then runs a calls file (one JSON array a line: the call, then its
 * arguments), letting the main looper run between lines, and prints every message that reaches the
 * Unity stand-in. Like Unity, it makes each call on one thread of its own that has no Looper, never on
 * the Android main thread, and keeps the main looper running while the call runs. Hidden strings never appear in the files or the output: a calls file names a
 * constant as {{MassStringsNext.NAME}}, and printed text shows a constant's value by its name.
 *
 * mvn -q test -Dtest=UnityExample -Dcalls=example/start.calls [-Ddata=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    /**
     * findClass searches these packages in this order for a simple name, and the first package
     * that holds the class wins. A class with the same simple name in a later package is never
     * reached.
     */
    static final String[] PACKAGES = {"com.evlanor.massunitybridge", "com.evlanor.massandroidsdk", "com.evlanor.base",
            "com.evlanor.base.log", "com.evlanor.base.other", "com.evlanor.base.userpayment", "com.evlanor.massmax",
            "com.evlanor.massuserpayment", "com.evlanor.massadjust", "com.evlanor.massfirebase",
            // the user's taps on the ad stand-ins, and the game server brought down and up
            "com.applovin.mediation", "com.google.android.gms.ads.admanager", "gameserver"};
    /**
     * Already JSON text, quotes included, so init can splice it straight into a call array. When
     * the target parameter is a String, the leading @ makes convert read the file.
     */
    public static final String CONFIG = "\"@example/config.json\"";
    /**
     * Group 1 is the class name and group 2 the field name.
     */
    static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{(MassStrings|MassStringsNext)\\.(\\w+)}}");
    static final Gson gson = new Gson();
    /**
     * Maps a constant's value to Class.NAME. It is filled once, on first use, by names().
     */
    static final Map<String, String> names = new LinkedHashMap<>();
    // Unity's own thread: a plain thread with no Looper, the same for every call
    static final ExecutorService unity = Executors.newSingleThreadExecutor();
    /**
     * Set by start and used by the background directive to drive the Activity's lifecycle.
     */
    static ActivityController<Activity> controller;
    static Activity activity;
    /**
     * Set before the init call is made, so a later init call does nothing even if the first one
     * failed.
     */
    static boolean inited;

    @Test
    public void run() throws Exception {
        // Without -Dcalls, the test prints usage and passes, so an ordinary test run does nothing
        // here.
        String calls = System.getProperty("calls");
        if (calls == null) {
            System.out.println("usage: mvn -q test -Dtest=UnityExample -Dcalls=FILE [-Ddata=DIR]");
            return;
        }
        String data = System.getProperty("data");
        File dataDir = RuntimeEnvironment.getApplication().getDataDir();
        // Seeds the app's data directory from -Ddata before start, so the SDK sees state saved by
        // an earlier run. The end of run copies the directory back.
        if (data != null && new File(data).isDirectory()) copyTree(new File(data).toPath(), dataDir.toPath());
        // m[1] is the method name and m[2] the payload, the same fields messages() filters and
        // returns.
        UnityPlayer.listener = m -> System.out.println("unity " + show(m[1]) + " " + show(m[2]));
        // what reaches the other stand-ins: the event log, Adjust and Firebase Analytics
        LogProducerClient.listener = l -> System.out.println("sls " + show(l));
        Adjust.listener = a -> System.out.println("adjust " + show(a));
        FirebaseAnalytics.listener = e -> System.out.println("firebase " + show(e[0]) + " " + show(e[1]));
        start();
        for (String line : Files.readAllLines(Path.of(calls))) {
            // Blank lines and lines starting with # are skipped and not echoed.
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                Object result = call(line);
                // NONE marks a void call or a directive, which prints nothing. A null result
                // prints as <- null.
                if (result != NONE) System.out.println("<- " + show(text(result)));
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is what gets reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("<- threw " + cause.getClass().getName());
                if (System.getProperty("trace") != null) cause.printStackTrace(System.out);
            }
        }
        // Gives pending looper tasks and background threads time to finish before the data
        // directory is copied back.
        idle(300);
        Thread.sleep(300);
        if (data != null) copyTree(dataDir.toPath(), new File(data).toPath());
    }

    static final Object NONE = new Object();

    /** A result as text: JSON for the SDK's own objects. */
    static String text(Object result) {
        // Simple values print as they are, so a returned String is not quoted. Any other object is
        // printed as Gson JSON.
        if (result == null || result instanceof String || result instanceof Number || result instanceof Boolean) return String.valueOf(result);
        try {
            return gson.toJson(result);
        } catch (RuntimeException e) {
            // If Gson rejects the object with a RuntimeException, its toString is printed instead.
            return String.valueOf(result);
        }
    }

    /** Creates the Activity and hands it to the bridge, once; starts the game-server stand-in the config names. */
    public static void start() throws Exception {
        // Does nothing once start has completed, because activity is assigned only near the end.
        if (activity != null) return;
        // Wrapping both streams before anything prints means the SDK's output and the harness's
        // own lines are both filtered.
        System.setOut(new Hiding(System.out));
        System.setErr(new Hiding(System.err));
        String gameUrl = config().get("gameUrl").getAsString();
        // Only a localhost:PORT gameUrl starts the server, for example localhost:8080 gives port
        // 8080. Calling it by reflection means no compile-time reference to gameserver.GameServer
        // is needed.
        if (gameUrl.startsWith("localhost:")) {
            Class.forName("gameserver.GameServer").getMethod("start", int.class)
                    .invoke(null, Integer.parseInt(gameUrl.substring("localhost:".length())));
        }
        // what the host app's merged manifest does at start: the startup provider starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider.class);
        // the device's id (-Ddevice names another device)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                System.getProperty("device", "example-device-1"));
        // setup() takes the Activity through create, start and resume, so the bridge receives a
        // resumed Activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // setActivity runs on the unity thread, like every bridge call. get() waits for it and
        // rethrows any failure wrapped in ExecutionException.
        unity.submit(() -> MassUnityBridge.setActivity(activity)).get();
    }

    /** Inits the SDK once with config (as a calls file gives it), and runs the main looper until it answers and 1.5 s on. */
    public static void init(String config) throws Exception {
        if (inited) return;
        inited = true;
        // Counting earlier answers first means a success message left from before cannot be taken
        // as the answer to this init.
        int answers = messages(MassStringsNext.SDK_INIT_SUCCESS).size();
        call("[\"init\", " + config + "]");
        // Waits for a new success message and fails after 20 s of real time. The extra 1.5 s then
        // lets follow-up work posted after the answer run.
        until(() -> messages(MassStringsNext.SDK_INIT_SUCCESS).size() > answers);
        idle(1500);
    }

    public static JsonObject config() throws IOException {
        // Read again on every call, from a path relative to the working directory.
        return JsonParser.parseString(Files.readString(Path.of("example/config.json"))).getAsJsonObject();
    }

    /** The payloads that reached Unity under this method. */
    public static List<String> messages(String method) {
        // Copies the matching payloads while holding the list's monitor, so the stream does not
        // race a writer that locks the same list.
        synchronized (UnityPlayer.messages) {
            return UnityPlayer.messages.stream().filter(m -> m[1].equals(method)).map(m -> m[2]).collect(Collectors.toList());
        }
    }

    /** Runs the main looper for ms of its clock, in steps of 10 ms that each let at least 10 ms of real time pass. */
    public static void idle(long ms) {
        // For example, ms = 25 advances by 10, 10 and then 5, sleeping 10 ms after each step,
        // which is about 30 ms of real time. An ms of 0 or less does nothing.
        for (long done = 0; done < ms; done += 10) {
            advance(Math.min(10, ms - done));
            try {
                // The real pause gives threads other than the main one, such as the unity thread,
                // time to post work before the next step.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Moves the main looper's clock by ms at once, running what falls due. */
    public static void advance(long ms) {
        // idleFor moves the looper's fake clock forward and runs every task due up to the new
        // time, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until done holds; fails after 20 s of real time. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            // Checks the condition again after every 50 ms slice of looper time.
            idle(50);
        }
    }

    /** Plays one calls-file line and returns the call's result (NONE for a directive or a void call). */
    public static Object call(String line) throws Exception {
        start();
        // Each placeholder is replaced with the constant's value.
        Matcher m = PLACEHOLDER.matcher(line);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = constant(m.group(1), m.group(2));
            // The value is escaped as a JSON string and then stripped of its outer quotes. Quotes
            // or backslashes in it therefore keep the line valid JSON inside a quoted string.
            // quoteReplacement stops $ and \ from being read as group references.
            String quoted = gson.toJson(value);
            m.appendReplacement(sb, Matcher.quoteReplacement(quoted.substring(1, quoted.length() - 1)));
        }
        m.appendTail(sb);
        JsonArray array = JsonParser.parseString(sb.toString()).getAsJsonArray();
        String name = array.get(0).getAsString();
        List<JsonElement> args = new ArrayList<>();
        for (int i = 1; i < array.size(); i++) args.add(array.get(i));
        // Directives run on the test thread and return NONE. sleep idles the looper with real
        // pauses.
        if (name.equals("sleep")) {
            idle(args.get(0).getAsLong());
            return NONE;
        }
        // Sends the Activity through onPause and onStop, moves the clock by the given ms while it
        // is stopped, then restarts and resumes it.
        if (name.equals("background")) {
            controller.pause().stop();
            advance(args.get(0).getAsLong());
            controller.restart().resume();
            return NONE;
        }
        // Moves the looper clock in one jump, with no real sleep.
        if (name.equals("advance")) {
            advance(args.get(0).getAsLong());
            return NONE;
        }
        if (name.equals("ui")) { // a Java caller on the UI thread: an API that attaches views, or a user's tap
            Object result = invoke(args.get(0).getAsString(), args.subList(1, args.size()));
            // Runs whatever the UI call posted before returning.
            shadowOf(Looper.getMainLooper()).idle();
            return result;
        }
        // Every other call runs on the single unity thread and never on the main thread.
        Future<Object> done = unity.submit(() -> invoke(name, args));
        while (true) {
            try {
                // Polls every 1 ms and idles the main looper between polls, because the call may
                // be waiting for main-thread work. The idle after success runs anything the call
                // posted just before it returned.
                Object result = done.get(1, TimeUnit.MILLISECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            } catch (TimeoutException e) {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ExecutionException e) {
                // Unwraps the executor's wrapper so the caller sees the call's own exception or
                // error.
                if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
                throw (Error) e.getCause();
            }
        }
    }

    /** Makes the call that name (a bridge method, Class.method or a chain) and args give, on the caller's thread. */
    static Object invoke(String name, List<JsonElement> args) throws Exception {
        Object target = null;
        // A name without dots is a static method of MassUnityBridge.
        Class<?> type = MassUnityBridge.class;
        String[] parts = name.split("\\.");
        int i = 0;
        // With dots, the first part is a simple class name found through PACKAGES. For example,
        // Foo.getInstance().show finds Foo, calls getInstance, then calls show on its result.
        if (parts.length > 1) {
            type = findClass(parts[0]);
            i = 1;
        }
        for (; i < parts.length - 1; i++) {
            Method getter = type.getMethod(parts[i].replace("()", ""));
            // target starts as null, so the first getter must be static, and each later one is
            // called on the previous result. type follows the declared return type, not the
            // runtime class.
            target = getter.invoke(target);
            type = getter.getReturnType();
        }
        String methodName = parts[parts.length - 1];
        // Takes the first public method, inherited ones included, whose name and argument count
        // match. Overloads with the same number of parameters are not told apart by type, and
        // getMethods returns them in no fixed order.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int k = 0; k < values.length; k++) values[k] = convert(args.get(k), method.getParameterTypes()[k]);
                Object result = method.invoke(target, values);
                // Returning NONE for a void method keeps it apart from a non-void method that
                // returned null.
                return method.getReturnType() == void.class ? NONE : result;
            }
        }
        // The message shows the name and argument count, for example init/1.
        throw new NoSuchMethodException(name + "/" + args.size());
    }

    /**
     * Each package's ClassNotFoundException is ignored. The last attempt looks up the bare name in
     * the default package and throws if that fails too.
     */
    static Class<?> findClass(String simpleName) throws ClassNotFoundException {
        for (String p : PACKAGES) {
            try {
                return Class.forName(p + "." + simpleName);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return Class.forName(simpleName);
    }

    static Object convert(JsonElement e, Class<?> type) throws IOException {
        // JSON null becomes null for every parameter type, primitive ones included.
        if (e.isJsonNull()) return null;
        if (e.isJsonObject() && e.getAsJsonObject().has("@")) { // a file's JSON object with the other fields set over it
            JsonObject over = e.getAsJsonObject().deepCopy();
            // The @ value is a file path. For example, {"@":"example/config.json","gameUrl":"x"}
            // loads that file and sets its gameUrl to x, and the copy leaves the line's own
            // element unchanged.
            e = JsonParser.parseString(Files.readString(Path.of(over.remove("@").getAsString())));
            // Fields given on the line replace same-named fields from the file, which must hold a
            // JSON object.
            for (Map.Entry<String, JsonElement> field : over.entrySet()) e.getAsJsonObject().add(field.getKey(), field.getValue());
        }
        // A primitive gives its raw text without quotes, while an object or array gives its JSON
        // text.
        String text = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        // Any byte[] parameter reads the file whose path follows the first character. For example,
        // @a.png reads a.png.
        if (type == byte[].class) return Files.readAllBytes(Path.of(text.substring(1)));
        // For a String parameter, a leading @ always means the contents of a file, so a literal
        // string that starts with @ cannot be passed.
        if (text.startsWith("@") && type == String.class) return Files.readString(Path.of(text.substring(1)));
        if (text.equals("@listener") && type.isInterface()) {
            // Prints each callback with its arguments: null, strings, numbers and booleans as they
            // are, Views by class name, and other objects as Gson trees.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                // Object methods such as toString and hashCode run on the interface's name string,
                // so the proxy can still be printed or used as a key.
                if (method.getDeclaringClass() == Object.class) return method.invoke(proxy == null ? "" : type.getName(), a);
                System.out.println("listener " + method.getName() + " " + show(gson.toJson(a == null ? new Object[0]
                        : Arrays.stream(a).map(x -> x == null || x instanceof String || x instanceof Number || x instanceof Boolean ? x
                        : x instanceof View ? x.getClass().getSimpleName() : gson.toJsonTree(x)).toArray())));
                return null;
            });
        }
        if (type == String.class) return text;
        // The number comes from the element itself, so both "3" and 3 work. Text that is not
        // numeric throws NumberFormatException.
        if (type == int.class || type == Integer.class) return e.getAsInt();
        if (type == long.class || type == Long.class) return e.getAsLong();
        if (type == float.class || type == Float.class) return e.getAsFloat();
        if (type == double.class || type == Double.class) return e.getAsDouble();
        if (type == boolean.class || type == Boolean.class) return e.getAsBoolean();
        // Any other type is built by Gson. A Map parameter is given a HashMap rather than Gson's
        // own map type.
        return gson.fromJson(e, type == Map.class ? HashMap.class : type);
    }

    static String constant(String owner, String field) throws Exception {
        // Reads a public static field by name. A missing name throws NoSuchFieldException and a
        // value that is not a String throws ClassCastException.
        return (String) (owner.equals("MassStrings") ? MassStrings.class : MassStringsNext.class).getField(field).get(null);
    }

    /** The text with every JSON key or value (or the whole text) that is a constant's value shown by the constant's name. */
    static String show(String text) {
        if (text == null) return "null";
        names();
        // A text that equals a constant's value as a whole prints as {{Class.NAME}}.
        if (names.containsKey(text)) return "{{" + names.get(text) + "}}";
        try {
            // A text that fails to parse, or parses to something other than an object or array, is
            // printed unchanged.
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject() || e.isJsonArray()) return rename(e).toString();
        } catch (RuntimeException ignored) {
        }
        return text;
    }

    static Map<String, String> names() {
        // Filled on the first call only. Empty values are skipped, so they never map to a name.
        if (names.isEmpty()) {
            // MassStringsNext is read first, so with putIfAbsent its name wins for a value both
            // classes hold.
            for (Class<?> c : new Class<?>[]{MassStringsNext.class, MassStrings.class}) {
                for (Field f : c.getFields()) {
                    try {
                        Object v = f.get(null);
                        if (v instanceof String && !((String) v).isEmpty()) names.putIfAbsent((String) v, c.getSimpleName() + "." + f.getName());
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
        }
        return names;
    }

    /** Output that shows a constant's value that the SDK prints itself (a stack trace, say) by its name. */
    static class Hiding extends PrintStream {
        /**
         * Only values of 16 characters or more are kept, longest first, so a long value is
         * replaced before any shorter value it contains. Shorter values are never replaced in
         * printed lines.
         */
        final List<String> values;

        Hiding(PrintStream out) {
            super(out, true);
            values = names().keySet().stream().filter(v -> v.length() >= 16)
                    .sorted((a, b) -> b.length() - a.length()).collect(Collectors.toList());
        }

        @Override
        public void println(String x) {
            // Lines that already contain {{, such as output from show, are left as they are. In
            // any other line, each listed value found is replaced by {{Class.NAME}}.
            if (x != null && !x.contains("{{")) for (String v : values) if (x.contains(v)) x = x.replace(v, "{{" + names.get(v) + "}}");
            super.println(x);
        }

        @Override
        public void println(Object x) {
            // Objects pass through the String overload so they are filtered too. print and printf
            // are not overridden.
            println(String.valueOf(x));
        }
    }

    /**
     * Relies on names having been filled, which show does before calling this. Object keys and
     * string values are renamed, and arrays are mapped element by element.
     */
    static JsonElement rename(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                String key = names.containsKey(entry.getKey()) ? "{{" + names.get(entry.getKey()) + "}}" : entry.getKey();
                out.add(key, rename(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(rename(x)));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && names.containsKey(e.getAsString())) {
            return new JsonPrimitive("{{" + names.get(e.getAsString()) + "}}");
        }
        // A string starting with { may hold JSON as text. It is renamed inside and kept as a
        // string, or left unchanged if it does not parse.
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("{")) {
            try {
                return new JsonPrimitive(rename(JsonParser.parseString(e.getAsString())).toString());
            } catch (RuntimeException ignored) {
            }
        }
        return e;
    }

    /**
     * Files.walk visits each directory before its contents, so directories are created before
     * their files are copied. Existing files in the target are overwritten, and files that exist
     * only in the target are kept.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                // The relative path is resolved as a string, so the source and target need not
                // share a file-system provider.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
