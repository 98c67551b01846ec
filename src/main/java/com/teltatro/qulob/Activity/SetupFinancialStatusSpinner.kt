/*
 * Shows titleStr in the financial-status spinner and fills its options from financialStatusData,
 * with the row layout for the field and the popup layout for drop-down rows.
 */
package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

fun EditProfileActivity2.setupFinancialStatusSpinner(
    titleStr: String,
    financialStatusData: List<String>,
) {
    binding.financialStatusSpinner.setText(titleStr)
    val adapter = ArrayAdapter(activiy, R.layout.row_spinner_item, android.R.id.text1, financialStatusData)
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.financialStatusSpinner.setAdapter(adapter)
}
