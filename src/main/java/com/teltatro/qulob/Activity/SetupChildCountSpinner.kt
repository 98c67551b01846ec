/*
 * Puts titleStr into the child spinner and backs it with an adapter over childCountData, drawn
 * through the shared row and popup layouts.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun EditProfileActivity2.setupChildCountSpinner(
    titleStr: String,
    childCountData: List<String>,
) {
    binding.childSpinner.setText(titleStr)
    val adapter = ArrayAdapter(activiy, R.layout.row_spinner_item, android.R.id.text1, childCountData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.childSpinner.setAdapter(adapter)
}
