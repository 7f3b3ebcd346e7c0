/*
 * BaseBridge subclass built from a callback whose canLoad refuses every request, returning false
 * for any mode and url.
 */
package app.bridge;

import lib.bridge.base.BaseBridge;
import lib.bridge.base.BridgeCallback;
import lib.bridge.base.BridgeConfig;

public final class CacheBridge extends BaseBridge {

    public CacheBridge(BridgeConfig config, BridgeCallback callback) {
        super(callback);
    }

    @Override
    public boolean canLoad(int mode, String url) {
        return false;
    }
}
