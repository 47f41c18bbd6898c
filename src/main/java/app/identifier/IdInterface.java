/*
 * Binder contract for a remote identifier service. Callers obtain an IdInterface from
 * IdInterfaceStub.asInterface, which returns the local object when one is registered under the
 * descriptor and otherwise wraps the binder in IdInterfaceProxy. Each proxy method writes the
 * descriptor into a pooled Parcel, sends a fixed transaction code, checks for a remote exception,
 * then decodes an int as a boolean or reads a string. A RemoteException is printed and swallowed,
 * so callers get false or an empty string instead of an error, and both Parcels are recycled in
 * finally on every path.
 */
package app.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdInterface extends IInterface {
    boolean isLimitEnabled();

    boolean isSupported();

    void shutdown();

    String getOaid();

    String getVaid();

    abstract class IdInterfaceStub extends Binder implements IdInterface {
        /**
         * Both sides must use this exact descriptor: it is written as the token before each call
         * and is the key queryLocalInterface looks up.
         */
        private static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
        /**
         * The codes are sent as they are and must match the remote service's numbering; changing
         * one invokes a different remote method.
         */
        private static final int TRANSACTION_getOaid = 3;
        private static final int TRANSACTION_getVaid = 5;
        private static final int TRANSACTION_isLimitEnabled = 2;
        private static final int TRANSACTION_isSupported = 1;
        private static final int TRANSACTION_shutdown = 6;

        public static IdInterface asInterface(IBinder binder) {
            // A null binder yields null, so callers must check the result before use.
            if (null == binder) return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A same-process object is returned directly and skips Parcel marshalling; any other
            // binder, including one whose local interface is of another type, gets a proxy.
            return (null != iInterface) && (iInterface instanceof IdInterface)
                    ? (IdInterface) iInterface : new IdInterfaceProxy(binder);
        }

        public static final class IdInterfaceProxy implements IdInterface {
            /**
             * Every transaction is sent to this binder, and asBinder returns this same object.
             */
            public final IBinder remote;

            public IdInterfaceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isLimitEnabled() {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IdInterfaceStub.DESCRIPTOR);
                    // Flags 0 make this a two-way call, so the calling thread waits for the reply.
                    this.remote.transact(TRANSACTION_isLimitEnabled, data, reply, 0);
                    // The exception header comes before the payload in the reply, so this must run
                    // before readInt; a remote exception is rethrown here.
                    reply.readException();
                    // Any nonzero int reads as true, so 1 gives true and 0 gives false; after a
                    // RemoteException the initial false is returned.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final boolean isSupported() {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IdInterfaceStub.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_isSupported, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final void shutdown() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IdInterfaceStub.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_shutdown, data, reply, 0);
                    // No value is returned, but the reply is still checked so a remote exception
                    // surfaces here.
                    reply.readException();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getOaid() {
                // Starts empty so a RemoteException yields an empty string; readString itself can
                // still return null if the service wrote a null string.
                String result = "";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IdInterfaceStub.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_getOaid, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final String getVaid() {
                String result = "";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IdInterfaceStub.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_getVaid, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
