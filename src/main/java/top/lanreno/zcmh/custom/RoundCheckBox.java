/*
 * Check box whose one- and two-argument constructors both chain into the three-argument one. When
 * none is given, the radioButtonStyle theme attribute is used as the default style, so it takes
 * radio-button styling while still acting as a check box.
 */
package top.lanreno.zcmh.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.comic.myapp.R;

public class RoundCheckBox  extends AppCompatCheckBox {

    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
