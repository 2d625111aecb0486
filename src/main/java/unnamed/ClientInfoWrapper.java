/*
 * Wraps an AndroidClientInfo as a ClientInfoBase whose client type is always the ANDROID_FIREBASE
 * constant, so equals, hashCode and toString vary only with the wrapped info.
 */
package unnamed;

public final class ClientInfoWrapper extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfoWrapper(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase rhs = (ClientInfoBase) object;
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        return clientType.equals(clientType) && this.androidClientInfo.equals(((ClientInfoWrapper) rhs).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        int hashCode = (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
        return this.androidClientInfo.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
