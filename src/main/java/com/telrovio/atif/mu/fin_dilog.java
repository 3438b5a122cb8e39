/*
 * Displays the yes/no layout that Tatbik also uses for its exit dialog, this time as a full
 * activity with the slide transition. It loads a font from assets and sets it on the two buttons
 * and the title; it attaches no click handlers to the buttons.
 */
package com.telrovio.atif.mu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

public class fin_dilog extends AppCompatActivity {
    private Typeface ko;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        setContentView(R.layout.activity_fin_dilog);

        Button buttonno= (Button) findViewById(R.id.dialog_no);
        Button buttonyes= (Button) findViewById(R.id.dialog_yes);
        TextView  textView_titel= (TextView) findViewById(R.id.text_ttitel);
        final Typeface typeface= Typeface.createFromAsset(getAssets(),"font_kofi.ttf");
        buttonno.setTypeface(typeface);
        buttonyes.setTypeface(typeface);
        textView_titel.setTypeface(typeface);
    }
}
