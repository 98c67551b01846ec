package com.teltatro.qulob.Activity

import android.content.Context
import android.widget.ArrayAdapter
import com.teltatro.qulob.R
import kotlin.jvm.internal.Ref

fun EditProfileActivity2.setupBodyBuildSpinner(
    titleStr: Ref.ObjectRef<String>,
    bodyBuildData: List<String>,
) {
    // Only the current element of titleStr is read, so later changes to the ref won't update the
    // text.
    binding.bodyBuildSpinner.setText(titleStr.element)
    val adapter = ArrayAdapter(activiy as Context, R.layout.row_spinner_item, android.R.id.text1, bodyBuildData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.bodyBuildSpinner.setAdapter(adapter)
}
