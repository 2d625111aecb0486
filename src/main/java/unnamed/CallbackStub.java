/*
 * Dispatches incoming Binder transactions by the kind byte fixed at construction. Kind 1 decodes
 * an optional Bundle for codes 2 and 3 and passes it to the ch9 callbacks. Kind 0 decodes
 * Parcelable arguments for codes 3, 4 and 6 to 9, and for code 8 posts a task through the i29
 * subclass. Other kinds go to handleOtherTransaction, and every branch applies the same
 * interface-token check first.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class CallbackStub extends Binder implements IInterface {
    /**
     * Serves kinds other than 0 and 1; returning false marks the code as unhandled, so subclasses
     * override it to serve their own codes.
     */
    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) { return false; }

    /**
     * The String constructor always sets 2, so stubs built that way reach only the
     * handleOtherTransaction path.
     */
    public final byte kind;

    @Override
    public final IBinder asBinder() {
        byte k = this.kind;
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        byte kind = this.kind;
        switch (kind) {
            case 1: {
                // 16777215 is Binder's last user transaction code, so higher codes are system
                // codes and go to Binder first. If Binder declines one, it falls to the switch
                // below, matches no case and returns false.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from this binder's descriptor, so nothing is read from a mismatched caller.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                ch9 callbacks = (ch9) this;
                switch (code) {
                    case 2: {
                        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        int ignored = w59.a;
                        // A leading int of 0 means no Bundle was sent and gives null; any nonzero
                        // flag lets Bundle.CREATOR read one.
                        Bundle bundle = data.readInt() != 0 ? (Bundle) creator.createFromParcel(data) : null;
                        int dataAvail = data.dataAvail();
                        // Leftover bytes mean the caller sent more than this code expects. With 8
                        // unread bytes, a BadParcelableException reports 8 and the callback never
                        // runs.
                        if (dataAvail > 0) {
                            throw new BadParcelableException(StringConcat.appendNumber(dataAvail,
                                    "Parcel data not fully consumed, unread size: "));
                        }
                        callbacks.M(bundle);
                        return true;
                    }
                    case 3: {
                        Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
                        int ignored2 = w59.a;
                        Bundle bundle2 = data.readInt() != 0 ? (Bundle) creator2.createFromParcel(data) : null;
                        int dataAvail2 = data.dataAvail();
                        if (dataAvail2 > 0) {
                            throw new BadParcelableException(StringConcat.appendNumber(dataAvail2,
                                    "Parcel data not fully consumed, unread size: "));
                        }
                        callbacks.x(bundle2);
                        return true;
                    }
                    default:
                        return false;
                }
            }
            case 0: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                i29 stub = (i29) this;
                switch (code) {
                    case 3:
                        cb1 connectionResult = (cb1) d29.a(data, cb1.CREATOR);
                        u19 response = (u19) d29.a(data, u19.CREATOR);
                        d29.b(data);
                        break;
                    case 4:
                        Status status = (Status) d29.a(data, Status.CREATOR);
                        d29.b(data);
                        break;
                    case 6:
                        Status status2 = (Status) d29.a(data, Status.CREATOR);
                        d29.b(data);
                        break;
                    case 7:
                        Status status3 = (Status) d29.a(data, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) d29.a(data, GoogleSignInAccount.CREATOR);
                        d29.b(data);
                        break;
                    case 8:
                        t29 signInResponse = (t29) d29.a(data, t29.CREATOR);
                        d29.b(data);
                        // Code 8 packs the stub and the decoded response into an m03 of kind 12
                        // and posts it to stub.f, so the work is queued instead of run inside this
                        // transaction.
                        m03 task = new m03((byte) 12, stub, signInResponse, false);
                        stub.f.post(task);
                        break;
                    case 9:
                        p29 accountResult = (p29) d29.a(data, p29.CREATOR);
                        d29.b(data);
                        break;
                    default:
                        return false;
                }
                // Only matched codes get here; writeNoException gives the caller a success header
                // before true marks the call handled.
                reply.writeNoException();
                return true;
            }
        }

        // Kinds 0 and 1 return on every path above, so only other kinds arrive here.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return this.handleOtherTransaction(code, data, reply);
    }

    public CallbackStub(String str) {
        super();
        this.kind = (byte) 2;
        // Attaching makes getInterfaceDescriptor return str, which is what the enforceInterface
        // checks compare the caller's token against.
        this.attachInterface(this,
                str);
    }

    public CallbackStub(byte kind) {
        super();
        this.kind = kind;
    }
}
