/*
 * Sets titleStr as the spinner's text and attaches an adapter listing dressTypeData, using the row
 * layout for the field and the popup layout for drop-down entries.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun EditProfileActivity2.setupDressTypeSpinner(
    titleStr: String,
    dressTypeData: List<String>,
) {
    binding.beardSpinner.setText(titleStr)
    val adapter = ArrayAdapter(activiy, R.layout.row_spinner_item, android.R.id.text1, dressTypeData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.beardSpinner.setAdapter(adapter)
}
