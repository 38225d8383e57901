// Stand-in for the renamed Metrix SDK's attribution module (ir.dorravo.attribution.MetrixAttribution), which the
// tree lacks. It keeps the signature and push token it is given.
package ir.dorravo.attribution;

public final class MetrixAttribution {

    private static String signature;
    private static String pushToken;

    private MetrixAttribution() {
    }

    public static synchronized void setSignature(String value) {
        signature = value;
    }

    public static synchronized void setPushToken(String token) {
        pushToken = token;
    }
}
