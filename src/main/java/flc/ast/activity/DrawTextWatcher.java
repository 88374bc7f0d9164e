/*
 * Mirrors a text field onto DrawActivity's text sticker. After each edit, afterTextChanged copies
 * the field's whole current text, so the sticker matches the field rather than receiving only the
 * change.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed text onto the text sticker.
 */
public final class DrawTextWatcher implements TextWatcher {
    public final DrawActivity activity;

    public DrawTextWatcher(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mDataBinding.textSticker.setText(s.toString());
    }
}
