/*
 * Manages one primary Fusi headband connection plus a list of further sources, and turns headband
 * listener callbacks into RxJava PublishSubject streams. searchHeadband scans for devices and
 * matches one by serial text. It then tears down earlier connections through startAcquisition and
 * connects. On success it saves mac, name and ip and calls bindListeners, and disconnect later
 * rebuilds a connection from those stored values. Status queries cast the current connection to
 * HeadbandViewModel and read its status or headband fields. bindListeners sends events to the
 * unnamed subjects for the primary connection, or to the named subjects keyed by headbandSn when a
 * source is passed.
 */
package app.headband

import app.headband2.ConnectionStateListener
import app.headband2.ContactStateListener
import app.headband2.ErrorListener
import app.headband2.EegStats
import app.headband2.FusiDevices
import app.headband2.FusiException
import app.headband2.FusiHeadband
import app.headband2.SwitchWifiCallback
import app.headband2.WifiNetwork
import fusi.jna.DeviceInfo
import fusi.jna.FusiLibrary
import fusi.jna.WifiNetwork as JnaWifiNetwork
import fusi.jna.PointerRegistry
import fusi.reactive.ConnectionStatus
import fusi.reactive.HeadbandStatusSource
import fusi.reactive.HeadbandViewModel
import app.navigation.service.HeadbandService
import app.util.headbandSn
import app.util.highFocusThreshold
import app.util.lastFourUpper
import app.util.lowFocusThreshold
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class HeadbandManager(private val sharedPreferences: HeadbandInfoStorage) : HeadbandService(){
    /**
     * Last full search result, replaced on every searchHeadband scan callback.
     */
    private var foundHeadbands: List<FusiHeadband>? = null
    /**
     * Primary connection; every reader casts it to HeadbandViewModel, so any other
     * HeadbandStatusSource stored here makes those casts throw ClassCastException.
     */
    var connection: HeadbandStatusSource? = null

    /**
     * Unnamed subjects carry events of the primary connection only; a PublishSubject does not
     * replay, so subscribers see only events emitted after they subscribe.
     */
    val focusSubject: PublishSubject<Double> = PublishSubject.create()
    val contactSubject: PublishSubject<Boolean> = PublishSubject.create()
    val connectedSubject: PublishSubject<Boolean> = PublishSubject.create()
    val bandPowerSubject: PublishSubject<Pair<Double, Double>> = PublishSubject.create()

    val disposables = CompositeDisposable()
    /**
     * Extra sources, which must be HeadbandViewModel instances because startAcquisition casts each
     * one when tearing them down.
     */
    val connections = mutableListOf<HeadbandStatusSource>()

    /**
     * Named subjects pair each value with source.headbandSn() so subscribers can tell several
     * headbands apart.
     */
    val namedLevelSubject: PublishSubject<Pair<String, Double>> = PublishSubject.create()
    val namedContactSubject: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()
    val namedConnectedSubject: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()
    val namedBandPowerSubject: PublishSubject<Pair<String, Pair<Double, Double>>> = PublishSubject.create()
    val namedSignalSubject: PublishSubject<Pair<String, Float?>> = PublishSubject.create()

    override fun startAcquisition() {
            // clear() disposes the held subscriptions but keeps the container usable for new ones.
            disposables.clear()
            val currentConnection = connection as HeadbandViewModel?
            val headband = currentConnection?.headband
            // Listeners are detached before disconnecting so a state change raised during the
            // disconnect is not forwarded to the subjects or to onAttentionChanged.
            headband?.setConnectionListener(null)
            headband?.setContactListener(null)
            headband?.disconnect()
            // With connection null, getState reports DISCONNECTED until a new connect result is
            // assigned.
            connection = null
            connections.forEach {
                val connection = it as HeadbandViewModel
                connection.headband.setConnectionListener(null)
                connection.headband.setContactListener(null)
                connection.headband.disconnect()
            }
            connections.clear()
    }

    override fun reset(){
        // The stored headband is cleared first, so a later disconnect() call finds nothing to load
        // and does not reconnect.
        sharedPreferences.clearHeadband()
        startAcquisition()
    }

    override fun disconnect() {
            // Reconnects to the saved headband only when isConnected is false and one is stored.
            // Search failure is ignored here.
            if(!isConnected()){
                val headband = sharedPreferences.loadHeadband()
                if(headband != null){
                    startAcquisition()
                    // Rebuilds the headband from the stored mac, name and ip, so no device scan
                    // runs on this path.
                    val foundHeadband = FusiHeadband.getOrCreate(headband.mac, headband.name, headband.ip)
                    // Unlike searchHeadband, success here saves nothing again and notifies no
                    // caller; the empty lambda ignores failure.
                    connection = connect(foundHeadband, {
                        connectedSubject.onNext(true)
                        bindListeners()
                    }, {})
                }
            }
    }

    fun connect(fusiHeadband: FusiHeadband, onConnect: () -> Unit, onSearchFailed: () -> Unit): HeadbandStatusSource? {
        Logger.e("Connecting headband ${fusiHeadband.name}")
        // Only names starting with F1EDU or F1NOW are connected; for example "F1EDU-1234"
        // proceeds, while "X2-1234" gets onSearchFailed at once and null, which callers then store
        // as the connection.
        val isDemoDevice = fusiHeadband.name.startsWith("F1EDU") || fusiHeadband.name.startsWith("F1NOW")

        if (isDemoDevice) {
            // The view model is returned before the state callback fires, so callers hold the
            // connection while it is still connecting.
            val connection = HeadbandViewModel(
                    fusiHeadband
            )

            // States other than 1 and 3 are ignored.
            fusiHeadband.connect(ConnectionStateListener { state ->
                // state 1 is connected, state 3 is a failed connection
                when (state) {
                    1 -> onConnect()
                    3 -> onSearchFailed()
                }
            })

            return connection
        }

        onSearchFailed()
        return null
    }



    override fun searchHeadband(
            snCode: String,
            onConnected: () -> Unit,
            onSearchFailed: () -> Unit,
            onError: (Throwable) -> Unit,
            timeout: Int
    ) {
        // A blank serial code does nothing: no scan runs and no callback is invoked.
        if(snCode.isNotBlank()){
            // Scan errors go to ErrorLogger, which only logs them.
            FusiDevices.searchDevices({ headbands ->
                Logger.e(headbands.toString())
                foundHeadbands = headbands
                // Case-insensitive substring match, with the first matching headband in list order
                // winning; for example "a1b2" matches "F1EDU-A1B2".
                val fusiHeadband = headbands.find {
                    Logger.e("find headband name ${it.name}")
                    it.name.toUpperCase().contains(snCode.toUpperCase()) }

                if (fusiHeadband == null) {
                    onSearchFailed()
                } else {
                    // Teardown happens only after a match, so a failed match leaves the existing
                    // connection untouched.
                    startAcquisition()
                    connection = connect(fusiHeadband, {
                        onConnected()
                        connectedSubject.onNext(true)
                        // Saving runs only after state 1, so a headband whose connection fails is
                        // never persisted.
                        sharedPreferences.saveHeadband(fusiHeadband.mac, fusiHeadband.name, fusiHeadband.ip)
                        bindListeners()
                    }, onSearchFailed)
                }
            }, ErrorLogger, timeout)
        }
    }

    fun getState(): ConnectionStatus {
        // No connection yields DISCONNECTED.
        return (connection as HeadbandViewModel?)?.getStatus() ?: ConnectionStatus.DISCONNECTED
    }

    override fun isConnected(): Boolean {
        // Enum comparison uses declaration order, so NO_CONTACT and every constant declared after
        // it count as connected.
        return getState() >= ConnectionStatus.NO_CONTACT
    }

    override fun isWearing(): Boolean {
        return getState() == ConnectionStatus.CONTACTED
    }

    override fun isLowBattery(): Boolean {
        // batteryLevel at or below 0.2 counts as low, so 0.15 gives true; a missing level gives
        // false.
        return getSignalQuality()?.let {
            it <= 0.2f
        } ?: false
    }

    override fun getSignalQuality(): Float? {
        val headband = (connection as HeadbandViewModel?)?.headband
        // Null when there is no connection or the headband reports no battery level.
        return headband?.batteryLevel?.toFloat()
    }

    override fun getDeviceName(): String {
        val headband = (connection as HeadbandViewModel?)?.headband
        return headband?.name ?: ""
    }

    override fun getSerialNo(): String {
        val headband = (connection as HeadbandViewModel?)?.headband
        return headband?.let {
            // Requires a native pointer registered under the headband's mac; without one this
            // throws instead of returning the empty fallback, which is used only when there is no
            // connection.
            if (!PointerRegistry.contains(it.mac)) {
                throw RuntimeException("FusiHeadband:Calling getFirmwareVersion before connect")
            }
            // Returns the native get_firmware_version result for that pointer.
            FusiLibrary.INSTANCE.get_firmware_version(PointerRegistry.lookup(it.mac))
        } ?: ""
    }

    override fun getFirmwareVersion(): String {
        val headband = (connection as HeadbandViewModel?)?.headband
        // Derived from the headband name through lastFourUpper; empty when no connection exists.
        return headband?.name?.lastFourUpper() ?: ""
    }

    override fun getPointStream(): PublishSubject<Pair<Double, Double>> {
        return bandPowerSubject
    }

    override fun getAttentionStream(): PublishSubject<Double> {
        return focusSubject
    }

    override fun observeConnected(): PublishSubject<Boolean> {
        return connectedSubject
    }

    override fun observeLowBattery(): PublishSubject<Boolean> {
        // Subscribers receive the primary headband's contact changes published by the contact
        // listener.
        return contactSubject
    }

    /**
     * Empty hook reached by every valid LevelAction.
     */
    fun onLevelReset(){}

    /**
     * Callable handed to calibrate; levels 0 to 3 each end in onLevelReset, and any other level
     * throws NullPointerException.
     */
    private class LevelAction(val level: Int, val manager: HeadbandManager): () -> Unit {
        override fun invoke() {
            when(level){
                0 -> {
                    BatteryColor.LOW
                    manager.onLevelReset()
                }
                1 -> {
                    BatteryColor.MID
                    manager.onLevelReset()
                }
                2 -> {
                    BatteryColor.HIGH
                    manager.onLevelReset()
                }
                3 -> {
                    BatteryColor.WHITE
                    manager.onLevelReset()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun calibrate(
            level: Double,
            low: () -> Unit,
            mid: () -> Unit,
            high: () -> Unit,
            default: () -> Unit
    ) {
        // Bands: above 0 and below the low threshold → low; from low up to high → mid; at or above
        // high → high; 0, negatives and NaN → default. With thresholds of 40 and 70, a level of 55
        // gives mid.
        when {
            level > 0 && level < lowFocusThreshold() -> low()
            level >= lowFocusThreshold() && level < highFocusThreshold() -> mid()
            level >= highFocusThreshold() -> high()
            else -> default()
        }
    }

    /**
     * Receives the primary headband's level while it is worn, and 0.0 whenever any bound headband,
     * primary or named, disconnects or loses contact.
     */
    open fun onAttentionChanged(percentage: Double){
    }

    protected fun bindListeners(source: HeadbandStatusSource? = null) {
        // With no source, the primary connection is bound and events go to the unnamed subjects;
        // if the primary connection is null, nothing is bound.
        val connection = source ?: connection

        var headband = (connection as HeadbandViewModel?)?.headband
        headband?.setAttentionListener { level ->
            if (source == null) {
                focusSubject.onNext(level)
            } else {
                namedLevelSubject.onNext(Pair(source.headbandSn(), level))

                // Each named attention sample is followed by that headband's battery level on
                // namedSignalSubject; the primary path publishes none.
                val value = (source as HeadbandViewModel).headband.batteryLevel
                namedSignalSubject.onNext(Pair(source.headbandSn(), value?.toFloat()))
            }

            /*
            don't calibrate until we're wearing it!
             */
            if (
                    (isWearing()) || ((source as HeadbandViewModel?)?.getStatus() ?: ConnectionStatus.DISCONNECTED) == ConnectionStatus.CONTACTED
            ){
                // Only the primary headband feeds onAttentionChanged, but calibrate also runs for
                // a named source whenever the primary headband is worn.
                if(source == null) {
                    onAttentionChanged(level)
                }
                // The four actions fill the low, mid, high and default slots in that order.
                calibrate(level, LevelAction(level = 0, manager = this),
                        LevelAction(level = 1, manager = this),
                        LevelAction(level = 2, manager = this),
                        LevelAction(level = 3, manager = this))
            }
        }
        headband?.setEegStatsListener { eegStats: EegStats ->
            if (source == null) {
                val value1 = eegStats.alpha
                // Second value is the mean of both beta bands; alpha 3, lowBeta 4, highBeta 6
                // gives (3.0, 5.0).
                val value2 = (eegStats.lowBeta + eegStats.highBeta) / 2
                bandPowerSubject.onNext(Pair(value1, value2))
            } else {
                val value1 = eegStats.alpha
                val value2 = (eegStats.lowBeta + eegStats.highBeta) / 2

                namedBandPowerSubject.onNext(Pair(source.headbandSn(), Pair(value1, value2)))
            }
        }

        headband?.setConnectionListener { status ->
            val connected = status == 1
            if (!connected) {
                /* reset attention when disconnected */
                onAttentionChanged(0.0)
            }
            if (source == null) {
                connectedSubject.onNext(connected)
            } else {
                namedConnectedSubject.onNext(Pair(source.headbandSn(), connected))
            }
        }

        headband?.setContactListener(ContactStateListener { contact ->
            if (!contact) onAttentionChanged(0.0)
            if (source == null) contactSubject.onNext(contact) else namedContactSubject.onNext(Pair(source.headbandSn(), contact))
        })
    }

    fun switchWifi(wifi: WifiNetwork, password: String, onResult: (Boolean) -> Unit) {
        // Without a primary headband, the result is false at once and no native call is made.
        val headband = (connection as HeadbandViewModel?)?.headband ?: return onResult(false)
        val device = DeviceInfo.DeviceInfoByValue().apply { mac = headband.mac; name = headband.name; ip = headband.ip }
        val network = JnaWifiNetwork.WifiNetworkByValue().apply { ssid = wifi.ssid; mac = wifi.mac; encryption = wifi.encryption; this.password = password }
        // Held in a field so the JNA callback stays strongly referenced while native code may
        // still call it; each switch replaces the previous callback.
        switchCallback = SwitchWifiCallback(headband, HeadbandCallbackAdapter(onResult))
        FusiLibrary.INSTANCE.fusi_switch_wifi(device, network, switchCallback)
    }

    private var switchCallback: SwitchWifiCallback? = null

    /**
     * Search error listener for scans; it only logs.
     */
    object ErrorLogger : ErrorListener{
        override fun onError(error: FusiException) {
            Logger.e(error, "search headbands error")
        }
    }
}
