/*
 * Extends the calculator so that pressing = reads the result aloud through text-to-speech; the
 * engine created in onCreate is shut down in onDestroy.
 */
package ween.calculator.voicecalculator;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

public class speakingcalculator extends Calculator {

    TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tts = new TextToSpeech(this, null);
    }

    @Override
    public void onClick(View key) {
        // Runs first, so the display already holds the computed total when it is spoken.
        super.onClick(key);
        if ("=".contentEquals(((TextView) key).getText())) {
            tts.speak(display.getText(), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
