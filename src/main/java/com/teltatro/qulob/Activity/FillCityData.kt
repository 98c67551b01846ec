/*
 * Appends each city name to cityData, blank if null; the city whose id matches user's cityId also
 * sets cityVal and, on the main thread, the spinner text.
 */
package com.teltatro.qulob.Activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditProfileActivity2.fillCityData(cityData: MutableList<String>) {
    for (i in cityModels?.indices ?: ArrayList<Int>()) {
        if (user?.cityId == cityModels?.get(i)?.id) {
            cityVal = user?.cityId ?: 0

            withContext(Dispatchers.Main) {
                binding.citySpinner.setText(cityModels?.get(i)?.name)
            }
        }
        cityData.add(cityModels?.get(i)?.name ?: "")
    }
}
