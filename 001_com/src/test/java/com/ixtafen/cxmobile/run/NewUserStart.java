package com.ixtafen.cxmobile.run;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/**
 * Not a test (no *Test name): a new user's start, as Android runs it (mvn -Prun test -Dapp.run=NewUserStart).
 * Splash, language selection, terms of use, the launch page, then the home screen: each screen is started with the
 * intent its predecessor sent, the services it starts are run, and what a person would tap is done. The back end is
 * the stand-in (stubs.backend), which the app's environment names; where a screen sends nobody on, the next screen of
 * the chain is started as its predecessor would have started it, and the report says so. Then a second start, which
 * goes straight to the home screen. No request leaves the machine: every other connection goes to a closed port on
 * the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
@Config(instrumentedPackages = "retrofit2") // a Retrofit of its own, which answers on the main thread as on a device
public class NewUserStart {

    private static final String[] CHAIN = {
        "com.jallenex.mobile.activities.SelectLanguageDialogActivity",
        "com.jallenex.mobile.activities.AcceptTermsOfUseActivity",
        "com.jallenex.mobile.activities.SignInActivity",
        "com.jallenex.mobile.module.home.activity.MainActivity",
    };

    @Test
    public void start() throws Exception {
        TestAndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = AppBackend.start(app);
        ProxySelector.setDefault(new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                return "127.0.0.1".equals(uri.getHost()) ? Collections.singletonList(Proxy.NO_PROXY)
                        : Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }
            @Override public void connectFailed(URI uri, SocketAddress sa, IOException ioe) { }
        });
        System.out.println("== application: " + app.getClass().getName() + "; back end: " + backend.url());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        if (ri == null) throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        List<String> failed = new ArrayList<>();
        ActivityController<? extends Activity> last = follow(ri.activityInfo.name, new Intent(intent), CHAIN, failed);
        System.out.println("\n== second start (the home closed, the launcher tapped again)");
        if (last != null) last.pause().stop().destroy();
        last = follow(ri.activityInfo.name, new Intent(intent), new String[] {CHAIN[CHAIN.length - 1]}, failed);
        System.out.println("\n== requests to the back end: " + backend.requests());
        if (last != null) LaunchScreen.screenshot(last.get().getWindow().getDecorView());
        System.out.println("\n== start flow done; screens that failed: " + (failed.isEmpty() ? "none" : failed));
        backend.close();
    }

    /**
     * Starts name with intent and follows the screens it opens through chain; a screen that finishes is destroyed and one
     * that stays is stopped when the next one opens, as Android does. Returns the last screen reached.
     */
    private static ActivityController<? extends Activity> follow(String name, Intent intent, String[] chain, List<String> failed) throws Exception {
        ActivityController<? extends Activity> previous = null;
        int next = 0;
        while (true) {
            System.out.println("\n== screen: " + name + (intent.getAction() != null ? " (" + intent.getAction() + ")" : ""));
            ActivityController<? extends Activity> controller = null;
            Intent sent = null;
            try {
                controller = start(name, intent);
                leave(previous);
                previous = controller;
                sent = settle(controller.get(), 3000);
                printScreen(controller.get());
                if (sent == null) {
                    act(controller.get());
                    sent = settle(controller.get(), 6000);
                }
            } catch (Throwable t) {
                failed.add(name);
                System.out.println("!! " + name + " fails: " + t);
                for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("   caused by " + c);
                StackTraceElement[] st = rootOf(t).getStackTrace();
                for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("     at " + st[i]);
            }
            while (next < chain.length && sent != null && !chain[next].equals(className(sent))) {
                if (className(sent) != null && indexOf(chain, className(sent)) < 0) {
                    System.out.println("-- also opened: " + className(sent));
                }
                sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next >= chain.length) return previous;
            if (sent != null) {
                System.out.println("-> " + name + " opens " + className(sent));
                intent = sent;
            } else {
                System.out.println("-> " + name + " opens nothing (see above); starting " + chain[next] + " as its predecessor would");
                intent = forward(chain[next]);
            }
            name = chain[next++];
        }
    }

    /** The screen left behind: destroyed when it finished itself, else stopped. */
    private static void leave(ActivityController<? extends Activity> controller) {
        if (controller == null) return;
        try {
            if (controller.get().isFinishing()) controller.pause().stop().destroy();
            else controller.pause().stop();
        } catch (Throwable t) {
            System.out.println("!! leaving " + controller.get().getClass().getName() + " fails: " + t);
        }
    }

    private static int indexOf(String[] chain, String cls) {
        for (int i = 0; i < chain.length; i++) if (chain[i].equals(cls)) return i;
        return -1;
    }

    private static String className(Intent i) {
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /** The intent a screen's predecessor sends it (InitialLocaleViewModel, AcceptTermsOfUseViewModel, LaunchViewModel). */
    private static Intent forward(String screen) {
        Intent i = new Intent();
        if (screen.endsWith("SignInActivity")) i.putExtra("isFirstInstall", true);
        return i.setClassName(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(String name, Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent).setup().visible();
    }

    /** Idles the main looper (answers from other threads land there), running the services the app starts; returns the next activity started, if any. */
    private static Intent settle(Activity activity, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // time runs on to the next frame
            com.jallenex.mobile.StartFlow.layOut(activity.getWindow().getDecorView());
            Intent svc;
            while ((svc = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) runService(svc);
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(100);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void runService(Intent svc) {
        String name = className(svc);
        System.out.println("-- service started: " + name);
        try {
            Robolectric.buildService((Class<? extends Service>) Class.forName(name), svc).create().startCommand(0, 1);
        } catch (Throwable t) {
            System.out.println("!! service " + name + " fails: " + t + " at " + rootOf(t).getStackTrace()[0]);
        }
    }

    /** What the new user taps on each screen. */
    private static void act(Activity activity) throws Exception {
        String n = activity.getClass().getSimpleName();
        if (n.equals("SelectLanguageDialogActivity")) {
            Object vm = field(activity, "mViewModel");
            System.out.println("-- taps confirm (InitialLocaleViewModel.onConfirmClicked)");
            vm.getClass().getMethod("onConfirmClicked", View.class).invoke(vm, (View) null);
        } else if (n.equals("AcceptTermsOfUseActivity")) {
            Object binding = field(activity, "mBinding");
            Object vm = binding.getClass().getMethod("getViewModel").invoke(binding);
            Object cta = field(vm, "mCTAButtonViewModel");
            Object listener = null;
            for (Field f : cta.getClass().getDeclaredFields()) {
                if (f.getType().getSimpleName().equals("RecyclerItemListener")) { f.setAccessible(true); listener = f.get(cta); }
            }
            System.out.println("-- presses agree (the CTA's listener, onItemLongClick)");
            Method m = listener.getClass().getMethod("onItemLongClick", View.class, int.class);
            m.setAccessible(true);
            m.invoke(listener, null, 0);
        } else if (n.equals("SignInActivity")) {
            Object vm = field(activity, "mViewModel");
            System.out.println("-- taps continue (LaunchViewModel.onContinueClick)");
            vm.getClass().getMethod("onContinueClick").invoke(vm);
        }
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) { }
        }
        throw new NoSuchFieldException(name);
    }

    /** The texts of a Compose screen, from its semantics as a screen reader reads them. */
    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static Throwable rootOf(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        return t;
    }

    private static void printScreen(Activity activity) {
        LaunchScreen.dump(activity.getWindow().getDecorView(), "   ");
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            texts.add("[dialog]");
            collect(d.getWindow().getDecorView(), texts);
        }
        System.out.println("   texts: " + texts);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewRootForTest) collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
