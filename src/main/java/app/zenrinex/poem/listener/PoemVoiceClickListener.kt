/*
 * Plays or stops a poem's audio when the voice control is tapped. It reads the voice checkbox's
 * current state and hands playback to the hosting activity.
 */
package app.zenrinex.poem.listener

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.di2.ViewIds
import tech.velvivan.focuscourse.training.game.zenrinex.poem.activity.PoemZenrinexActivity
import tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment.PoemZenrinexGameFragment
import training.model.PoemModel

class PoemVoiceClickListener(private val fragment: PoemZenrinexGameFragment,private val poemInfo: PoemModel) :View.OnClickListener{
    /**
     * Both casts assume the fragment is attached to a PoemZenrinexActivity and throw otherwise.
     */
    override fun onClick(v: View?) {
        val cbPoemVoice = fragment.requireView().findViewById<AppCompatCheckBox>(ViewIds.cb_poem_voice)
        //优先判断CheckBox和语音播放器的关系，然后确定是播放还是暂停
        if (cbPoemVoice.isChecked){
            //开始播放
            val audioUrl = poemInfo.audioUrl
            // A poem with no audio URL leaves a checked box silent. No play call reaches the
            // activity, and nothing is stopped either.
            if (audioUrl != null) {
                (fragment.activity as PoemZenrinexActivity).playAudio(audioUrl)
            }
        }else{
            //停止播放
            (fragment.activity as PoemZenrinexActivity).stopAudioPlayer()
        }
    }
}
