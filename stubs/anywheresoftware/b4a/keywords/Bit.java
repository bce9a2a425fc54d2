package anywheresoftware.b4a.keywords;

/** Stand-in for the B4A runtime's Bit keyword. */
public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
