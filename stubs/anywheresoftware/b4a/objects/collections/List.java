/*
 * Offers only five members of the B4A List; the library's List also has Clear, RemoveAt, InsertAt,
 * IndexOf and more.
 */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Stand-in for the B4A runtime's List. */
public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    public void SortType(final String field, final boolean ascending) throws Exception {
        getObject().sort((a, b) -> {
            try {
                @SuppressWarnings("unchecked") Comparable<Object> x = (Comparable<Object>) a.getClass().getField(field).get(a);
                int c = x.compareTo(b.getClass().getField(field).get(b));
                return ascending ? c : -c;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
