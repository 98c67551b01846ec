package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

/**
 * The dropdown lists smokingData, but the stored value and shown title come from smokingModels,
 * which needs at least two entries.
 */
fun EditProfileActivity2.setupSmokingSpinner(smokingData: List<String>) {
    val adapter = ArrayAdapter(
        activiy,
        R.layout.row_spinner_item,
        android.R.id.text1,
        smokingData
    )
    adapter.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.smokingSpinner.setAdapter(adapter)
    // Smokers map to the first entry, everyone else (including a missing user) to the second
    smokingVal = smokingModels[if (user?.isSmoker == true) 0 else 1].id
    binding.smokingSpinner.setText(smokingModels[if (user?.isSmoker == true) 0 else 1].title)
}
