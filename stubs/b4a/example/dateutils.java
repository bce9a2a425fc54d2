package b4a.example;

/** Stand-in for the B4A DateUtils library module; the app only runs its process globals. */
public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
