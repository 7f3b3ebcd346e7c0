/*
 * Backs a Wi-Fi picker. loadWifiList publishes scan results, checkLocation lets a scan start only
 * when the network location provider is on, and setSelectedWifi stores the user's choice.
 * buildWifiInfo turns that stored ScanResult into the headband's network descriptor, and
 * connectSelected uses it to connect the phone.
 */
package app.headband.state

import android.location.LocationManager
import android.net.wifi.ScanResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.device.LocationService
import app.data.device.WifiService
import app.headband.HeadbandManager
import app.headband2.WifiNetwork
import app.navigation.service.HeadbandService
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiListViewModel(
    private val wifiService: WifiService,
    private val headbandService: HeadbandService,
    private val locationService: LocationService
) : ViewModel() {

    val wifiList = MutableLiveData<List<ScanResult>>()
    private var selectedScanResult: ScanResult? = null
    val connectingState = MutableLiveData(false)
    val enablingState = MutableLiveData(false)
    val retryCount = MutableLiveData(0)
    val locationEvents = PublishSubject.create<Boolean>()

    fun buildWifiInfo(): WifiNetwork {
        val ssid = selectedScanResult?.SSID ?: ""
        val mac = selectedScanResult?.BSSID ?: ""
        val encryption = headbandService as HeadbandManager
        val encryptionScheme = selectedScanResult?.capabilities ?: ""
        // Maps the scan capabilities to the headband's "<protocol>PSK,<cipher>" form
        val encryptionSchemeMode = when {
            // WPA2 is tested before WPA because "WPA2" also contains "WPA"; for example,
            // "[WPA2-PSK-CCMP][ESS]" gives "WPA2PSK,AES" and "[ESS]" gives "OPEN,NONE".
            encryptionScheme.contains("WPA2") -> {
                when {
                    encryptionScheme.contains("AES") || encryptionScheme.contains("CCMP") -> "%sPSK,AES".format("WPA2")
                    else -> "%sPSK,TKIP".format("WPA2")
                }
            }
            encryptionScheme.contains("WPA") -> {
                when {
                    // Plain WPA becomes AES only when "AES" appears in the string, and a CCMP-only
                    // entry falls through to TKIP.
                    encryptionScheme.contains("AES") -> "%sPSK,AES".format("WPA")
                    else -> "%sPSK,TKIP".format("WPA")
                }
            }
            else -> {
                "OPEN,NONE"
            }
        }
        return WifiNetwork(ssid, mac, encryptionSchemeMode)
    }

    fun setSelectedWifi(selectedWifi: ScanResult) {
        this.selectedScanResult = selectedWifi
    }

    fun loadWifiList() {
        // Networks whose SSID starts with the fixed prefix are hidden from the list.
        wifiList.value = wifiService.getUniqueScanResults().filterNot { it.SSID.startsWith("Focus_Now") }
    }

    fun checkLocation(onLocationTurnedOff: () -> Unit) {
        val locationTurnOnCb = {
            enablingState.value = true
            if (!wifiService.startScan()) {
                enablingState.value = false
                locationEvents.onNext(true)
            }
        }
        // Only the network provider is checked, and if it is off the caller's callback runs
        // instead of a scan.
        if (!locationService.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            onLocationTurnedOff()
        } else {
            locationTurnOnCb()
        }
    }

    val selectedCapabilities get() = selectedScanResult?.capabilities ?: ""

    /**
     * The ssid comes from the caller, but the encryption comes from the stored selection, and
     * nothing happens if nothing is selected.
     */
    fun connectSelected(ssid: String, password: String) {
        selectedScanResult?.also { scanResult ->
            connectingState.value = true
            wifiService.connectToNetwork(ssid, password, scanResult.capabilities)
            viewModelScope.launch {
                delay(10000)
                // Checks once after 10 seconds and adds 1 to retryCount if still connecting,
                // without retrying the connection itself.
                if (connectingState.value == true) {
                    retryCount.value = retryCount.value!!.inc()
                }
            }
        }
    }

    val isSelectedConnected get() = wifiService.getConnectedSsid() == selectedScanResult?.SSID
}
