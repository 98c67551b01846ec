/*
 * Checks registered input views in one pass: addView stores each view with its error-message
 * resource, and validate flags every empty or whitespace-only EditText, clears errors on filled
 * ones, and returns true only when none were empty.
 */
package com.teltatro.qulob.Model

import android.content.Context
import android.view.View
import android.widget.EditText
import com.teltatro.qulob.R

class MyValidator(private val context: Context) {

    data class MyValidationModel(
        val view: View,
        val messageResId: Int = R.string.invalid_input
    )

    private val validatorViewsList = mutableListOf<MyValidationModel>()

    fun addView(view: View, messageResId: Int = R.string.invalid_input) {
        validatorViewsList.add(
            MyValidationModel(
                view = view,
                messageResId = messageResId
            )
        )
    }

    fun validate(): Boolean {
        var isInvalid = false

        // The loop never stops early, so every empty field shows its error together; with no
        // registered views the result is true.
        for (validatorModel in validatorViewsList) {
            // Views that are not EditText match no branch and never fail validation.
            when (val view = validatorModel.view) {
                is EditText -> {
                    val input: String = view.text.toString().trim()
                    if (input.isEmpty()) {
                        isInvalid = true
                        view.error = context.getString(validatorModel.messageResId)
                    } else {
                        view.error = null
                    }
                }
            }
        }

        return !isInvalid
    }

}
