package anywheresoftware.b4a;

import android.content.Intent;

/** Stand-in for the B4A runtime's activity result callback. */
public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent data);
}
