package anywheresoftware.b4a.objects;

/** Stand-in for the B4A runtime's B4XView; only the XUI object is used. */
public class B4XViewWrapper {
    public static class XUI {
    }
}
