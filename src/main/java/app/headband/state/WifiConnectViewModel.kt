/*
 * Runs a step-by-step Wi-Fi pairing flow for the headband. startScan stores a pairing code and
 * starts a scan, onScanResults picks the first SSID that contains the code, and connectToFoundSsid
 * joins that network; searchHeadband then looks for the device, connectWifi sends the router
 * credentials stored by setCredentials to the headband, and connectToRouter rejoins the router.
 * Each step repeats itself, either 10 seconds later or from a failure callback, and stops when its
 * own counter reaches 24 or when active is false. The LiveData fields report results to observers,
 * and false is posted once a loop has used up its retries.
 */
package app.headband.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.device.WifiService
import app.headband.HeadbandManager
import app.headband2.WifiNetwork
import app.navigation.service.HeadbandService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiConnectViewModel(private val wifiService: WifiService, val headbandService: HeadbandService) : ViewModel() {

    var selectedWifi: WifiNetwork? = null
    var targetSsid: String? = null
    var pairingCode: String? = null
        private set
    /**
     * Router credentials kept by setCredentials for connectToRouter; encryption holds the raw scan
     * capabilities string.
     */
    private var password = ""
    private var encryption = ""
    /**
     * Each counter belongs to a single retry loop and never resets, so a second run of that loop
     * starts from where the last one stopped.
     */
    var searchRetries = 0
    var scanRetries = 0
    var verifyRetries = 0
    var connectRetries = 0
    val connectingState = MutableLiveData(false)
    val foundState = MutableLiveData(false)
    var isScanning = true
    val connectFailedState = MutableLiveData<Boolean>()
    val searchFailedState = MutableLiveData<Boolean>()
    val headbandFailedState = MutableLiveData<Boolean>()
    val connectedState = MutableLiveData<Boolean>()
    /**
     * Starts as null, and searchHeadband seeds it with 0 before incrementAttempts can use it.
     */
    val attempts = MutableLiveData<Int>()
    var active = true
        private set
    var isConnecting = false
        private set

    /**
     * active is cleared first so the retry checks stop, while the router connection request is
     * still made at once.
     */
    override fun onCleared() {
        active = false
        connectToRouter()
    }

    fun setCredentials(wifi: WifiNetwork, password: String, capabilities: String) {
        selectedWifi = wifi
        this.password = password
        this.encryption = capabilities
    }

    fun connectWifi() {
        selectedWifi?.also { wifi ->
            incrementAttempts()
            // Throws ClassCastException if the injected service is not a HeadbandManager.
            val manager = headbandService as HeadbandManager
            val processSwitchWifiCb = { switched: Boolean ->
                if (switched) {
                    // The next step runs only when the callback reports a successful switch.
                    viewModelScope.launch { SwitchWifiCoroutine(this@WifiConnectViewModel)() }
                }
            }
            manager.switchWifi(wifi, password, processSwitchWifiCb)
        }
    }

    fun connectToRouter() {
        selectedWifi?.also { wifi ->
            com.orhanobut.logger.Logger.d("Connecting router wifi")
            isConnecting = true
            wifiService.connectToNetwork(wifi.ssid, password, encryption)
            // Re-checks every 10 seconds, retrying up to 24 times
            viewModelScope.launch {
                delay(10000)
                // With a 10 second delay and 24 retries, the connection is re-requested for about
                // 250 seconds while isConnecting stays true; setConnecting(false) ends the loop
                // early.
                if (isConnecting && active && verifyRetries < 24) {
                    verifyRetries++
                    connectToRouter()
                } else if (verifyRetries >= 24) {
                    // Posted only once the retry budget is used up, not when the loop stops
                    // because isConnecting or active became false.
                    searchFailedState.value = false
                }
            }
        }
    }

    /**
     * If no target has been found, this compares the connected SSID with null.
     */
    fun isTargetConnected() = wifiService.getConnectedSsid() == targetSsid

    fun isConnectedToSelected() = wifiService.getConnectedSsid() == selectedWifi?.ssid

    fun startScan(code: String) {
        pairingCode = code
        markScanning()
        wifiService.startScan()
    }

    /**
     * The two failure callbacks draw on the same searchRetries budget, so there are at most 24
     * re-searches in total whichever callback fires.
     */
    fun searchHeadband(timeOut: Int) {
        pairingCode?.also { code ->
            if (attempts.value == null) attempts.value = 0
            headbandService.searchHeadband(code,
                {
                    com.orhanobut.logger.Logger.d("Connected to the headband")
                    connectedState.value = true
                },
                {
                    if (searchRetries < 24 && active) {
                        searchRetries++
                        com.orhanobut.logger.Logger.d("Search headband failed")
                        searchHeadband(timeOut)
                    } else {
                        connectedState.value = false
                    }
                },
                {
                    com.orhanobut.logger.Logger.d("Search headband error")
                    if (searchRetries < 24 && active) {
                        searchRetries++
                        com.orhanobut.logger.Logger.d("Search headband error")
                        searchHeadband(timeOut)
                    } else {
                        connectedState.value = false
                    }
                },
                timeOut)
        }
    }

    fun setConnecting(connecting: Boolean) {
        isConnecting = connecting
    }

    fun connectToFoundSsid() {
        targetSsid?.also { ssid ->
            com.orhanobut.logger.Logger.d("connecting $targetSsid")
            connectingState.value = true
            // The found network is joined with an empty password and empty encryption.
            wifiService.connectToNetwork(ssid, "", "")
            viewModelScope.launch {
                delay(10000)
                // The loop keeps going until something outside this method sets connectingState to
                // false.
                if (connectingState.value == true && active && connectRetries < 24) {
                    connectRetries++
                    connectToFoundSsid()
                } else if (connectRetries >= 24) {
                    connectFailedState.value = false
                }
            }
        }
    }

    fun onScanResults() {
        val scanResults = wifiService.getUniqueScanResults()
        com.orhanobut.logger.Logger.d("scan results: $scanResults")
        val devices = scanResults.filter {
            // The match ignores case and looks for a substring, so code "ab12" matches SSID
            // "X_AB12_Y"; with no pairing code nothing matches.
            pairingCode?.toUpperCase()?.let { code ->
                it.SSID.toUpperCase().contains(code)
            } ?: false
        }
        // Only the first match is used, and foundState is not updated when nothing matches.
        devices.firstOrNull()?.also { scanResult ->
            foundState.value = true
            markNotScanning()
            targetSsid = scanResult.SSID
        }
    }

    fun markScanning() {
        isScanning = true
    }

    fun markNotScanning() {
        isScanning = false
    }

    /**
     * Uses a 5 second timeout and shares the scanRetries budget across both failure callbacks.
     */
    fun retryVerify() {
        pairingCode?.also { code ->
            headbandService.searchHeadband(code,
                {
                    headbandFailedState.value = true
                },
                {
                    if (scanRetries < 24 && active) {
                        scanRetries++
                        retryVerify()
                    } else {
                        headbandFailedState.value = false
                    }
                },
                {
                    if (scanRetries < 24 && active) {
                        scanRetries++
                        retryVerify()
                    } else {
                        headbandFailedState.value = false
                    }
                }, 5000)
        }
    }

    /**
     * Throws if attempts is still null, so searchHeadband must run first.
     */
    fun incrementAttempts() {
        attempts.value = attempts.value!!.inc()
    }
}
