package com.teltatro.qulob.Activity

import android.widget.ArrayAdapter
import com.teltatro.qulob.R

/**
 * A null user counts as "no beard", so beardModels must hold at least two entries or this
 * throws.
 */
fun EditProfileActivity2.setupBeardSpinner() {
    beardAdapter = ArrayAdapter(activiy, R.layout.row_spinner_item, android.R.id.text1, beardData)
    beardAdapter?.setDropDownViewResource(R.layout.row_popup_spinner_item)
    binding.beardSpinner.setAdapter(beardAdapter)

    // entry 0 stands for "has beard", entry 1 for "no beard"
    beardVal = beardModels[if (user?.isHasBeard == true) 0 else 1].id
    binding.beardSpinner.setText(beardModels[if (user?.isHasBeard == true) 0 else 1].title)
}
