/*
 * Shows titleStr in the origin field, then binds originData to it through an adapter so the
 * strings become its selectable dropdown rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun setupOriginSpinner(activity: EditProfileActivity2, titleStr: String, originData: List<String>) {
    activity.binding.originSpinner.setText(titleStr)


    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, originData

    )
    // Dropdown rows use the popup layout, not row_spinner_item.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.originSpinner.setAdapter(adapter)
}
