/*
 * Only Clear, AddAll and SelectedIndex exist in this stub, while the B4A Spinner also has Add,
 * SelectedItem and more.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

/** Stand-in for the B4A runtime's Spinner: a list of strings that raises itemclick. */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<Object> adapter() {
        if (getObject().getAdapter() == null)
            getObject().setAdapter(new ArrayAdapter<>(getObject().getContext(), android.R.layout.simple_spinner_item, new ArrayList<>()));
        @SuppressWarnings("unchecked") ArrayAdapter<Object> a = (ArrayAdapter<Object>) getObject().getAdapter();
        return a;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEventFromUI(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Clear() {
        adapter().clear();
    }

    public void AddAll(List items) {
        adapter().addAll(items.getObject());
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }
}
