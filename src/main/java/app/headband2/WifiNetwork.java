/*
 * Serializable value holding a Wi-Fi network's SSID, MAC and encryption exactly as given, with no
 * checks on any field. toString renders them as Wifi{ssid='…', mac='…', encryption='…'}, and a
 * null field prints as null.
 */
package app.headband2;

import java.io.Serializable;

public class WifiNetwork implements Serializable {
    public final String ssid;
    public final String mac;
    public final String encryption;

    public WifiNetwork(String ssid2, String mac2, String encryption2) {
        this.ssid = ssid2;
        this.mac = mac2;
        this.encryption = encryption2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Wifi{ssid='");
        sb.append(this.ssid);
        String str = "'";
        sb.append(str);
        sb.append(", mac='");
        sb.append(this.mac);
        sb.append(str);
        sb.append(", encryption='");
        sb.append(this.encryption);
        sb.append(str);
        sb.append('}');
        return sb.toString();
    }
}
