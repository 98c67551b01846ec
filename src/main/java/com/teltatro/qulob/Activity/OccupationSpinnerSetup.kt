/*
 * Shows titleStr in the occupation field, then binds occupationData to it through an adapter so
 * the strings become its selectable dropdown rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun setupOccupationSpinner(activity: EditProfileActivity2, titleStr: String, occupationData: List<String>) {
    activity.binding.occupationSpinner.setText(titleStr)


    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, occupationData

    )
    // Dropdown rows use the popup layout, not row_spinner_item.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.occupationSpinner.setAdapter(adapter)
}
