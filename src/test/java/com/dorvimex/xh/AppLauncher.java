/*
 * Boots the launcher activity through Robolectric's full lifecycle and drains the main looper so
 * posted work has run. It then walks the decor view tree to print visible, non-empty texts.
 * Finally it renders the same tree into an ARGB bitmap and writes it as a lossless PNG. Native
 * graphics mode makes the drawn pixels real, and the qualifiers fix the screen size and density
 * the capture uses.
 */
package com.dorvimex.xh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvimex.xh.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the app from its launcher activity under Robolectric (the
 * host here), prints the texts the screen shows and saves a PNG of it (target/screen.png). Not
 * part of the test suite: its name keeps surefire's default patterns from picking it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // An explicit MAIN intent naming the component mirrors a launcher start. setup() then runs
        // create, start, resume and makes the activity visible.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                android.content.Intent.makeMainActivity(new android.content.ComponentName(
                        "com.dorvimex.xh", SplashActivity.class.getName()))).setup();
        // Robolectric's paused looper holds posted tasks until idled. Without this, layout and
        // posted UI work due now would be missing from both outputs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        System.out.println("== screen: " + controller.get().getClass().getSimpleName());
        printTexts(root);
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen.png system property overrides the output path. The parent directory must
        // exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A hidden view skips its whole subtree, so VISIBLE children of a GONE or INVISIBLE parent
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
