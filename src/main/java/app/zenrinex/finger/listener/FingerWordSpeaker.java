/*
 * Speaks a word aloud or stops speech through the fragment's TextToSpeech: with speak true the
 * word is passed to speak, with false any current speech is stopped. A null word or an unset
 * textToSpeech field throws before the engine is touched.
 */
package app.zenrinex.finger.listener;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

import tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment.FingerGameFragment;

public final class FingerWordSpeaker extends Lambda<Unit> implements Function2<String, Boolean, Unit> {

    public final FingerGameFragment fragment;

    public FingerWordSpeaker(FingerGameFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String str, Boolean bool) {
        String word = (String) str;
        boolean speak = (Boolean) bool;
        if (word == null) {
            Intrinsics.checkNotNullParameter(word, "word");
            throw null;
        }
        if (speak) {
            TextToSpeech textToSpeech = fragment.textToSpeech;
            if (textToSpeech == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
            // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this utterance replaces whatever is
            // still playing or queued; the utterance id is the string stringMd5 returns for the
            // word.
            textToSpeech.speak(word, 0, null, AppUtilsKt.stringMd5(word));
        } else {
            TextToSpeech textToSpeech2 = fragment.textToSpeech;
            if (textToSpeech2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
            textToSpeech2.stop();
        }
        return Unit.INSTANCE;
    }
}
