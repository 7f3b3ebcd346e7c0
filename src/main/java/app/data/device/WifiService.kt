/*
 * Wraps the platform WifiManager to join a network, read the current SSID and list scan results.
 * connectToNetwork builds a configuration from a scan capability string, adds it or falls back to
 * an already configured entry with the same SSID, then moves off the current network onto it.
 * startScan triggers a scan whose results getUniqueScanResults later reads, strongest first with
 * one entry per SSID.
 */
package app.data.device

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

class WifiService(context: Context) {
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun connectToNetwork(ssid: String, password: String, capabilities: String) {
        // Current network
        val defaultWifiId = wifiManager.connectionInfo.networkId

        // New Wifi
        val wifiConfig = WifiConfiguration()
        // WifiConfiguration expects the SSID and keys wrapped in double quotes.
        wifiConfig.SSID = "\"$ssid\""
        if (capabilities.contains("WPA")) {
            wifiConfig.preSharedKey = "\"$password\""
        } else if (capabilities.contains("WEP")) {
            wifiConfig.wepKeys[0] = "\"$password\""
            wifiConfig.wepTxKeyIndex = 0
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        } else {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }

        // Add wifi, or get exist one
        var wifiId = wifiManager.addNetwork(wifiConfig)
        // addNetwork returns -1 when it cannot add the network; the loop then takes the last
        // configured entry whose unquoted SSID matches.
        if (wifiId == -1) {
            val configure = wifiManager.configuredNetworks
            configure.forEach {
                if (it.SSID.removeSurrounding("\"") == ssid) {
                    wifiId = it.networkId
                }
            }
        }

        // With no usable id, the current connection is left untouched.
        if (wifiId == -1) return

        // change wifi
        wifiManager.disconnect()
        wifiManager.disableNetwork(defaultWifiId)
        wifiManager.enableNetwork(wifiId, true)
        wifiManager.reconnect()
    }

    fun getConnectedSsid(): String {
        val ssid = wifiManager.connectionInfo.ssid
        return ssid.removeSurrounding("\"")
    }

    fun getUniqueScanResults(): List<ScanResult> {
        val scanResults = wifiManager.scanResults
        val validScanResults = scanResults.filter { it.SSID.isNotBlank() }
        val sortedScanResults = validScanResults.sortedWith(ScanLevelComparator())
        val uniqueNames = HashSet<String>()
        // HashSet.add returns false for a repeated SSID, so after the sort only the strongest
        // entry per name survives.
        return sortedScanResults.filter { uniqueNames.add(it.SSID) }
    }

    fun startScan(): Boolean {
        return wifiManager.startScan()
    }

    class ScanLevelComparator : Comparator<ScanResult> {
        override fun compare(a: ScanResult, b: ScanResult): Int {
            // Arguments are swapped so a higher level sorts first, e.g. -40 dBm before -70 dBm.
            return compareValues(b.level, a.level)
        }
    }
}
