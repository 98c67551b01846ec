/*
 * Fills the status dropdown of EditProfileActivity2 with statusData, setting titleStr as its
 * displayed text before the adapter is attached.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

private fun EditProfileActivity2.setupStatusSpinner(titleStr: String, statusData: List<String>) {
    binding.statusSpinner.setText(titleStr)
    val adapter = ArrayAdapter(
        activiy,
        R.layout.row_spinner_item,
        android.R.id.text1,
        statusData
    )
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.statusSpinner.setAdapter(adapter)
}
