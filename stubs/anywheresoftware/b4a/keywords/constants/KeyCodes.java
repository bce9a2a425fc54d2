package anywheresoftware.b4a.keywords.constants;

/** Stand-in for the B4A runtime's KeyCodes constants (Android's values). */
public class KeyCodes {
    public static final int KEYCODE_BACK = 4;
}
