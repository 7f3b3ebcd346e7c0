/*
 * Represents one headband, identified by its MAC, and wraps the native device handle kept in
 * PointerRegistry under that MAC. Instances are shared through DeviceRegistry via getOrCreate,
 * which refreshes name and IP on each discovery. Each setter stores its listener and, only when a
 * handle already exists, registers a native callback. That callback re-posts data to the main
 * thread and reads the current listener at delivery time. connect creates the handle first and
 * then replays the stored listeners, so listeners may be set before or after connecting;
 * disconnect, getBatteryLevel and getDeviceContactState throw while no handle exists.
 */
package app.headband2;

import android.util.Log;

import fusi.reactive.BodyOrientation;
import fusi.jna.BlinkCallback;
import fusi.jna.ContactStateCallback;
import fusi.jna.DeviceConnectionCallback;
import fusi.jna.DeviceRegistry;
import fusi.jna.EegDataCallback;
import fusi.jna.EegStatsCallback;
import fusi.jna.ErrorCallback;
import fusi.jna.ErrorInfo;
import fusi.jna.FusiLibrary;
import fusi.jna.MeditationCallback;
import fusi.jna.OrientationCallback;
import fusi.jna.PointerRegistry;
import fusi.jna.PowerBands;
import fusi.jna.SignalFrame;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class FusiHeadband {
    public final String mac;
    public String name;
    public String ip;

    public AttentionCallback attentionSink;

    public MeditationCallback meditationCallback;

    public AttentionListener attentionListener;

    public EegStatsListener eegStatsListener;

    public ContactStateListener contactListener;

    public EegDataListener eegDataListener;

    public ErrorListener errorListener;

    public OrientationListener orientationListener;

    public ConnectionStateListener connectionListener;
    public ReadyListener eventListener;
    public BlinkCallback blinkCallback;
    /**
     * Status meaning no connection: it is the initial state and the value disconnect sets, while
     * every other value comes unchanged from native connection callbacks.
     */
    public static final int DISCONNECTED = 3;
    public int connectionState = DISCONNECTED;

    /**
     * Called from native connection callbacks, so the field changes on the callback thread before
     * any listener sees the status on the main thread.
     */
    public static void setConnectionState(FusiHeadband headband, int connectionState) {
        headband.connectionState = connectionState;
        Log.w("fusiheadband", "new connection state: " + connectionState);
    }

    public void connect(final ConnectionStateListener connectionListener) {
        Pointer device;
        // Reuses the handle created by an earlier connect for this MAC, so reconnecting after
        // disconnect or an IP change drives the same native device.
        if (PointerRegistry.contains(mac)) {
            device = PointerRegistry.lookup(mac);
        }
        else {
            // First connect for this MAC creates the native handle from the current name and ip.
            device = FusiDevices.createDevice(this.mac, name, ip);
            // The handle must be registered before the setters below run, because each setter only
            // registers its native callback when PointerRegistry already contains this MAC.
            PointerRegistry.pointers.put(this.mac, device);
        }
        // Replays listeners stored while no handle existed; a null field is skipped, so nothing
        // native is registered for it.
        if (this.attentionListener != null) {
            setAttentionListener(attentionListener);
        }
        if (this.eegStatsListener != null) {
            setEegStatsListener(eegStatsListener);
        }
        if (this.contactListener != null) {
            setContactListener(contactListener);
        }
        if (this.eegDataListener != null) {
            setEegDataListener(eegDataListener);
        }
        if (this.errorListener != null) {
            setErrorListener(errorListener);
        }
        if (this.orientationListener != null) {
            setOrientationListener(orientationListener);
        }
        // A null argument keeps any previously stored field, but the callback below notifies only
        // the argument, so passing null means this connect reports states to no listener.
        if (connectionListener != null) {
            this.connectionListener = connectionListener;
        }
        // Kept in a field so the callback stays reachable while the native library holds it; state
        // is recorded on the callback thread and the listener runs later on the main thread.
        this.connectionCallback = new DeviceConnectionCallback() {
            @Override
            public void invoke(String fromMac, final int status) {
                setConnectionState(FusiHeadband.this, status);
                if (connectionListener != null) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            connectionListener.onConnectionState(status);
                        }
                    });
                }
            }
        };
        FusiLibrary.INSTANCE.fusi_connect(device, this.connectionCallback, 1);
    }
    /**
     * Lookup is by MAC in DeviceRegistry; a known headband always gets the new name, and only a
     * changed IP triggers more work.
     */
    public static FusiHeadband getOrCreate(final String mac, final String deviceName, final String ip) {
        if (DeviceRegistry.headbands.containsKey(mac)) {
            final FusiHeadband headband = DeviceRegistry.headbands.get(mac);
            headband.name = deviceName;
            // Example: stored ip A and new ip B. Any existing handle gets set_ip(B), and a
            // headband not in DISCONNECTED is disconnected and then reconnected 500 ms later with
            // its stored connectionListener.
            if (!headband.ip.equals(ip)) {
                headband.ip = ip;
                if (PointerRegistry.contains(mac)) {
                    Pointer device = PointerRegistry.lookup(mac);
                    FusiLibrary.INSTANCE.set_ip(device, ip);
                }
                // disconnect sets the state to DISCONNECTED at once, so a second IP change inside
                // the 500 ms window skips another disconnect while the pending reconnect still
                // runs.
                if(headband.connectionState != DISCONNECTED) {
                    headband.disconnect();
                    MainThread.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main handler and reuses the handle whose IP was already
                            // updated above.
                            headband.connect(headband.connectionListener);
                        }
                    },500);
                }
            }
            return headband;
        }
        else {
            // New headbands are stored before being returned, so later searches for the same MAC
            // return this same object.
            FusiHeadband headband = new FusiHeadband(mac, deviceName, ip);
            DeviceRegistry.headbands.put(mac, headband);
            return headband;
        }
    }
    public FusiHeadband(String mac, String deviceName, String ip) {
        this.mac = mac;
        this.name = deviceName;
        this.ip = ip;
    }
    /**
     * Requires a handle from connect. The state becomes DISCONNECTED before the native call and
     * stays so even when that call returns a non-zero code, which is only logged. The handle stays
     * in PointerRegistry for the next connect.
     */
    public void disconnect() {
        if (PointerRegistry.contains(mac)) {
            this.connectionState = DISCONNECTED;
            Pointer device = PointerRegistry.lookup(mac);
            int code = FusiLibrary.INSTANCE.fusi_disconnect(device);
            if (code != 0) {
                Log.w("FusiHeadband", "Device disconnect failure:" + code);
            }
        }
        else {
            throw new RuntimeException("FusiHeadband:Calling disconnect before connect");
        }
    }

    public fusi.jna.AttentionCallback attentionCallback;
    /**
     * Shared by the setters below: the listener field is always replaced, a native callback is
     * registered only when a handle exists and the listener is non-null, and delivery reads the
     * field at run time, so passing null stops delivery while the earlier native callback stays
     * registered.
     */
    public void setAttentionListener(final AttentionListener attentionListener) {
        this.attentionListener = attentionListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (attentionListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                // Each call makes a new callback object, replacing the previous one both in the
                // field and on the device.
                this.attentionCallback = new fusi.jna.AttentionCallback() {
                    @Override
                    public void invoke(String mac, final double value) {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                AttentionListener l = that.attentionListener;
                                if (l != null) {
                                    l.onAttention(value);
                                }
                            }
                        });
                    }
                };
                FusiLibrary.INSTANCE.set_attention_callback(device, this.attentionCallback);
            }
        }
    }

    public EegStatsCallback eegStatsCallback;

    public void setEegStatsListener(final EegStatsListener eegStatsListener) {
        this.eegStatsListener = eegStatsListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (eegStatsListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                this.eegStatsCallback = new EegStatsCallback() {
                    @Override
                    public void invoke(String fromMac, PowerBands.PowerBandsByReference powerBandsByReference) {
                        // Band values are copied out of the native struct inside the callback,
                        // before the hop to the main thread.
                        final EegStats eegStats = new EegStats(powerBandsByReference.delta, powerBandsByReference.theta, powerBandsByReference.alpha, powerBandsByReference.lowBeta, powerBandsByReference.highBeta, powerBandsByReference.gamma);
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                EegStatsListener l = that.eegStatsListener;
                                if (l != null) {
                                    l.onEegStats(eegStats);
                                }
                            }
                        });
                    }
                };
                FusiLibrary.INSTANCE.set_eeg_stats_callback(device, this.eegStatsCallback);
            }
        }
    }

    public ContactStateCallback contactCallback;

    /**
     * Native state 0 means in contact; any other value means no contact. The listener gets the
     * result through onContactStateChanged.
     */
    public void setContactListener(final ContactStateListener contactListener) {
        this.contactListener = contactListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (contactListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                // The raw state is turned into a boolean on the main thread, at delivery, not on
                // the callback thread.
                this.contactCallback = new ContactStateCallback() {
                    @Override
                    public void invoke(String fromMac, final int status) {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                ContactStateListener l = that.contactListener;
                                if (l != null) {
                                    int state = status;
                                    boolean inContact;
                                    if (state == 0) {
                                        inContact = true;
                                    } else {
                                        inContact = false;
                                    }
                                    l.onContactStateChanged(inContact);
                                }
                            }
                        });
                    }
                };
                FusiLibrary.INSTANCE.set_device_contact_state_callback(device, this.contactCallback);
            }
        }
    }

    public EegDataCallback eegDataCallback;

    public void setEegDataListener(final EegDataListener eegDataListener) {
        this.eegDataListener = eegDataListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (eegDataListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                this.eegDataCallback = new EegDataCallback() {
                    @Override
                    public void invoke(String fromMac, SignalFrame.SignalFrameByReference signalFrameByReference) {
                        // Buffer of size doubles; for example, size 250 with 8-byte doubles is
                        // 2000 bytes, filled at offsets 0, 8, …, 1992 from the native data pointer
                        // and then read back as a Java array for EegData.
                        Memory memory = new Memory(Native.getNativeSize(Double.TYPE) * signalFrameByReference.size);
                        for (int i = 0; i < signalFrameByReference.size; i++) {
                            memory.setDouble(Native.getNativeSize(Double.TYPE) * i, signalFrameByReference.data.getDouble(Native.getNativeSize(Double.TYPE) * i));
                        }
                        final EegData eegData = new EegData(signalFrameByReference.sample_rate, memory.getDoubleArray(0, signalFrameByReference.size), signalFrameByReference.pga);
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                EegDataListener l = that.eegDataListener;
                                if (l != null) {
                                    EegData data = eegData;
                                    // Any EegDataListener gets the frame through onEegData.
                                    l.onEegData(data);
                                }
                            }
                        });
                    }
                };
                FusiLibrary.INSTANCE.set_eeg_data_callback(device, this.eegDataCallback);
            }
        }
    }

    public ErrorCallback errorCallback;

    public void setErrorListener(final ErrorListener errorListener) {
        this.errorListener = errorListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (errorListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                this.errorCallback = new ErrorCallback() {
                    @Override
                    public void invoke(String fromMac, ErrorInfo.ErrorInfoByValue errorInfoByValue) {
                        // The exception is built on the callback thread from the by-value struct
                        // and delivered on the main thread.
                        final FusiException exception = new FusiException(errorInfoByValue.code, errorInfoByValue.message);
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                ErrorListener l = that.errorListener;
                                if (l != null) {
                                    l.onError(exception);
                                }
                            }
                        });
                    }
                };
                FusiLibrary.INSTANCE.set_error_callback(device, this.errorCallback);
            }
        }
    }

    public OrientationCallback orientationCallback;

    public void setOrientationListener(final OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (orientationListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                this.orientationCallback = new OrientationCallback() {
                    @Override
                    public void invoke(String fromMac, final int orientation) {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                OrientationListener l = that.orientationListener;
                                if (l != null) {
                                    // The native int is mapped to a BodyOrientation by ordinal
                                    // through fromOrdinal.
                                    l.onOrientation(BodyOrientation.Companion.fromOrdinal(orientation));
                                }
                            }
                        });
                    }
                };
                FusiLibrary.INSTANCE.set_device_orientation_callback(device, this.orientationCallback);
            }
        }
    }

    public DeviceConnectionCallback connectionCallback;
    /**
     * Unlike connect, this callback reads the connectionListener field at delivery time and is
     * registered with set_device_connection_callback rather than passed to fusi_connect; both
     * record the status through setConnectionState first.
     */
    public void setConnectionListener(final ConnectionStateListener connectionListener) {
        this.connectionListener = connectionListener;
        final FusiHeadband that = this;
        if (PointerRegistry.contains(mac)) {
            if (connectionListener != null) {
                Pointer device = PointerRegistry.lookup(mac);
                this.connectionCallback = new DeviceConnectionCallback() {
                    @Override
                    public void invoke(String fromMac, final int status) {
                        setConnectionState(that,status);
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                ConnectionStateListener l = that.connectionListener;
                                if (l != null) {
                                    l.onConnectionState(status);
                                }
                            }
                        });
                    }

                };
                FusiLibrary.INSTANCE.set_device_connection_callback(device, this.connectionCallback);
            }
        }
    }

    /**
     * Non-positive native levels come back as null; for example, 0.0 gives null and 0.8 gives 0.8.
     * Throws if connect has never created a handle.
     */
    public Double getBatteryLevel() {
        if (PointerRegistry.contains(mac)) {
            Pointer device = PointerRegistry.lookup(mac);
            double level = FusiLibrary.INSTANCE.get_battery_level(device);
            return level > 0 ? level : null;
        }
        else {
            throw new RuntimeException("FusiHeadband:Calling getBatteryLevel before connect");
        }
    }

    /**
     * Returns the raw native contact state, where 0 means in contact as in setContactListener;
     * throws before any connect.
     */
    public int getDeviceContactState() {
        if (!PointerRegistry.contains(mac)) {
            throw new RuntimeException("FusiHeadband:Calling getDeviceContactState before connect");
        }
        else {
            Pointer device = PointerRegistry.lookup(mac);
            return FusiLibrary.INSTANCE.get_device_contact_state(device);
        }
    }

    @Override
    public String toString() {
        return "FusiHeadband{" +
                "mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                '}';
    }
}
