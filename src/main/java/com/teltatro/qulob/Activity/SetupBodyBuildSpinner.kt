/*
 * Shows titleStr in the body-build spinner, then attaches an adapter over bodyBuildData, with the
 * row layout for the field and the popup layout for drop-down entries.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun EditProfileActivity2.setupBodyBuildSpinner(
    titleStr: String,
    bodyBuildData: List<String>,
) {
    binding.bodyBuildSpinner.setText(titleStr)
    val adapter = ArrayAdapter(activiy, R.layout.row_spinner_item, android.R.id.text1, bodyBuildData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.bodyBuildSpinner.setAdapter(adapter)
}
