/*
 * Binder interface made of overloads that mostly share one shape: after the callback come an int
 * code and a String, then a mix of further Strings, String arrays, an IBinder or a trailing
 * Bundle. Twelve names come in pairs in which the second overload adds only a Bundle. ٴˊ also has
 * variants taking a whole GetServiceRequest or ValidateAccountRequest. Every method returns void
 * and declares RemoteException.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every method except the no-argument ٴˊ() takes an IGmsCallbacks as its first argument.
 * IGmsCallbacks is the object the other side can call back on with a code, an optional binder and a
 * Bundle.
 */
public interface ai extends IInterface {
    /**
     * This pair shows the pattern for every name declared twice: code and String first, then the
     * same arguments plus a trailing Bundle.
     */
    void ʻᴵ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ʻᴵ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    /**
     * A name declared once, like this one, exists only in the four-argument form ending in a
     * Bundle.
     */
    void ʻﾞ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ʾˆ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ʾˆ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ʿﹳ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ʿﹳ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˆˏ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ˆˏ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˈˆ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ˈˆ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˉי(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˎـ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ˎـ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˑˆ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ˑˆ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˑˈ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ˑﹳ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ˑﹳ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void יᴵ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void יᴵ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ٴˊ() throws RemoteException;

    /**
     * The shortest overload that takes a callback carries only the code, with no String.
     */
    void ٴˊ(IGmsCallbacks callbacks, int code) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    /**
     * Two ٴˊ overloads take an IBinder. In this one it sits just before the Bundle, and in the
     * nine-argument form below a String comes between the binder and the Bundle.
     */
    void ٴˊ(IGmsCallbacks callbacks, int code, String value, IBinder binder, Bundle extras) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String value2) throws RemoteException;

    /**
     * Several ٴˊ overloads differ only in how many Strings come before and after the String array,
     * so the argument types at a call site alone pick the overload.
     */
    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String value2, String value3, String[] values) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String value2, String[] values) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String value2, String[] values, Bundle extras) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String value2, String[] values, String value3, Bundle extras) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String value2, String[] values, String value3, IBinder binder, String value4, Bundle extras) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, int code, String value, String[] values, String value2, Bundle extras) throws RemoteException;

    /**
     * These two overloads carry a parcelable request object in place of separate code and String
     * arguments.
     */
    void ٴˊ(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException;

    void ٴˊ(IGmsCallbacks callbacks, ValidateAccountRequest request) throws RemoteException;

    void ᵔˑ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ⁱʿ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ⁱʿ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ⁱˉ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ﹳˊ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ﹳˊ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ﹳᵎ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ﹶˏ(IGmsCallbacks callbacks, int code, String value) throws RemoteException;

    void ﹶˏ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;

    void ﾞʻ(IGmsCallbacks callbacks, int code, String value, Bundle extras) throws RemoteException;
}
