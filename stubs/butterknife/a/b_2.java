package butterknife.a;

import android.view.View;

/**
 * Stand-in for the view binder's lookup helpers that generated bindings call. A missing view or
 * one of the wrong type fails with the binding's description of what needed it.
 */
public final class b_2 {
    private b_2() {
    }

    public static View a(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T a(View source, int id, String who, Class<T> type) {
        return b(a(source, id, who), id, who, type);
    }

    public static <T> T b(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }
}
