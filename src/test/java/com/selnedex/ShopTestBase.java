package com.selnedex;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsabex.base.json.FastJsonUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.selnedex.base.MyApplication;
import com.selnedex.entity.LoginInfoEntity;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.standin.StandInServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/** Runs each test against a fresh stand-in server, with api.base pointing the app's requests at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected StandInServer server;
    /** The screens a test opened; closed after it, so that their timers touch no live window later. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /** FileDownloader's download service, built in-process for this test. */
    private FileDownloadService.SeparateProcessService downloads;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("api.base", server.start(0));
        // A phone has a device id, which the login and register screens send as aliasId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A phone answers the old Settings.System name of it too (LoginActivity reads that one).
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, "a1b2c3d4e5f60718");
        // A phone hands FileDownloader's bind the binder of its download service; Robolectric binds nothing by itself.
        downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class),
                downloads.onBind(new Intent()));
        // There the service runs in a process of its own; sharing this one, its download messages go straight to the app's side.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * Logs in through the app's login request, as LoginActivity (firm) or UserLoginActivity (user) sends it,
     * and stores the answer as they do.
     */
    public static void logIn(String loginName, String pwd, boolean firm) throws Exception {
        JSONObject params = new JSONObject();
        params.put("aliasId", "a1b2c3d4e5f60718");
        params.put("loginName", loginName);
        params.put("loginPwd", pwd);
        params.put("userType", "1");
        String[] answer = new String[1];
        ApiClient.requestJsonNetHandle(RuntimeEnvironment.getApplication(), "https://api.shop.example/account/login", "", params, new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {
                answer[0] = body;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError("login refused: " + message);
            }
        });
        waitFor("the login answer", () -> answer[0] != null);
        LoginInfoEntity info = FastJsonUtil.getObject(answer[0], LoginInfoEntity.class);
        if (firm) {
            MyApplication.getInstance().saveLoginFirm(info.getToken(), info.getUserId(), info.getUserType(), loginName);
        } else {
            MyApplication.getInstance().saveLoginUser(info.getToken(), info.getUserId(), info.getUserType(), loginName);
        }
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse a second stop
            }
        }
        opened.clear();
        FileDownloader.getImpl().unBindService(); // the next test binds its own service
        downloads.onDestroy(); // not through its controller, which would run answers left for the closed screens
        server.stop();
        System.clearProperty("api.base");
    }

    /** A copy of a list that the stand-in server fills from its own threads, taken under the list's lock. */
    public static <T> List<T> copy(List<T> shared) {
        synchronized (shared) {
            return new ArrayList<>(shared);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given time pass on the main looper (timers, delayed messages). */
    public static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity the intent names, as the system would, and brings it to the resumed state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Pauses the opened screen and resumes it, as when the user comes back to it from another screen. */
    public static void comeBack(Activity screen) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                controller.pause().resume();
                return;
            }
        }
        throw new AssertionError("not opened: " + screen);
    }

    /** The next screen of this app that was started, if any (system screens such as permission requests are passed over). */
    private static Intent startedScreen() {
        Intent next;
        do {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits until the app starts another of its screens and returns that start's intent. */
    public static Intent nextStart(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = startedScreen()) != null);
        return next[0];
    }

    /** Lets time pass (answers, timers, countdowns) until the app starts another activity; its intent. */
    public static Intent routedTo(String what) {
        for (int i = 0; i < 100; i++) {
            Intent next = startedScreen();
            if (next != null) {
                return next;
            }
            pass(500);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits for the app to start the next screen, and opens it. */
    public static Activity follow(String what) {
        return launch(nextStart(what));
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first view with the id under the root whose visible texts include the text (a list row, say), or null. */
    public static View withText(View root, int id, String text) {
        if (root.getId() == id && texts(root).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows all the texts; on a time-out says what it shows. */
    public static void see(Activity screen, String... wanted) {
        try {
            waitFor(String.join(", ", wanted), () -> texts(screen).containsAll(java.util.Arrays.asList(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(screen));
        }
    }

    /** Waits until a view with the id shows the text (as a list row does once its data came) and clicks it. */
    public static void click(Activity screen, int id, String text) {
        View[] found = new View[1];
        waitFor(text, () -> (found[0] = withText(screen.getWindow().getDecorView(), id, text)) != null);
        found[0].performClick();
    }

    /** The visible TextView under the view whose text is the given one, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of that id in the nearest list row (or other parent) around the given view. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inRow(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
