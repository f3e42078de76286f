/*
 * Runs a keypad calculator that evaluates strictly left to right, with no operator precedence.
 * onClick either extends the number on the display or folds it into the running total using the
 * pending operator. The fields total, pending and fresh carry that state from one click to the
 * next.
 */
package ween.calculator.voicecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Calculator extends Activity implements View.OnClickListener {

    TextView display;
    double total;
    // The operator that waits for the next number ("=" and "C" take it alone).
    String pending = "=";
    /**
     * True after an operator key, so the next digit replaces the shown result instead of being
     * appended to it.
     */
    boolean fresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        display = findViewById(R.id.display);
        ViewGroup keys = (ViewGroup) display.getParent();
        // Child 0 is taken to be the display and skipped; every later sibling acts as a key.
        for (int i = 1; i < keys.getChildCount(); i++) {
            keys.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View key) {
        String k = ((TextView) key).getText().toString();
        String shown = fresh ? "0" : display.getText().toString();
        if (k.matches("[0-9]") || k.equals(".") && !shown.contains(".")) {
            display.setText(shown.equals("0") && !k.equals(".") ? k : shown + k);
            fresh = false;
            return;
        }
        if (k.equals(".")) return;
        double x = Double.parseDouble(shown);
        // An operator pressed right after another keeps total and only replaces pending, while "C"
        // sets total to zero. Example: after 2+3, pressing × computes 2+3 = 5.
        total = k.equals("C") ? 0 : fresh ? total
                : pending.equals("+") ? total + x : pending.equals("-") ? total - x
                : pending.equals("×") ? total * x : pending.equals("÷") ? total / x : x;
        pending = k;
        fresh = true;
        // Whole totals drop the fraction, so 20.0 shows as 20.
        display.setText(total == (long) total ? String.valueOf((long) total) : String.valueOf(total));
    }
}
