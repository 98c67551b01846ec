package com.teltatro.qulob.Activity

import android.content.Context
import android.widget.ArrayAdapter
import com.teltatro.qulob.R
import kotlin.jvm.internal.Ref

fun EditProfileActivity2.setupChildCountSpinner(
    titleStr: Ref.ObjectRef<String>,
    childCountData: List<String>,
) {
    // Shows the caller's current title, then attaches childCountData as the drop-down choices for
    // this view.
    binding.childSpinner.setText(titleStr.element)
    val adapter = ArrayAdapter(activiy as Context, R.layout.row_spinner_item, android.R.id.text1, childCountData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.childSpinner.setAdapter(adapter)
}
