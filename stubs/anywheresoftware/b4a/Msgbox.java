package anywheresoftware.b4a;

/** Stand-in for the B4A runtime's message box bookkeeping. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean all) {
    }
}
