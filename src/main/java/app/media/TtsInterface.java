/*
 * Binder interface for a text-to-speech service with speak, pause, resume and stop. Stub is the
 * receiving side: onTransact maps each transaction code back to a method call. Proxy is the
 * calling side: each method writes the interface token and any argument into a Parcel, makes a
 * blocking transact call and rethrows any exception carried in the reply. asInterface decides
 * which of the two a caller gets.
 */
package app.media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TtsInterface extends IInterface {

  void speak(String text);

  void pause() throws RemoteException;

  void resume() throws RemoteException;

  void stop() throws RemoteException;

  abstract class Stub extends Binder implements TtsInterface {

    /**
     * Proxy writes this token and Stub checks it, so both must use the identical string or
     * enforceInterface rejects every call.
     */
    private static final String INTERFACE_DESCRIPTOR = "tech.velvivan.base.media.TtsInterface";

    /**
     * Stub and Proxy share these codes, so changing their order changes which method a code runs.
     */
    private static final int TRANSACTION_speak = IBinder.FIRST_CALL_TRANSACTION + 0;
    private static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 1;
    private static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 2;
    private static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 3;

    public Stub() {
      // Registering under the descriptor is what lets queryLocalInterface in asInterface find this
      // object within the same process.
      attachInterface(this, INTERFACE_DESCRIPTOR);
    }

    public static TtsInterface asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      // In the same process the Stub itself is returned and calls are direct; otherwise a Proxy
      // marshals them through the binder.
      IInterface iin = obj.queryLocalInterface(INTERFACE_DESCRIPTOR);
      if (iin != null && iin instanceof TtsInterface) {
        return (TtsInterface) iin;
      }
      return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {

        case TRANSACTION_speak:
          data.enforceInterface(INTERFACE_DESCRIPTOR);
          // Reads in the order Proxy wrote: token first, then the text.
          speak(data.readString());
          break;

        case TRANSACTION_pause:
          data.enforceInterface(INTERFACE_DESCRIPTOR);
          pause();
          break;

        case TRANSACTION_resume:
          data.enforceInterface(INTERFACE_DESCRIPTOR);
          resume();
          break;

        case TRANSACTION_stop:
          data.enforceInterface(INTERFACE_DESCRIPTOR);
          stop();
          break;

        // Answers the framework's descriptor query without a token check.
        case INTERFACE_TRANSACTION:
          reply.writeString(INTERFACE_DESCRIPTOR);
          return true;

        default:
          return super.onTransact(code, data, reply, flags);

      }
      // Only the four method cases reach here; Proxy's readException expects this header.
      reply.writeNoException();
      return true;
    }

    public static class Proxy implements TtsInterface {

      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public void speak(String text) {
        try {
          Parcel _data = Parcel.obtain();
          Parcel _reply = Parcel.obtain();
          try {
            _data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
            _data.writeString(text);
            // Flags 0 makes a two-way call: the caller blocks until onTransact on the other side
            // has replied.
            remote.transact(TRANSACTION_speak, _data, _reply, 0);
            _reply.readException();
          } finally {
            // Parcels come from a shared pool, so they are recycled even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
          }
        } catch (Throwable thrown) {
          // speak declares no RemoteException, so checked failures propagate unchecked instead of
          // being wrapped.
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public void pause() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
          remote.transact(TRANSACTION_pause, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void resume() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
          remote.transact(TRANSACTION_resume, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void stop() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
          remote.transact(TRANSACTION_stop, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      // Rethrows any throwable, including the checked RemoteException, without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the return type only
        // lets callers write throw at the call site.
        throw (T) thrown;
      }

    }

  }

}
