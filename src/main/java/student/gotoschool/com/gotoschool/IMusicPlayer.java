/*
 * Defines the cross-process contract for a music player service and its Binder plumbing. A caller
 * gets an IMusicPlayer from asInterface. In the same process that is the service object itself;
 * otherwise it is a Proxy that packs each call into a Parcel and sends it with transact.
 * Stub.onTransact reads the same fields in the same order, calls the method a subclass implements
 * and writes the result back. Registered IMusicPlayerListener objects are the channel for pushing
 * events back to callers.
 */
package student.gotoschool.com.gotoschool;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IMusicPlayer extends IInterface {
    void registerListener(IMusicPlayerListener listener) throws RemoteException;

    void unregisterListener(IMusicPlayerListener listener) throws RemoteException;

    Message getCurrentSongInfo() throws RemoteException;

    List<MusicBean> getServiceMusics() throws RemoteException;

    /**
     * All three arguments travel in one transaction; the list goes as a typed list, so each
     * element passes through MusicBean.writeToParcel.
     */
    void action(int operate, String musicPath, List<MusicBean> list) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IMusicPlayer {
        /**
         * Every Proxy call writes this string as its interface token and onTransact checks it with
         * enforceInterface, so both ends must use the same value; attachInterface also registers
         * it as the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "student.gotoschool.com.gotoschool.IMusicPlayer";
        /**
         * These codes are all onTransact has to tell which method a Parcel belongs to, so Proxy
         * and Stub must agree on each number; renumbering one side alone routes calls to the wrong
         * method.
         */
        static final int TRANSACTION_action = 1;
        static final int TRANSACTION_registerListener = 2;
        static final int TRANSACTION_unregisterListener = 3;
        static final int TRANSACTION_getCurrentSongInfo = 4;
        static final int TRANSACTION_getServiceMusics = 5;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. An object found in this process is returned directly, so calls
         * are plain method calls on the caller's thread; any other binder is wrapped in a new
         * Proxy.
         */
        public static IMusicPlayer asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IMusicPlayer) {
                return (IMusicPlayer) iInterface;
            }
            return new Proxy(iBinder);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_action: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy.action writes them: int, String, then
                    // the typed list.
                    action(data.readInt(), data.readString(), data.createTypedArrayList(MusicBean.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is wrapped by
                    // IMusicPlayerListener.Stub.asInterface, so callbacks made on it cross back to
                    // the registering process; a null binder gives a null listener.
                    registerListener(IMusicPlayerListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // asInterface builds a new Proxy on each call, so register and unregister hand
                    // the implementation different objects for the same remote listener; only
                    // their asBinder() values match.
                    unregisterListener(IMusicPlayerListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentSongInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    Message message = getCurrentSongInfo();
                    reply.writeNoException();
                    // The int in front is a presence flag, 1 followed by the Message or 0 for
                    // null, and Proxy.getCurrentSongInfo reads it before deciding whether to
                    // unparcel.
                    if (message != null) {
                        reply.writeInt(1);
                        message.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getServiceMusics: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<MusicBean> _result = this.getServiceMusics();
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Each method follows the same steps: obtain two Parcels, write the token and arguments,
         * transact synchronously with flags 0, call readException to rethrow a failure reported by
         * the service, and recycle both Parcels in finally so they go back to the pool even when
         * transact throws.
         */
        private static class Proxy implements IMusicPlayer {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerListener(IMusicPlayerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the Stub turns back into
                    // null.
                    data.writeStrongBinder((listener != null ? listener.asBinder() : null));
                    mRemote.transact(TRANSACTION_registerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterListener(IMusicPlayerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((listener != null ? listener.asBinder() : null));
                    mRemote.transact(TRANSACTION_unregisterListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public java.util.List<MusicBean> getServiceMusics() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getServiceMusics, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(MusicBean.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Message getCurrentSongInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Message msg = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentSongInfo, data, reply, 0);
                    reply.readException();
                    // A 0 flag means the service returned null, so msg stays null.
                    if (0 != reply.readInt()) {
                        msg = Message.CREATOR.createFromParcel(reply);
                    }
                    return msg;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void action(int operate, String musicPath, List<MusicBean> musics) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(operate);//操作命令
                    data.writeString(musicPath);
                    data.writeTypedList(musics);
                    mRemote.transact(TRANSACTION_action, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
