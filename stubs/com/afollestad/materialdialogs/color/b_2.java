package com.afollestad.materialdialogs.color;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the dialog library's colour chooser: a row of colour swatches, each tagged with its
 * colour. A click hands the colour to the activity, which implements {@link b_3}, and closes the
 * dialog.
 */
public class b_2 extends Dialog {
    private static final int[] COLORS = {
            Color.parseColor("#F44336"), Color.parseColor("#E91E63"), Color.parseColor("#3F51B5"),
            Color.parseColor("#2196F3"), Color.parseColor("#009688"), Color.parseColor("#4CAF50"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800")};

    public b_2(final Activity activity) {
        super(activity);
        LinearLayout swatches = new LinearLayout(activity);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(activity);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ((b_3) activity).a(color);
                }
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        setContentView(swatches);
    }

    /** Gets the picked colour. */
    public interface b_3 {
        void a(int color);
    }
}
