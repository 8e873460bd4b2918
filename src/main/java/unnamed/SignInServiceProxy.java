/*
 * Binder proxy for the remote ISignInService interface. Each call obtains a parcel from zba(),
 * writes the callback and then the sign-in options through zbc helpers, and sends the parcel with
 * a fixed transaction code through zbb.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends com.google.android.gms.internal.auth_api.zba implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallback signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, signInCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, googleSignInOptions);
        // Transaction code 103 is used for sign-in and 102 for sign-out. The write order of
        // callback before options is the same for both codes and has to match what the service
        // expects.
        zbb(103, parcel);
    }

    public final void signOut(SignInCallback signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, signInCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, googleSignInOptions);
        zbb(102, parcel);
    }
}
