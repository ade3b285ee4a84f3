/*
 * Starts the app's launcher activity, or a class named by -Dapp.activity.override, through its
 * full lifecycle and makes it visible. It prints the view tree and, if asked, writes a PNG. The
 * launcher is resolved from the manifest through the package manager. After an idle of the main
 * looper, the decor view is walked by dump and drawn by screenshot. Native graphics mode makes the
 * drawing produce real pixels, and other runners in this package reuse both static helpers.
 */
package com.ixtafen.cxmobile.run;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Not a test (no *Test name): the app started as Android starts it, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(launcher, 0);
        String override = System.getProperty("app.activity.override", "");
        // An override makes the resolved launcher irrelevant, so the error is raised only when
        // neither is present.
        if (override.isEmpty() && ri == null) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        String name = override.isEmpty() ? ri.activityInfo.name : override;
        System.out.println("== application: " + app.getClass().getName());
        System.out.println((override.isEmpty() ? "== launcher activity: " : "== activity: ") + name);
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity " + name + " is not in the build yet"
                    + " (see 001_com/build/excluded-sources.txt)", e);
        }
        // Only the resolved launcher gets the MAIN/LAUNCHER intent; an overridden class starts
        // with an empty intent.
        Activity activity = Robolectric.buildActivity(cls, override.isEmpty() ? launcher : new Intent())
                .setup().visible().get();
        // Work posted during setup runs here, so the dump shows the screen after it has settled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        screenshot(root);
    }

    /** Draws the view at phone size into the file -Dapp.screenshot names (the profile's default: target/screen.png). */
    static void screenshot(View root) throws java.io.IOException {
        String png = System.getProperty("app.screenshot");
        // Without the property, or with an empty value, nothing is drawn or written.
        if (png != null && !png.isEmpty()) {
            // Exact measure specs force phone size; for example, a 1080×1920 layout at the origin
            // gives the bitmap the same size, whatever the emulated display is.
            int w = 1080, h = 1920;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                         View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png);
        }
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids that are not in the resources, such as generated ids, make the lookup throw; the
            // view is then printed without an id.
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent, so the output mirrors the view
            // hierarchy.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
