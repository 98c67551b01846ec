/*
 * Shows titleStr in the pray field, then binds prayData to it through an adapter so the strings
 * become its selectable dropdown rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun setupPraySpinner(activity: EditProfileActivity2, titleStr: String, prayData: List<String>) {
    activity.binding.praySpinner.setText(titleStr)

    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, prayData

    )
    // Dropdown rows use the popup layout, not row_spinner_item.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.praySpinner.setAdapter(adapter)
}
