/*
 * A runnable example rather than a check. It starts main through Host, prints every visible text
 * and spinner selection indented by view depth, and renders the window to a PNG. Native graphics
 * mode makes Robolectric draw real pixels into the Bitmap.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start example: main in its host, printing what the main screen shows and saving a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        main m = Host.start(true).get();
        print(m.getWindow().getDecorView(), "");
        View root = m.getWindow().getDecorView();
        // The decor view is laid out once Host.start returns, so its size is already set.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/main-screen.png");
    }

    static void print(View v, String indent) {
        // Views that are INVISIBLE or GONE are skipped along with their whole subtree.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        if (v instanceof android.widget.Spinner && ((android.widget.Spinner) v).getSelectedItem() != null)
            System.out.println(indent + "Spinner: " + ((android.widget.Spinner) v).getSelectedItem());
        // Children of an AdapterView are not walked. A Spinner is printed through its selected
        // item instead.
        if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
