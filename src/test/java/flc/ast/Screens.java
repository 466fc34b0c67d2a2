/*
 * Reads a screen's visible texts and saves a picture of it. texts walks the view tree depth first,
 * collecting the non-empty text of every visible TextView in drawing order. shot first lets the
 * main looper run for about half a second, then draws the window's decor view into a bitmap and
 * writes it as a PNG under target/screens, relative to the working directory.
 */
package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test helper: a screen's visible texts, and a PNG of it under target/screens. */
public class Screens {
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE skips its whole subtree, so children of a hidden parent are
        // never collected even if their own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Ten rounds of 50 ms sleep plus looper idling give background loads time to post their
        // results before the screen is drawn.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Math.max keeps the bitmap at least 1x1, because createBitmap throws on a zero width or
        // height when the window has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
