/*
 * Combines three jobs. The first is a lazily cached supplier of flag overrides, read from a text
 * file only on engineering or userdebug builds signed with dev or test keys. The second is a set
 * of factories for chat Message objects, whose text can come from string resources with
 * placeholders filled in. The third is a startup loader that hands its config to an InitTask on a
 * short-lived single-thread pool. get() keeps its result in the static OverridesHolder.cached, so
 * once a call completes, later calls return the same box without touching the disk again.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FileOverridesSource implements StartupLoader, Supplier2 {
    public final Context appContext;

    public FileOverridesSource(Context context) {
        super();
        // Keeps the application context rather than the given one, so the stored context lives as
        // long as the process.
        this.appContext = context.getApplicationContext();
    }

    public FileOverridesSource(Application application) {
        super();
        application.getClass();
        this.appContext = application;
    }

    /**
     * Stores the context exactly as passed, without switching to the application context.
     */
    public FileOverridesSource(Context context, boolean unused) {
        super();
        this.appContext = context;
    }

    @Override
    public Object get() {
        // This is the unlocked fast path. The value is read again under the class lock so that
        // only one thread builds it, and the others then see its result.
        OptionalBox overrides = OverridesHolder.cached;
        if (overrides == null) {
            synchronized (OverridesHolder.class) {
                overrides = OverridesHolder.cached;
                if (overrides == null) {
                    String buildType = Build.TYPE;
                    String buildTags = Build.TAGS;
                    // Overrides are only read on eng/userdebug builds signed with dev or test keys
                    if (!buildType.equals("eng") && !buildType.equals("userdebug")
                            || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                        // The absent result is cached too, so the build checks are done only once.
                        overrides = AbsentBox.INSTANCE;
                    } else {
                        // The file is read from device-protected storage, which Android makes
                        // available before the user unlocks the device.
                        Context context = !this.appContext.isDeviceProtectedStorage()
                                ? this.appContext.createDeviceProtectedStorageContext()
                                : this.appContext;
                        // Disk reads and writes are allowed because getDir may create the
                        // directory and the file is parsed on the calling thread. The earlier
                        // policy, returned by this first call, is restored in finally even when
                        // parsing throws.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            StrictMode.allowThreadDiskWrites();
                            OptionalBox fileBox;
                            File candidate;
                            try {
                                // getDir creates the directory if it is missing. A
                                // RuntimeException here is logged and treated as no file.
                                candidate = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                            } catch (RuntimeException e) {
                                Log.e("HermeticFileOverrides", "no data dir", e);
                                candidate = null;
                            }
                            if (candidate == null) {
                                fileBox = AbsentBox.INSTANCE;
                            } else if (candidate.exists()) {
                                fileBox = new PresentBox(candidate);
                            } else {
                                fileBox = AbsentBox.INSTANCE;
                            }
                            if (!fileBox.isPresent()) {
                                overrides = AbsentBox.INSTANCE;
                            } else {
                                File file = (File) fileBox.get();
                                FlagOverrides parsed;
                                try (BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(new FileInputStream(file)))) {
                                    SmallMap packages = new SmallMap(0);
                                    // Maps raw encoded text to its decoded form, so repeated
                                    // values share one decoded String.
                                    HashMap<String, String> valueCache = new HashMap<>();
                                    String line;
                                    while ((line = reader.readLine()) != null) {
                                        // Each line holds: package, flag name, value
                                        String[] parts = line.split(" ", 3);
                                        if (parts.length != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: " + line);
                                            continue;
                                        }
                                        String packageName = new String(parts[0]);
                                        // The flag name and value are percent-decoded, so "a%20b"
                                        // becomes "a b". The package name is used as written.
                                        String flagName = Uri.decode(new String(parts[1]));
                                        String value = valueCache.get(parts[2]);
                                        if (value == null) {
                                            String rawValue = new String(parts[2]);
                                            value = Uri.decode(rawValue);
                                            // Short values and values that needed no decoding are shared
                                            if (value.length() < 1024 || value == rawValue) {
                                                valueCache.put(rawValue, value);
                                            }
                                        }
                                        // Builds a map from package to a map from flag to value. A
                                        // later line with the same package and flag replaces the
                                        // earlier value.
                                        SmallMap flags = (SmallMap) packages.get(packageName);
                                        if (flags == null) {
                                            flags = new SmallMap(0);
                                            packages.put(packageName, flags);
                                        }
                                        flags.put(flagName, value);
                                    }
                                    String path = file.toString();
                                    String appPackage = context.getPackageName();
                                    Log.w("HermeticFileOverrides",
                                            "Parsed " + path + " for Android package " + appPackage);
                                    parsed = new FlagOverrides(packages);
                                } catch (IOException e) {
                                    // A read failure propagates before anything is cached, so the
                                    // next get() tries the file again.
                                    throw new RuntimeException(e);
                                }
                                overrides = new PresentBox(parsed);
                            }
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                    }
                    OverridesHolder.cached = overrides;
                }
            }
        }
        return overrides;
    }

    public static Message newMessage(String text, Template expert) {
        expert.getClass();
        // Taking the remainder modulo two billion keeps the id within int range. For example,
        // 5,000,000,123 becomes 1,000,000,123. The id is negative when nanoTime is, and ids are
        // not guaranteed to be distinct.
        int topicId = (int) (System.nanoTime() % 2000000000L);
        long timestamp = DateFormatter.currentTime();
        return new Message(topicId, text, expert, timestamp, MessageType.Plain, true);
    }

    public Message buildMessage(int textResId, Template expert, Arguments args) {
        expert.getClass();
        args.getClass();
        String template;
        // Resource id 0 means no text, so the message gets an empty string.
        if (textResId == 0) {
            template = "";
        } else {
            String text = this.appContext.getResources().getString(textResId);
            text.getClass();
            // #EXPERT# is replaced by the expert's name, then #USERNAME# by args.userName. For
            // example, "Hi #USERNAME#" becomes "Hi Ana" when userName is "Ana".
            String withExpert = HtmlUtil.replace(text, "#EXPERT#", expert.name);
            template = HtmlUtil.replace(withExpert, "#USERNAME#", args.userName);
        }
        return newMessage(template, expert);
    }

    public static Message newPlainMessage(String text) {
        int topicId = (int) (System.nanoTime() % 2000000000L);
        long timestamp = DateFormatter.currentTime();
        // Unlike newMessage, this passes no expert and uses the four-argument Message constructor.
        return new Message(topicId, text, null, timestamp);
    }

    @Override
    public void initialize(InitConfig config) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque workQueue = new LinkedBlockingDeque();
        TimeUnit unit = TimeUnit.SECONDS;
        // With zero core threads and at most one thread, the unbounded deque lines tasks up for a
        // single worker. After 15 idle seconds that worker exits, so no thread lingers once
        // initialization is done.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, workQueue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The executor is passed along with the config, so the task can reach the pool it runs on.
        executor.execute(new InitTask(this, config, executor, (byte) 15));
    }
}
