/*
 * Stand-in for com.mukesh.OtpView of the android-otpview-pinview library, which no registry here has: a
 * one-line field for the one-time code, digits only and at most 6 of them (the length of the codes the
 * stand-in server sends). The app reads what was typed through getText().
 */
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    /**
     * Fixed here; the library takes it from layout attributes.
     */
    public static final int ITEM_COUNT = 6;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
    }
}
