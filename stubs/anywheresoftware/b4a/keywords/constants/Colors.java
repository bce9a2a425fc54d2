package anywheresoftware.b4a.keywords.constants;

/** Stand-in for the B4A runtime's Colors constants. */
public class Colors {
    /**
     * Fewer colors than B4A, which also defines Black and Yellow.
     */
    public static final int White = 0xffffffff, Blue = 0xff0000ff, Transparent = 0, Gray = 0xff888888,
            Red = 0xffff0000, Green = 0xff00ff00, Magenta = 0xffff00ff;

    public static int ARGB(int a, int r, int g, int b) {
        return android.graphics.Color.argb(a, r, g, b);
    }

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
