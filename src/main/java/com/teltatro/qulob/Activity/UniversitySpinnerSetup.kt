/*
 * Sets titleStr as the university qualification field's displayed text, then attaches an adapter
 * over universityData.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

private fun EditProfileActivity2.setupUniversitySpinner(
    titleStr: String,
    universityData: List<String>
) {
    binding.universityQualSpinner.setText(titleStr)
    val adapter = ArrayAdapter(
        activiy,
        R.layout.row_spinner_item,
        android.R.id.text1,
        universityData
    )
    // The popup rows use a different layout from the closed field.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.universityQualSpinner.setAdapter(adapter)
}
