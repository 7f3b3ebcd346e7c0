// Written for the rebuild: the entry screen's evaluation-code dialog, which the repository lacks.
// Only what its callers imply: built with the context, the chosen gender and the verify action
// (PresenterFactory); the code is typed into edit_code inside edit_code_layout, where
// ShowCodeErrorAction puts the server's error; the entry dismisses it once the code is accepted.
package app.gender.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.evaluation.R
import evaluation.gender.Gender

class EvaluationCodeDialog(
    context: Context,
    val gender: Gender,
    private val onVerify: (String) -> Unit
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.evaluation_dialog_code)
        val code = findViewById<TextInputEditText>(R.id.edit_code)!!
        findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            findViewById<TextInputLayout>(R.id.edit_code_layout)!!.error = null
            onVerify(code.text.toString().trim())
        }
    }
}
