/*
 * Defines a Binder interface for recording a call log and fetching the call logs in a time range
 * across processes. The service subclasses Stub and implements the two methods. A client passes
 * the IBinder it receives to asInterface, which returns the local object within the same process
 * and a Proxy otherwise. The Proxy writes an interface token and the arguments into a Parcel and
 * calls transact with a transaction code. onTransact reads them back in the same order and invokes
 * the real method. When transact returns false, the Proxy falls back to a static default
 * implementation, if one is registered.
 */
package com.talladex.dialer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/*
 * Remote interface for adding and reading call logs
 * across processes.
 * */

public interface IRemoteCallLogInterface extends IInterface {
    /**
     * Arguments cross the process boundary by position only. Any change to this signature must be
     * matched in the Proxy's writes and in onTransact's reads.
     */
    void addCallLog(String caseId, String uId, int callType, String libraryId, String callStartTime, String callDuration) throws RemoteException;
    /**
     * Results come back as a typed list built through CallLogModel.CREATOR, so CallLogModel has to
     * be Parcelable.
     */
    List<CallLogModel> getCallLogs(long fromDateInMillis, long toDateInMillis) throws RemoteException;

    /*
     * Nested class Stub (a nested class of this interface)
     * which provides the communication of two remote processes
     * */
    abstract class Stub extends Binder implements IRemoteCallLogInterface {
        /**
         * The Proxy writes this as the interface token, and enforceInterface checks it on arrival.
         * Both sides must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.talladex.dialer.IRemoteCallLogInterface";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION. Client and server must agree on them, so
         * each new method needs its own new code.
         */
        static final int TRANSACTION_addCallLog = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getCallLogs = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface can find it
            // when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /*
         * A static cast method which casts remote object into interface
         * */
        public static IRemoteCallLogInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            //queryLocalInterface(String descriptor): attempts to retrieve a local implementation of an interface for this Binder object give a String descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteCallLogInterface) {
                return (IRemoteCallLogInterface) iin;
            }
            // In another process no local interface is found, so calls are wrapped in a Proxy that
            // marshals them through the binder.
            return new IRemoteCallLogInterface.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /*
         * Returns true once a known transaction code has been handled;
         * any other code is passed on to super.onTransact.
         * */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // This is Binder's standard descriptor query, answered with the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_addCallLog: {
                    data.enforceInterface(descriptor);
                    String name = data.readString();
                    String number = data.readString();
                    int type = data.readInt();
                    String date = data.readString();
                    String duration = data.readString();
                    // The values are read in the exact order Proxy.addCallLog writes them. A
                    // mismatch would shift every field that follows.
                    String subscriptionId = data.readString();
                    this.addCallLog(name, number, type, date, duration, subscriptionId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCallLogs: {
                    data.enforceInterface(descriptor);
                    long fromDate = data.readLong();
                    long toDate = data.readLong();
                    List<CallLogModel> callLogs = this.getCallLogs(fromDate, toDate);
                    reply.writeNoException();
                    // The status is written before the list, which matches the Proxy calling
                    // readException before createTypedArrayList.
                    reply.writeTypedList(callLogs);
                    return true;
                }
                default: {
                    // Other codes, including system ones, are left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        //Proxy which forwards the calls to the remote binder
        private static class Proxy implements IRemoteCallLogInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void addCallLog(String name, String number, int type, String date, String duration, String subscriptionId) throws RemoteException {
                // Parcels come from a shared pool. They are recycled in finally so they are
                // returned even when transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeString(number);
                    _data.writeInt(type);
                    _data.writeString(date);
                    _data.writeString(duration);
                    _data.writeString(subscriptionId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addCallLog, _data, _reply, 0);
                    // A false status means the remote side did not handle the code. The call then
                    // goes to the registered default implementation, and if none is set,
                    // readException runs on the reply.
                    if (!_status && IRemoteCallLogInterface.Stub.getDefaultImpl() != null) {
                        IRemoteCallLogInterface.Stub.getDefaultImpl().addCallLog(name, number, type, date, duration, subscriptionId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<CallLogModel> getCallLogs(long fromDate, long toDate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(fromDate);
                    _data.writeLong(toDate);
                    boolean _status = mRemote.transact(TRANSACTION_getCallLogs, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getCallLogs(fromDate, toDate);
                    }
                    _reply.readException();
                    // Builds a new ArrayList from the reply; a list the service wrote as null
                    // reads back as null.
                    return _reply.createTypedArrayList(CallLogModel.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared fallback for both Proxy methods, reached through getDefaultImpl.
             */
            public static IRemoteCallLogInterface sDefaultImpl;
        }

        /**
         * The default can be set only once. The first non-null value returns true, null returns
         * false while nothing is set, and any call after a value is set throws
         * IllegalStateException.
         */
        public static boolean setDefaultImpl(IRemoteCallLogInterface impl) {
            if (IRemoteCallLogInterface.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    IRemoteCallLogInterface.Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        public static IRemoteCallLogInterface getDefaultImpl() {
            return IRemoteCallLogInterface.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation: addCallLog does nothing, while getCallLogs and asBinder return null.
     * It can serve as the fallback passed to setDefaultImpl.
     */
    class Default implements IRemoteCallLogInterface {
        @Override
        public void addCallLog(String name, String number, int type, String date, String duration, String subscriptionId) throws RemoteException {
        }

        @Override
        public List<CallLogModel> getCallLogs(long fromDate, long toDate) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
