package app.galdario;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import app.galdario.server.StandInServer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.tf0;

/**
 * The run driver: starts the stand-in server and the app under Robolectric (the manifest's
 * Application and MainActivity), runs the steps given in -Dsteps (separated by ';') or in the file
 * -Dsteps.file (one a line), and prints the screen after each step.
 *
 * {@link AndroidSystem} does the system's part as the app runs (services, activities, notifications, links, pickers).
 *
 * Steps: {@code tap LABEL} (or {@code tap LABEL#N}, the Nth of that label), {@code longpress LABEL},
 * {@code type LABEL=TEXT}, {@code scroll LABEL}, {@code back},
 * {@code wait SECONDS}, {@code audio FILE} (16-bit mono PCM or WAV fed to the microphone),
 * {@code account EMAIL PASSWORD HOURS} (seeds an account on the stand-in server), {@code grant} and
 * {@code deny} (answer the last permission request), {@code link EMAIL} (makes an access link to the account; later
 * steps read it as $LINK), {@code mail EMAIL} (prints the last code the server sent to the address; later steps read it
 * as $CODE), {@code google EMAIL} (the device has that Google account), {@code notification LABEL} (presses that
 * action of the newest notification; {@code open}
 * taps the notification), {@code open URL} (a link tapped elsewhere), {@code browse QUERY} (the browser the app opened
 * loads its page with the query added, and opens the link the page sends it to), {@code pick FILE} and {@code save FILE} (answer
 * the open- and create-document dialogs), {@code model} (puts the on-device models' files on the server), {@code print}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new StandInServer();
        System.setProperty("galdario.backend", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("galdario.backend");
    }

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("steps.file");
        if (file != null) {
            steps.addAll(Files.readAllLines(new File(file).toPath()));
        }
        String inline = System.getProperty("steps", "");
        if (!inline.isEmpty()) {
            steps.addAll(Arrays.asList(inline.split(";")));
        }
        feed(new byte[0]);
        AndroidSystem system = new AndroidSystem(Robolectric.buildActivity(MainActivity.class).setup());
        system.settle(1);
        print("start", system);
        String link = "";
        String code = "";
        for (String raw : steps) {
            String step = raw.trim().replace("$LINK", link).replace("$CODE", code);
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            String verb = step.split(" ", 2)[0];
            String arg = step.length() > verb.length() ? step.substring(verb.length() + 1).trim() : "";
            tf0 view = composeView(system.main());
            switch (verb) {
                case "tap": {
                    int hash = arg.lastIndexOf('#');
                    if (hash > 0 && arg.substring(hash + 1).matches("\\d+")) {
                        view.click(arg.substring(0, hash), Integer.parseInt(arg.substring(hash + 1)));
                    } else {
                        view.click(arg);
                    }
                    break;
                }
                case "longpress": view.longClick(arg); break;
                case "type": {
                    int eq = arg.indexOf('=');
                    view.type(arg.substring(0, eq), arg.substring(eq + 1));
                    break;
                }
                case "scroll": view.scrollTo(arg); break;
                case "back":
                    if (!view.dismissTop()) {
                        system.main().onBackPressed();
                    }
                    break;
                case "wait": system.settle(Double.parseDouble(arg)); break;
                case "audio": feed(new File(arg)); break;
                case "account": {
                    String[] a = arg.split(" ");
                    server.createAccount(a[0], a[1], Long.parseLong(a[2]));
                    break;
                }
                case "link":
                    link = "https://links.example/a#" + server.createAccessLink(arg);
                    System.out.println("link: " + link);
                    break;
                case "mail":
                    code = server.lastEmailCode(arg);
                    if (code == null) {
                        throw new IllegalStateException("no code was sent to " + arg);
                    }
                    System.out.println("code: " + code);
                    break;
                case "google": AndroidSystem.googleAccount(arg); break;
                case "grant": answerPermissions(system.main(), true); break;
                case "deny": answerPermissions(system.main(), false); break;
                case "notification": system.pressNotification(arg); break;
                case "open": system.open(arg); break;
                case "browse": system.browse(arg); break;
                case "pick": system.answerDocument(Intent.ACTION_OPEN_DOCUMENT, new File(arg)); break;
                case "save": {
                    File target = new File(arg);
                    target.createNewFile();
                    system.answerDocument(Intent.ACTION_CREATE_DOCUMENT, target);
                    break;
                }
                case "model": hostModels(server); break;
                case "print": break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            system.settle(0.5);
            print(step, system);
        }
    }

    /** Answers the activity's last permission request as the user would in the system dialog. */
    public static void answerPermissions(MainActivity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("no permission request is showing");
        }
        int[] results = new int[request.requestedPermissions.length];
        if (granted) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Shadows.shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // As the system delivers it: the activity's request ends (so the next one is asked again), then its result.
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "permission"));
    }

    /**
     * Lets the main looper and the app's background work run for the given seconds; the looper's
     * clock moves on with them, so delayed work (polls, timers) comes due.
     */
    public static void settle(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.nanoTime() < end);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Prints the screen, then a toast and the other apps' screens (a browser, a share sheet, a picker) shown since the last print,
     * each with the subject and text it carries (a chooser's: those of the intent it offers).
     */
    public static void print(String step, AndroidSystem system) {
        tf0 view = composeView(system.main());
        System.out.println("== " + step);
        System.out.println(view == null ? "(no compose view)" : view.dumpTree());
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            toastsPrinted = ShadowToast.shownToastCount();
            System.out.println("Toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        for (; elsewherePrinted < system.elsewhere.size(); elsewherePrinted++) {
            Intent started = system.elsewhere.get(elsewherePrinted);
            System.out.println("Started " + started);
            Intent carried = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
            for (String extra : new String[]{Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT}) {
                if (carried != null && carried.hasExtra(extra)) {
                    System.out.println(extra + ": " + carried.getCharSequenceExtra(extra));
                }
            }
        }
    }

    private static int elsewherePrinted;
    private static int toastsPrinted;

    public static tf0 composeView(MainActivity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static tf0 find(View v) {
        if (v instanceof tf0) {
            return (tf0) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                tf0 found = find(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Puts the files of LocalModels' models on the server at their expected sizes, as the model host has them. */
    public static void hostModels(StandInServer server) {
        unnamed.LocalModels.MODELS.forEach(m -> m.files.forEach(f -> server.putModelFile(m.id, f.name, new byte[(int) f.size])));
    }

    /** A second of 220 Hz tone (16 kHz mono PCM); feed follows it with silence. */
    public static byte[] tone() {
        return tone(1);
    }

    /** The same 220 Hz tone (16 kHz mono PCM) lasting the given seconds; feed follows it with silence. */
    public static byte[] tone(double seconds) {
        return tone(seconds, 220);
    }

    /** A tone of the given pitch: the stand-in hub hears one above 600 Hz as a second voice and language. */
    public static byte[] tone(double seconds, double hertz) {
        int samples = (int) (16000 * seconds);
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / 16000.0)));
        }
        return pcm.array();
    }

    /** Feeds a PCM or WAV file to every AudioRecord the app reads from, then silence. */
    public static void feed(File file) throws IOException {
        feed(Files.readAllBytes(file.toPath()));
    }

    /** Feeds PCM or WAV bytes to the microphone, then silence, no faster than it would speak (none: silence only). */
    public static void feed(byte[] bytes) {
        int start = bytes.length > 44 && new String(bytes, 0, 4).equals("RIFF") ? 44 : 0;
        ByteBuffer pcm = ByteBuffer.wrap(bytes, start, bytes.length - start).order(ByteOrder.LITTLE_ENDIAN).slice()
                .order(ByteOrder.LITTLE_ENDIAN);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                int n = 0;
                synchronized (pcm) {
                    while (n < sizeInShorts && pcm.remaining() >= 2) {
                        audioData[offsetInShorts + n++] = pcm.getShort();
                    }
                }
                Arrays.fill(audioData, offsetInShorts + n, offsetInShorts + sizeInShorts, (short) 0);
                pace(sizeInShorts);
                return sizeInShorts;
            }

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                int n = 0;
                synchronized (pcm) {
                    while (n < sizeInBytes && pcm.hasRemaining()) {
                        audioData[offsetInBytes + n++] = pcm.get();
                    }
                }
                Arrays.fill(audioData, offsetInBytes + n, offsetInBytes + sizeInBytes, (byte) 0);
                pace(sizeInBytes / 2);
                return sizeInBytes;
            }
        });
    }

    /** Reads no faster than 16 kHz audio would arrive. */
    private static void pace(int samples) {
        try {
            TimeUnit.MICROSECONDS.sleep(samples * 1_000_000L / 16_000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
