/*
 * Shows the name at index in nationalityModels; a null list yields null text.
 */
package com.teltatro.qulob.Activity

//nationality spinner
fun setupNationalitySpinner(activity: EditProfileActivity2, index: Int) {
    activity.binding.nationalitySpinner.setText(activity.nationalityModels?.get(index)?.name)
}
