/*
 * Rebuilds Message objects from a Parcel and makes typed Message arrays, for use as
 * Message.CREATOR.
 */
package quarinia.latestshayari;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageCreator implements Parcelable.Creator {
    public Message newMessage(Parcel p) {
        return new Message(p);
    }

    public Message[] newMessageArray(int size) {
        return new Message[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return newMessage(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newMessageArray(size);
    }
}
