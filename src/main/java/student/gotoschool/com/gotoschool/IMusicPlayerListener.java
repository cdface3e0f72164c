/*
 * Carries callbacks from the music player service back to its clients: one action method
 * delivering an operation code and an optional Message. A client extends Stub and passes it to
 * IMusicPlayer.registerListener. On the service side asInterface wraps the received binder in a
 * Proxy, and Proxy.action parcels the arguments and waits in transact until the client's
 * onTransact has run the callback, because flags 0 makes the call synchronous.
 */
package student.gotoschool.com.gotoschool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMusicPlayerListener extends IInterface {
    void action(int operate, Message info) throws RemoteException;

    abstract class Stub extends Binder implements IMusicPlayerListener {
        private static final String DESCRIPTOR = "student.gotoschool.com.gotoschool.IMusicPlayerListener";
        /**
         * Code 1 must be the same in Proxy.action and onTransact; it is this interface's only
         * method.
         */
        static final int TRANSACTION_action = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMusicPlayerListener asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IMusicPlayerListener) {
                return (IMusicPlayerListener) iInterface;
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
                    // The int before the Message is a presence flag written by Proxy.action: 0
                    // yields null, anything else means a Message is rebuilt from the bytes that
                    // follow.
                    action(data.readInt(), (0 != data.readInt() ? Message.CREATOR.createFromParcel(data) : null));
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMusicPlayerListener {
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
            public void action(int operate, Message msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(operate);
                    // The order operate, flag, Message must match what onTransact reads, or the
                    // callback receives shifted values.
                    if (msg != null) {
                        data.writeInt(1);
                        msg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_action, data, reply, 0);
                    // An exception thrown by the client's callback and written into the reply is
                    // rethrown here in the service.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
