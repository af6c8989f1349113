/*
 * Checks that GetServiceRequest and ResolveAccountResponse come back unchanged after being written
 * to a Parcel and read by their CREATOR, and that the binder proxies hand calls to the stubs
 * behind them. The first test compares each field that was set against what roundTrip returns. The
 * second shares a three-slot received array that the anonymous stubs fill, so the assertions can
 * see what arrived on the far side of each proxy.
 */
package com.google.android.gms.common.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The parcelables' creators read back what they wrote. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    @Test
    public void getServiceRequestAndResolveAccountResponseReadBackEqual() {
        final Account account = new Account("user@example.com", "com.google");
        AccountAccessorStub accessor = new AccountAccessorStub() {
            @Override
            public Account getAccount() {
                return account;
            }
        };
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        GetServiceRequest request = new GetServiceRequest(7).setPackageName("com.example.app").setAccountAccessor(accessor)
                .setScopes(Arrays.asList(new Scope("email"))).setExtras(extras).setAccount(account);

        GetServiceRequest read = (GetServiceRequest) roundTrip(request, GetServiceRequest.CREATOR);
        // The version read back is expected to be 2 whatever the request was built with; serviceId
        // 7, the client version, the package name and the account must match what was set.
        assertEquals(Arrays.asList(2, 7, request.clientVersion, "com.example.app", account),
                Arrays.asList(read.version, read.serviceId, read.clientVersion, read.packageName, read.account));
        // The accessor is written as a binder, and the test expects the very same stub object
        // back, not a copy.
        assertSame(accessor, read.accountBinder);
        // Scope arrays compare element by element, so this depends on Scope's equals rather than
        // on identity.
        assertArrayEquals(new Scope[] {new Scope("email")}, read.scopes);
        assertEquals("value", read.extras.getString("key"));

        ResolveAccountResponse response = new ResolveAccountResponse(1, accessor, new ConnectionResult(0), true, false);
        ResolveAccountResponse readResponse = (ResolveAccountResponse) roundTrip(response, ResolveAccountResponse.CREATOR);
        assertEquals(response, readResponse);
        // The version and the two booleans are pinned one by one, in constructor order, beside the
        // whole-object equality above.
        assertEquals(Arrays.asList(1, true, false),
                Arrays.asList(readResponse.version, readResponse.getSaveDefaultAccount(), readResponse.isFromCache()));
    }

    @Test
    public void proxiesWriteTheirCallsAsTheStubsReadThem() throws Exception {
        // Slot 0 is used by the ResolveAccount callback, and all three slots by the three-argument
        // GMS callback.
        final Object[] received = new Object[3];
        ResolveAccountCallbacksStub resolveCallbacks = new ResolveAccountCallbacksStub() {
            @Override
            public void ٴˊ(ResolveAccountResponse response) {
                received[0] = response;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        ResolveAccountResponse response = new ResolveAccountResponse(1, null, new ConnectionResult(4), false, true);
        // ResolveAccountCallbacksStub attaches no interface, so even in this process it is reached through
        // ResolveAccountCallbacksProxy.
        ResolveAccountCallbacksStub.asInterface(resolveCallbacks).ٴˊ(response);
        // The nested ConnectionResult is checked on its own as well as the whole response, after
        // both crossed the proxy.
        assertEquals(new ConnectionResult(4), ((ResolveAccountResponse) received[0]).getConnectionResult());
        assertEquals(response, received[0]);

        GmsCallbacksStub gmsCallbacks = new GmsCallbacksStub() {
            @Override
            public void ٴˊ(int code, Bundle extras) {
            }

            @Override
            public void ٴˊ(int code, IBinder binder, Bundle extras) {
                received[0] = code;
                received[1] = binder;
                received[2] = extras.getString("key");
            }
        };
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        // The proxy writes the code, the ResolveAccount stub as a binder and the extras; the
        // receiving stub must get the same stub object and the bundle's string intact.
        new GmsCallbacksProxy(gmsCallbacks).ٴˊ(3, resolveCallbacks, extras);
        assertArrayEquals(new Object[] {3, resolveCallbacks, "value"}, received);
    }

    /**
     * Writes with flags 0 and rewinds to position 0 so the creator reads from the start; without
     * the rewind it would read past the written data. The parcel is recycled in finally even when
     * reading throws.
     */
    private static Object roundTrip(Parcelable parcelable, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
