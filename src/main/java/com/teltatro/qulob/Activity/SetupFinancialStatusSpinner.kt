package com.teltatro.qulob.Activity

import android.content.Context
import android.widget.ArrayAdapter
import com.teltatro.qulob.R
import kotlin.jvm.internal.Ref

fun EditProfileActivity2.setupFinancialStatusSpinner(
    titleStr: Ref.ObjectRef<String>,
    financialStatusData: List<String>,
) {
    // Only titleStr's current element is read, and the shown text stays until a later setText
    // call.
    binding.financialStatusSpinner.setText(titleStr.element)
    val adapter = ArrayAdapter(activiy as Context, R.layout.row_spinner_item, android.R.id.text1, financialStatusData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.financialStatusSpinner.setAdapter(adapter)
}
