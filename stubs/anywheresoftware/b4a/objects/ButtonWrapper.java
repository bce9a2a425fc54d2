package anywheresoftware.b4a.objects;

import android.widget.Button;

/** Stand-in for the B4A runtime's Button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
}
