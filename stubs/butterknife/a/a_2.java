package butterknife.a;

import android.view.View;

/**
 * Stand-in for the view binder's click listener: a click runs {@link #a()}.
 */
public abstract class a_2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a();
    }

    public abstract void a();
}
