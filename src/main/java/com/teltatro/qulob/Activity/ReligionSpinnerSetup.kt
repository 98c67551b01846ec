/*
 * Shows titleStr in the religion field, then binds religionData to it through an adapter so the
 * strings become its selectable dropdown rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun setupReligionSpinner(activity: EditProfileActivity2, titleStr: String, religionData: List<String>) {
    activity.binding.religionSpinner.setText(titleStr)

    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, religionData

    )
    // Dropdown rows use the popup layout, not row_spinner_item.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.religionSpinner.setAdapter(adapter)
}
