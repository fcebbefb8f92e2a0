/*
 * Passes location lookups from RepoService through as Observables, without changing requests or
 * responses. City, district and ward form a hierarchy: getDistrict takes a city id and getWard
 * takes a district id, so callers pick a city before a district and a district before a ward.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.location.CityResponse
import com.sytenia.cinema.v2.model.location.LocationResponse

import io.reactivex.Observable

class LocationRepository(
    private var repoService: RepoService, var sharedPreferences: SharedPreferences
) {
    fun getLocations(): Observable<LocationResponse> {
        return repoService.getLocations()
    }

    fun getCity(): Observable<CityResponse>{
        return repoService.getCity()
    }

    fun getDistrict(cityID: String): Observable<CityResponse>{
        return repoService.getDistrict(cityID)
    }

    fun getWard(districtId: String): Observable<CityResponse>{
        return repoService.getWard(districtId)
    }
}
