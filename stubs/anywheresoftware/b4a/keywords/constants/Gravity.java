package anywheresoftware.b4a.keywords.constants;

/** Stand-in for the B4A runtime's Gravity constants (Android's values). */
public class Gravity {
    public static final int CENTER_VERTICAL = 16, CENTER_HORIZONTAL = 1, FILL = 119, TOP = 48, LEFT = 3;
}
