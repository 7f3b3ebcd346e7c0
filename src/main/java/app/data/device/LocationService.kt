/*
 * Exposes the platform LocationManager, looked up once from the given context.
 */
package app.data.device

import android.content.Context
import android.location.LocationManager

class LocationService(context: Context) {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
