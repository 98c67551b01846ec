/*
 * Shows titleStr in the marriage type field, then binds marrigeTypeData to it through an adapter
 * so the strings become its selectable dropdown rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun setupMarriageTypeSpinner(activity: EditProfileActivity2, titleStr: String, marrigeTypeData: List<String>) {
    activity.binding.marryTypeSpinner.setText(titleStr)


    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, marrigeTypeData

    )
    // Dropdown rows use their own popup layout instead of row_spinner_item.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.marryTypeSpinner.setAdapter(adapter)
}
