/*
 * Shows titleStr in the skin color field, then binds skinColorData to it through an adapter so the
 * strings become its selectable dropdown rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun setupSkinColorSpinner(activity: EditProfileActivity2, titleStr: String, skinColorData: List<String>) {
    activity.binding.skinColorSpinner.setText(titleStr)


    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, skinColorData

    )
    // Dropdown rows use the popup layout, not row_spinner_item.
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.skinColorSpinner.setAdapter(adapter)
}
