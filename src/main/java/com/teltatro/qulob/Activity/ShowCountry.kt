/*
 * Shows the country name at index i, then loads cities for countryVal.
 */
package com.teltatro.qulob.Activity

fun EditProfileActivity2.showCountry(i: Int) {
    binding.stayCountrySpinner.setText(countryModels[i].name)
    getCity(countryVal)
}
