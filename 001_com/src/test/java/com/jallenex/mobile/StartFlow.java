package com.jallenex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.databinding.ActivityAcceptTermsOfUseBinding;
import com.ixtafen.cxmobile.databinding.CtaMoreBinding;
import com.ixtafen.cxmobile.databinding.LanguageSelectBinding2;
import com.ixtafen.cxmobile.databinding.SignInBinding;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues;
import com.jallenex.mobile.activities.AcceptTermsOfUseActivity;
import com.jallenex.mobile.activities.SelectLanguageDialogActivity;
import com.jallenex.mobile.activities.SignInActivity;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.uicomponent.ComposeMainDispatcherKt;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.ProfileLoadingHelper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** Test helper: the app started as the launcher starts it, each next screen opened with the intent the app sent. */
public final class StartFlow {
    private static ActivityController<? extends Activity> current;

    private StartFlow() {}

    /** The intent the launcher sends: MAIN/LAUNCHER of the app's package, which the manifest gives the splash. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        ComposeMainDispatcherKt.resumeComposeMainDispatcher(); // a new process's main thread: no frame left waiting from an earlier test
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        current = null;
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens the last start opened are gone with it
        return intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }

    /** Opens the screen the intent names, as Android does when it is started; the screen before it is destroyed if it finished. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        if (current != null && current.get().isFinishing()) current.pause().stop().destroy();
        current = controller;
        return controller;
    }

    /** Waits, running the app's services as Android runs them, until the app starts a screen; returns its intent. */
    public static Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits as AppBackend.await does, running the services the app starts meanwhile and laying out the screen's frames. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // time runs on to the next frame
            if (current != null) layOut(current.get().getWindow().getDecorView());
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) run(s);
            return done.getAsBoolean();
        });
    }

    /**
     * Lays out the window's Compose content as Android does when it draws a frame: Compose measures and lays out what a
     * state change recomposed only as its view draws (until then a fragment's ComposeView shows its first pass alone), and
     * Robolectric draws no frames (nor can its graphics draw every painter, so the drawing itself is left out).
     */
    public static void layOut(View window) {
        if (window instanceof ViewRootForTest) ((ViewRootForTest) window).measureAndLayoutForTest();
        if (window instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) window).getChildCount(); i++) layOut(((ViewGroup) window).getChildAt(i));
        }
    }

    /** Waits for the next screen and checks it is the one expected. */
    public static Intent next(Class<? extends Activity> expected) throws InterruptedException {
        Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static void run(Intent service) {
        if (!service.getComponent().getClassName().startsWith("com.jallenex.")) return; // Google's own services: not the app's
        try {
            Class<Service> cls = (Class<Service>) Class.forName(service.getComponent().getClassName());
            Robolectric.buildService(cls, service).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A finger's tap on the view: a touch down and up at its centre, dispatched through its laid-out window (an activity's
     * or a dialog's), a view beyond the window's edge scrolled to first as a user swipes to it. Fails when the view is
     * not shown, is 0 px, or another view takes the touch (a label inside the row that takes it counts as the row).
     */
    public static void tap(View view) throws InterruptedException {
        View root = view.getRootView();
        int[] before = {Integer.MIN_VALUE, 0}, at = new int[2];
        for (int i = 0; i < 60; i++) { // frames until the view is laid out and has stopped moving (a page sliding in)
            await(() -> { layOut(root); return true; });
            view.getLocationInWindow(at);
            if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && (inside(view, root) || (at[0] == before[0] && at[1] == before[1]))) break;
            before[0] = at[0];
            before[1] = at[1];
        }
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("0 px: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        if (!inside(view, root)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            await(() -> { layOut(root); return true; });
        }
        assertTrue("off the window: " + view + path(view), inside(view, root));
        view.getLocationInWindow(at);
        View touched = touch(root, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        boolean within = false;
        for (View v = touched; v != null && !within; v = v.getParent() instanceof View ? (View) v.getParent() : null) within = v == view;
        for (View v = view; v != null && !within; v = v.getParent() instanceof View ? (View) v.getParent() : null) within = v == touched && v != root;
        assertTrue(view + " is covered: the touch went to " + touched + path(touched), within);
        await(() -> true);
    }

    /**
     * A finger's tap on the link inside the shown text: touch down and up through the window at the middle of the places
     * on the link's line that the text's layout hits on the link (as the text's link handling finds a touched link).
     * The test class needs {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)}, so that texts are measured as drawn.
     */
    public static void tapLink(TextView text) throws InterruptedException {
        await(() -> { layOut(text.getRootView()); return text.getLayout() != null && text.isShown() && text.getHeight() > 0; });
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("links in the text", 1, spans.length);
        int start = spanned.getSpanStart(spans[0]), end = spanned.getSpanEnd(spans[0]);
        text.requestRectangleOnScreen(new Rect(0, 0, text.getWidth(), text.getHeight()), true); // swiped to it
        await(() -> true);
        int line = text.getLayout().getLineForOffset((start + end) / 2);
        List<Integer> onLink = new java.util.ArrayList<>();
        for (int i = 0; i < text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight(); i++) {
            int offset = text.getLayout().getOffsetForHorizontal(line, i);
            if (offset >= start && offset < end) onLink.add(i);
        }
        assertTrue("the link takes no place on its line", !onLink.isEmpty());
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getTotalPaddingLeft() + onLink.get(onLink.size() / 2) + 0.5f;
        float y = at[1] + text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f;
        uncovered(text.getRootView());
        long t = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> true);
    }

    /** Types the text as the keyboard does into the field once it (or the box within it) has the focus: the keys go to the top window, so it fails under a dialog. */
    public static void type(View field, String text) throws InterruptedException {
        await(() -> field.findFocus() != null);
        uncovered(field.getRootView());
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) field.getRootView().dispatchKeyEvent(key);
        await(() -> true);
    }

    /** The view's parents, each with its place in the window. */
    private static String path(View view) {
        StringBuilder path = new StringBuilder();
        int[] at = new int[2];
        for (View v = view; v.getParent() instanceof View; ) {
            v = (View) v.getParent();
            v.getLocationInWindow(at);
            path.append("\n  in ").append(v).append(" at ").append(at[0]).append(',').append(at[1]);
        }
        return path.toString();
    }

    /** A finger's tap at the centre of a Compose node's bounds in its window. */
    public static void tap(View window, SemanticsNode node) throws InterruptedException {
        androidx.compose.ui.geometry.Rect box = node.getBoundsInWindow();
        assertTrue("0 px: " + node, box.getWidth() > 0 && box.getHeight() > 0);
        touch(window.getRootView(), (box.getLeft() + box.getRight()) / 2, (box.getTop() + box.getBottom()) / 2);
        await(() -> true);
    }

    private static boolean inside(View view, View root) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        return x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight();
    }

    /** Touch down and up at (x, y) of the window; returns the view that took the touch down (the deepest touch target). */
    private static View touch(View root, float x, float y) {
        uncovered(root);
        long t = SystemClock.uptimeMillis();
        assertTrue("nothing takes a touch at " + x + ", " + y, root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)));
        View touched = root;
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            java.lang.reflect.Field child = first.getType().getDeclaredField("child");
            child.setAccessible(true);
            for (Object target; touched instanceof ViewGroup && (target = first.get(touched)) != null; ) touched = (View) child.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return touched;
    }

    /** Fails while a window of the same activity added after the page's (its dialog) is shown and takes touches: Android gives the touch to that top window. */
    private static void uncovered(View root) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        IBinder activity = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
        for (View w : windows.subList(windows.indexOf(root) + 1, windows.size())) {
            WindowManager.LayoutParams over = (WindowManager.LayoutParams) w.getLayoutParams();
            assertTrue(w + " is shown over the page: the touch goes to it", over.token != activity || !w.isShown() || (over.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        }
    }

    /** Taps the bottom bar's tab whose label reads title, as a screen reader finds it (the clickable item around the label). */
    public static void tapTab(Activity screen, String title) throws InterruptedException {
        SemanticsNode[] tab = new SemanticsNode[1];
        await(() -> (tab[0] = clickable(screen.getWindow().getDecorView(), title)) != null);
        tap(screen.getWindow().getDecorView(), tab[0]);
    }

    public static SemanticsNode clickable(View view, String title) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode found = clickable(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), title);
            if (found != null) return found;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = clickable(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node, String title) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null && !text.isEmpty() && title.equals(text.get(0).getText())) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) return n;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, title);
            if (found != null) return found;
        }
        return null;
    }

    /** The data binding of a screen's content view. */
    public static <T extends ViewDataBinding> T binding(Activity screen) {
        return binding((ViewGroup) screen.findViewById(android.R.id.content));
    }

    /** The data binding of a view's content (its first child). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(ViewGroup view) {
        return (T) DataBindingUtil.getBinding(view.getChildAt(0));
    }

    /** A new user's first start: splash, the language confirmed, the terms agreed, the launch page's skip; returns the home's intent. */
    public static Intent newUserToHome() throws Exception {
        open(launcher());
        SelectLanguageDialogActivity language = StartFlow.<SelectLanguageDialogActivity>open(next(SelectLanguageDialogActivity.class)).get();
        tap(StartFlow.<LanguageSelectBinding2>binding(language).ctvConfirm);
        AcceptTermsOfUseActivity terms = StartFlow.<AcceptTermsOfUseActivity>open(next(AcceptTermsOfUseActivity.class)).get();
        agree(terms);
        SignInActivity launch = StartFlow.<SignInActivity>open(next(SignInActivity.class)).get();
        tap(StartFlow.<SignInBinding>binding(launch).tvSignInSkip);
        return next(MainActivity.class);
    }

    /** A member who signed in on an earlier start and chose to stay signed in (this version's tips seen); her profile loaded. */
    public static void signedInOnAnEarlierStart(BackendServer backend, String memberId, String password) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setFirstInstallation(app, false);
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, memberId, password));
        LoginHandler.getInstance().setMemberId(app, memberId);
        LoginHandler.getInstance().setLoggedIn(app, true);
        LoginHandler.getInstance().setMember(app, true);
        LoginHandler.getInstance().setStaySignIn(app, true);
        AppPreferences.setForceLogout(app, "10.0.0");
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0");
        LoginHandler.getInstance().refreshProfile(app);
        AppBackend.await(() -> ProfileLoadingHelper.getProfileLoadingState() == ProfileStaticValues.LOADING_STATE.SUCCESS);
    }

    /** The home's bottom-bar Travel tools tab opened, then a tap on the icon above the tool's title in its sheet. */
    public static void travelTool(Activity home, String title) throws InterruptedException {
        View window = home.getWindow().getDecorView();
        await(() -> clickable(window, "Travel tools") != null && label(window, title) != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the home opened over itself (its new-feature tips) closed
        tap(window, clickable(window, "Travel tools"));
        await(() -> true);
        tapAbove(home, title);
    }

    /** A finger's tap (down, then up) on the icon above the title of a quick link (CXQuickLink takes touch gestures only), the page swiped up to it first. */
    public static void tapAbove(Activity home, String title) throws InterruptedException {
        View label = label(home.getWindow().getDecorView(), title), root = label;
        while (!(root instanceof ViewRootForTest)) root = (View) root.getParent();
        layOut(home.getWindow().getDecorView()); // the home laid out as it draws, also when another screen was opened last
        float icon = 16 * home.getResources().getDisplayMetrics().density, x = root.getWidth() / 2f, low = root.getHeight() * 0.75f, high = root.getHeight() * 0.25f;
        for (int i = 0; i < 10 && top(label, root) > root.getHeight() - 3 * icon; i++) { // a drag up, held still before the finger lifts (no fling)
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, low, 0));
            for (int step = 1; step <= 10; step++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * step, android.view.MotionEvent.ACTION_MOVE, x, low + (high - low) * step / 10, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_MOVE, x, high, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, x, high, 0));
            android.os.SystemClock.sleep(1000); // the drag's time passed
            await(() -> { layOut(home.getWindow().getDecorView()); return true; });
        }
        int[] at = new int[2], from = new int[2];
        label.getLocationInWindow(at);
        root.getLocationInWindow(from);
        float y = top(label, root) - icon;
        x = at[0] - from[0] + label.getWidth() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view's top within its Compose root. */
    private static int top(View view, View root) {
        int[] at = new int[2], from = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(from);
        return at[1] - from[1];
    }

    private static View label(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Picks the days (yyyy-MM-dd) on the calendar screen as a user does: a finger's tap on its next-month button until the
     * day's month lies within the window (the month pager's scroll run frame by frame, as drawing runs it), then a tap at
     * the day's place in that month (its virtual node's bounds), then a tap on Confirm.
     */
    public static void pickOnCalendar(Activity calendar, String... days) throws InterruptedException {
        View root = calendar.getWindow().getDecorView();
        for (String day : days) {
            java.time.LocalDate date = java.time.LocalDate.parse(day);
            String month = date.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()) + " " + date.getYear();
            View[] shown = new View[1];
            for (int i = 0; i < 36 && shown[0] == null; i++) {
                for (int frame = 0; frame < 60; frame++) { // frames drawn until the pager's scroll has settled
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                    for (View v : all(root)) v.computeScroll();
                }
                await(() -> { layOut(root); return true; });
                for (View v : all(root)) {
                    android.view.accessibility.AccessibilityNodeProvider monthDays = v.getAccessibilityNodeProvider();
                    int[] at = new int[2];
                    v.getLocationInWindow(at);
                    if (v.getClass().getName().equals("android.widget.SimpleMonthView") && monthDays != null && v.isShown()
                            && at[0] >= 0 && at[0] + v.getWidth() <= root.getWidth()
                            && String.valueOf(monthDays.createAccessibilityNodeInfo(1).getContentDescription()).endsWith(month)) shown[0] = v;
                }
                if (shown[0] == null) {
                    for (View v : all(root)) {
                        if ("Next month".contentEquals(String.valueOf(v.getContentDescription())) && v.isShown()) { tap(v); break; }
                    }
                }
            }
            Rect box = new Rect();
            shown[0].getAccessibilityNodeProvider().createAccessibilityNodeInfo(date.getDayOfMonth()).getBoundsInParent(box);
            int[] at = new int[2];
            shown[0].getLocationInWindow(at);
            float x = at[0] + box.exactCenterX(), y = at[1] + box.exactCenterY();
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            await(() -> true);
        }
        for (View v : all(root)) {
            if (v instanceof android.widget.Button && "Confirm".contentEquals(((android.widget.Button) v).getText())) { tap(v); break; }
        }
    }

    private static java.util.List<View> all(View v) {
        java.util.List<View> found = new java.util.ArrayList<>(java.util.List.of(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return found;
    }

    /** The terms page's box ticked and its agree button tapped (its CTA ignores a tap within a second of the app's start). */
    public static void agree(AcceptTermsOfUseActivity terms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityAcceptTermsOfUseBinding page = binding(terms);
        tap(page.cbAcceptTerms);
        tap(StartFlow.<CtaMoreBinding>binding(page.agreeButton).ctaButton);
    }
}
