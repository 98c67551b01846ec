package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R
import kotlin.jvm.internal.Ref

fun setupMarriageTypeSpinner(activity: EditProfileActivity2, titleStr: Ref.ObjectRef<String>, marrigeTypeData: List<String>) {
    // titleStr.element is read once here; later writes to the Ref do not change the shown text.
    activity.binding.marryTypeSpinner.setText(titleStr.element)


    val adapter = ArrayAdapter(
        activity.activiy,
        R.layout.row_spinner_item,
        android.R.id.text1, marrigeTypeData

    )
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)

    activity.binding.marryTypeSpinner.setAdapter(adapter)
}
