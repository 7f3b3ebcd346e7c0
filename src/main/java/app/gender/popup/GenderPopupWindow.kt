// Written for the rebuild: the entry screen's gender pop-up, which the repository lacks. It lists
// the genders with the current one checked and hands the one tapped to onSelect, then closes.
package app.gender.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import app.evaluation.R
import evaluation.gender.Gender

class GenderPopupWindow(
    context: Context,
    onSelect: (Gender) -> Unit,
    selected: Gender
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.evaluation_popup_gender, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        val group = contentView as RadioGroup
        group.check(if (selected == Gender.MALE) R.id.rb_gender_male else R.id.rb_gender_female)
        group.setOnCheckedChangeListener { _, checkedId ->
            onSelect(if (checkedId == R.id.rb_gender_male) Gender.MALE else Gender.FEMALE)
            dismiss()
        }
    }
}
