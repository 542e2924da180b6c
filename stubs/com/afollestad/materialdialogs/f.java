package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the dialog library's dialog: a title, an optional input field
 * ({@code android.R.id.edit}) and a positive ({@code android.R.id.button1}) and a negative
 * ({@code android.R.id.button2}) button. The positive button hands the field's text to the input
 * callback; either button closes the dialog.
 */
public class f extends Dialog {

    f(final a_2 builder) {
        super(builder.context);
        setTitle(builder.title);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(builder.context);
        input.setId(android.R.id.edit);
        input.setHint(builder.hint);
        input.setText(builder.prefill);
        if (builder.callback != null) {
            content.addView(input);
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == android.R.id.button1 && builder.callback != null) {
                    builder.callback.a(input.getText());
                }
                dismiss();
            }
        };
        LinearLayout buttons = new LinearLayout(builder.context);
        for (int id : new int[]{android.R.id.button2, android.R.id.button1}) {
            Button button = new Button(builder.context);
            button.setId(id);
            button.setText(id == android.R.id.button1 ? builder.positiveText : builder.negativeText);
            button.setOnClickListener(close);
            buttons.addView(button);
        }
        content.addView(buttons);
        setContentView(content);
    }

    /** Builds the dialog. */
    public static class a_2 {
        final Context context;
        int title;
        int positiveText;
        int negativeText;
        CharSequence hint;
        CharSequence prefill;
        c_2 callback;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(int title) {
            this.title = title;
            return this;
        }

        public a_2 b(int positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public a_2 d(int negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public a_2 a(CharSequence hint, CharSequence prefill, c_2 callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.callback = callback;
            return this;
        }

        public f c() {
            f dialog = new f(this);
            dialog.show();
            return dialog;
        }
    }

    /** Gets the input field's text when the positive button is pressed. */
    public interface c_2 {
        void a(CharSequence input);
    }
}
